/*
 * RecyclerView adapter that turns each AppInfoWordAcrossModel in the list into a row showing its
 * name, detail text and icon. Tapping a row opens the app's store page through a market: URI, and
 * falls back to a web URL when nothing handles that scheme. Each bind also asks the package
 * manager whether the app is already on the device, hides the install label if it is, and reports
 * the row's app to the optional listener.
 */
package velvevel.wordgames;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class AppsWordAcrossAdapter extends RecyclerView.Adapter<AppsWordAcrossAdapter.ViewHolder> {
    AppInstallWordAcrossListiner appInstallListiner;
    Context context1;
    boolean isAppInstalled;
    List<AppInfoWordAcrossModel> stringList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardView;
        public ImageView imageView;
        public TextView textView_App_Name;
        public TextView textView_App_Package_Name;
        public TextView txtinstallBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            this.cardView = (LinearLayout) itemView.findViewById(R.id.card_view);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageview);
            this.textView_App_Name = (TextView) itemView.findViewById(R.id.Apk_Name);
            this.textView_App_Package_Name = (TextView) itemView.findViewById(R.id.Apk_Package_Name);
            this.txtinstallBtn = (TextView) itemView.findViewById(R.id.txtinstallBtn);
        }
    }

    public AppsWordAcrossAdapter(Context context, List<AppInfoWordAcrossModel> stringList, AppInstallWordAcrossListiner appInstallListiner) {
        this.stringList = stringList;
        this.context1 = context;
        this.appInstallListiner = appInstallListiner;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so that the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(this.context1).inflate(R.layout.app_detail_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView_App_Name.setText(this.stringList.get(position).getAppname());
        holder.textView_App_Package_Name.setText(this.stringList.get(position).getDetail());
        holder.imageView.setImageResource(this.stringList.get(position).getIcon());
        // A new click listener is set on every bind, replacing the one left over from the row's
        // earlier position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + AppsWordAcrossAdapter.this.stringList.get(position).getPackage());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // This fixed set of flags is added only to the market intent; the web fallback is
                // started without them.
                intent.addFlags(1208483840);
                try {
                    AppsWordAcrossAdapter.this.context1.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed activity handles market: URIs, so the same package
                    // is opened on the Play web page instead.
                    AppsWordAcrossAdapter.this.context1.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + AppsWordAcrossAdapter.this.stringList.get(position).getPackage())));
                }
            }
        });
        // Both branches set the visibility because recycled holders keep whatever state their last
        // bind left.
        if (appInstalledOrNot(this.stringList.get(position).getPackage())) {
            holder.txtinstallBtn.setVisibility(View.GONE);
        } else {
            holder.txtinstallBtn.setVisibility(View.VISIBLE);
        }
        // Runs on every bind, so an app is reported again each time its row is scrolled back into
        // view.
        if (this.appInstallListiner != null) {
            this.appInstallListiner.appInstall(this.stringList.get(position).getAppname(), this.stringList.get(position).getPackage());
        }
    }

    /**
     * Despite the parameter name, this takes a package name; getPackageInfo throws
     * NameNotFoundException for a package that is not installed, and that case returns false.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = this.context1.getPackageManager();
        try {
            pm.getPackageInfo(uri, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.stringList.size();
    }
}
