package velvevel.wordgames;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

class LocalNotificationManagerWordAcross{

    /**
     * The request code and extras key the alarm by notificationId, so a second call with the same
     * id replaces the earlier alarm through FLAG_CANCEL_CURRENT.
     */
    public void setNotification( int notificationId,int days,int hours,int mins,int seconds, String title,String text,boolean hasSmallIcon ){
        Activity a = BBWordAcrossAndroidGame.AndroidGame().GetActivity();

        //create the intent that's gainna fire the broadcast
        Intent notificationIntent = new Intent( a, MonkeyGameWordAcross.NotificationPublisher.class );

        //add the notification id and the notification content to our intent
        notificationIntent.putExtra( MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_ID,notificationId );
        notificationIntent.putExtra( MonkeyGameWordAcross.NotificationPublisher.USE_SEPARATE_SMALL_ICON,hasSmallIcon );
        notificationIntent.putExtra( MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_TITLE,title );
        notificationIntent.putExtra( MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_TEXT,text );

        //create a pending intent that we can use with our alarm manager
        PendingIntent broadcast = PendingIntent.getBroadcast( a, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT );
        //create our alarm manager which we can use to trigger interaction between us and the system
        AlarmManager alarmManager = (AlarmManager)a.getSystemService( Context.ALARM_SERVICE );

        //set our alarm
        long delay = (days * 24L * 60 * 60 * 1000) + (hours * 60L * 60 * 1000) + (mins * 60L * 1000) + (seconds * 1000L);
        // Each term is widened to long before multiplying, so large day counts do not overflow
        // int; for example 1 day, 2 hours gives 86400000 + 7200000 = 93600000 ms.
        long currenTime = System.currentTimeMillis();
        long triggerTime = currenTime + delay;

        // RTC fires on wall-clock time and does not wake the device, so delivery may wait until
        // the device is awake.
        alarmManager.set( AlarmManager.RTC,triggerTime, broadcast );
    }


    /**
     * Only the request code and target class must match the scheduled intent; extras are not part
     * of the match, so none are set here.
     */
    public void cancelNotification( int notificationId ){

        //create the intent thats gainna fire the broadcast
        Activity _activity = BBWordAcrossAndroidGame.AndroidGame().GetActivity();
        Intent notificationIntent = new Intent( _activity,MonkeyGameWordAcross.NotificationPublisher.class );
        // FLAG_NO_CREATE returns null when nothing is scheduled for this id, which the check below
        // treats as nothing to cancel.
        PendingIntent broadcast = PendingIntent.getBroadcast( _activity, notificationId, notificationIntent, PendingIntent.FLAG_NO_CREATE );

        if( broadcast != null ){

            //create our alarm manager which we can use to trigger interaction between us and the system
            AlarmManager alarmManager = (AlarmManager)_activity.getSystemService( Context.ALARM_SERVICE );

            //cancel our alarm
            alarmManager.cancel( broadcast );
            // Cancelling the PendingIntent as well stops a later FLAG_NO_CREATE lookup from
            // finding this id again.
            broadcast.cancel();

        }
    }



    public void removeDeliveredNotifications(){
        // This clears every notification the app has posted, not only those built by
        // setNotification.
        NotificationManager mManager = (NotificationManager)BBWordAcrossAndroidGame.AndroidGame().GetActivity().getSystemService( Context.NOTIFICATION_SERVICE );

        mManager.cancelAll();
    }

}
