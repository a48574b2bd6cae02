/*
 * Plain data holder for one entry of the app list that AppsWordAcrossAdapter binds into a row.
 */
package velvevel.wordgames;

public class AppInfoWordAcrossModel {
    /**
     * The adapter passes this straight to ImageView.setImageResource, so it must be a drawable
     * resource id.
     */
    int icon;
    String appname;
    /**
     * The adapter shows this in the row's package-name text view.
     */
    String detail;
    String packageName;

    public AppInfoWordAcrossModel(int icon, String appname, String detail, String packageName) {
        this.icon = icon;
        this.appname = appname;
        this.detail = detail;
        this.packageName = packageName;
    }

    public AppInfoWordAcrossModel() {
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getAppname() {
        return this.appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Returns packageName, which the adapter uses for the store link and for the installed check.
     */
    public String getPackage() {
        return this.packageName;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }
}
