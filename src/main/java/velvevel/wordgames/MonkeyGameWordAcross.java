/*
 * Main game activity: onCreate sets the layout, shows and loads a banner ad only when a network is
 * up, builds the game on the game view, sets up the ad manager, runs the script init and main,
 * passes the bundle to the game's delegates, then starts the game loop. The other lifecycle
 * overrides only defer to the parent, and onDestroy releases the banner first. The nested receiver
 * turns a broadcast, such as the alarm set by LocalNotificationManagerWordAcross, into a status
 * bar notification, either a ready-built one carried in the intent or one built from title, text
 * and icon extras.
 */
package velvevel.wordgames;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MonkeyGameWordAcross extends AndroidWordAcrossGame{
	
	public MonkeyGameWordAcross(){}


	public static class GameView extends AndroidWordAcrossGame.GameView{
	
		public GameView( Context context ){
			super( context );
		}
		
		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
	}

    @Override
    public void onBackPressed () {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent( Intent  intent ){
        super.onNewIntent( intent );
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart(){
        super.onRestart();
    }


    @Override
    public void onResume(){
        super.onResume();
    }


    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    public void onDestroy(){

        // The banner is only assigned in onCreate, so this check covers a destroy that happens
        // before it was set.
        if( mAdView != null ){
            mAdView.destroy();
        }
        super.onDestroy();
    }
    

    @Override
    public void onWindowFocusChanged( boolean hasFocus ){
        super.onWindowFocusChanged( hasFocus );
    }

    private AdView mAdView;

    @Override
    public void onCreate(Bundle bundle){ 


        super.onCreate( bundle );

        setContentView( R.layout.main );


        // Check if Internet present
        mAdView = (AdView) findViewById( R.id.adView );
        // Visibility is decided once here; with no active or connecting network the banner is set
        // to GONE, which also frees its layout space.
        if( NetworkAdManagerWordAcross.isOnline(this)){
            mAdView.setVisibility( View.VISIBLE );

            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            mAdView.loadAd( adRequest );
        } else{
            mAdView.setVisibility( View.GONE );
        }


        // The views can only be found after setContentView has inflated the layout.
        _view = (GameView)findViewById( R.id.gameView );

        _game = new BBWordAcrossMonkeyGame( this,_view );

        // init gets its activity through AndroidGame().GetActivity(), so it is placed after the
        // game is constructed on the line above.
        NetworkAdManagerWordAcross.init();

        try{
            //Call the script to setup the init stuff
            bb_WordAcross.bbInit();
            // Call the scirpt to initilized main stuff
            bb_WordAcross.bbMain();
            // Delegates in the game's list, such as one added by FirebaseAPIWordAcross.init,
            // receive the saved-state bundle only if both script calls return without throwing.
            for( DelegateWordAcrossActivity delegate : _game._activityDelegates ) delegate.onCreate( bundle );


        } catch( RuntimeException ex ){
            // A RuntimeException from the scripts or a delegate goes to the game's Die; finish
            // only asks the activity to close, so control still reaches the lines below.
            _game.Die( ex );
            finish();
        }

        // If the scripts left no game delegate set, the activity is asked to close.
        if( _game.Delegate()==null ) finish();
        _game.Run();
    }
    
    public static class NotificationPublisher extends BroadcastReceiver {
        /**
         * Intent extra keys, also used by LocalNotificationManagerWordAcross to fill in the id,
         * icon flag, title and text; NOTIFICATION carries a ready-built Notification instead.
         */
        public static String NOTIFICATION_ID = "nuts_notification_id";
        public static String USE_SEPARATE_SMALL_ICON = "nuts_notification_has_small_icon";
        public static String NOTIFICATION_TITLE = "nuts_notification_title";
        public static String NOTIFICATION_TEXT = "nuts_notification_text";
        public static String NOTIFICATION = "nuts_notification";

        public NotificationPublisher() {
            super();
        }

        @Override
        public void onReceive( Context context,Intent intent ){
            // A missing id defaults to 0; the same id keys both the tap intent and the posted
            // notification.
            int _id = intent.getIntExtra( NOTIFICATION_ID, 0 );
            Notification notification;

            if (intent.hasExtra( NOTIFICATION)) {
                notification = intent.getParcelableExtra( NOTIFICATION );
            } else {
                //the notification might have a different small icon than the icon we use in launchicons so the use can directly identify is as being from the game
                boolean hasSeparateSmallIcon = (Build.VERSION.SDK_INT >= 21 && intent.getBooleanExtra( USE_SEPARATE_SMALL_ICON, true ));
                // The separate small icon is used only on API 21 and above and when the flag is
                // true or absent; on API 19, for example, the launcher icon is always used
                // whatever the extra says.
                int icon = hasSeparateSmallIcon ? R.drawable.icon_notification : R.drawable.icon;

                //get notification textual content from extra values
                String title = intent.getStringExtra( NOTIFICATION_TITLE ) != null ? intent.getStringExtra( NOTIFICATION_TITLE ) : "";
                // A missing title or text becomes an empty string, so the builder never receives
                // null.
                String text = intent.getStringExtra( NOTIFICATION_TEXT ) != null ? intent.getStringExtra( NOTIFICATION_TEXT ) : "";

                //set the intent which is fired when the user taps the notifications
                Intent in = new Intent( context, MonkeyGameWordAcross.class );
                // Using _id as the request code keeps each notification's tap intent distinct, and
                // FLAG_CANCEL_CURRENT replaces an earlier one with the same id.
                PendingIntent pIn = PendingIntent.getActivity( context, _id, in, PendingIntent.FLAG_CANCEL_CURRENT );

                //build the notification with the needed data
                NotificationCompat.Builder nBuilder = new NotificationCompat.Builder( context );
                nBuilder.setContentIntent( pIn );
                nBuilder.setWhen( System.currentTimeMillis() );
                // Tapping opens the game activity, and auto-cancel then removes the notification.
                nBuilder.setAutoCancel( true );
                nBuilder.setContentTitle( title );
                nBuilder.setContentText( text );
                nBuilder.setSmallIcon( icon );

                // set large icon
                if( hasSeparateSmallIcon ){
                    // With a separate small icon, the launcher icon is shown as the large icon;
                    // the cast requires R.drawable.icon to be a bitmap drawable.
                    Drawable d = context.getResources().getDrawable(R.drawable.icon);
                    BitmapDrawable bmd = (BitmapDrawable) d;
                    Bitmap icon_large = bmd.getBitmap();

                    nBuilder.setLargeIcon(icon_large);
                }

                notification = nBuilder.build();
            }

            //fire our notification
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );
            // Posting with an id that is already shown updates that notification instead of adding
            // a second one.
            mNotificationManager.notify( _id, notification );
        }
    }
}
