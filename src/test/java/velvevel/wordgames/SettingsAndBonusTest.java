/*
 * Drags the settings dialog's two slider knobs and checks the volumes before and after a restart.
 * It forces a due bonus through a focus loss and regain and checks coins, dialog and alarms. It
 * also calls the reminder receiver directly and checks the notification it posts, using
 * Robolectric's shadows. JUnit builds a new instance, and so a new host, for each test.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The settings dialog's volumes and the periodic bonus with its reminders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsAndBonusTest {
    GameHost host = new GameHost();

    @Test
    public void slidersSetTheVolumesAndKeepThemAcrossARestart() {
        host.start();
        host.chooseLanguage(0);
        host.tap(host.title().m_settingsButton);
        for (c_SliderWordAcross slider : new c_SliderWordAcross[]{host.title().m_settingsDialog.m_soundSlider, host.title().m_settingsDialog.m_musicSlider}) {
            c_Node2dWordAcross knob = slider.m_knob;
            c_PointWordAcross from = knob.p_toScene(knob.p_width() / 2, knob.p_height() / 2);
            // Each knob is dragged left from its centre by three quarters of its travel,
            // knobMaxPos - knobMinPos. The expected 0.25 is 1 - 0.75, which holds when the knob
            // starts at the top of its range.
            host.drag(from.m_x, from.m_y, from.m_x - (slider.m_knobMaxPos - slider.m_knobMinPos) * 0.75f, from.m_y);
        }
        assertEquals(0.25f, bb_directorWordAcross.g_soundManager.p_masterSoundVolume2(), 0.02f);
        // Music is read from the audio device before the restart and from the sound manager after
        // it, so both must carry the value.
        assertEquals(0.25f, bb_audioWordAcross.g_device.musicVolume, 0.02f);
        host.restart();
        assertEquals(0.25f, bb_directorWordAcross.g_soundManager.p_masterSoundVolume2(), 0.02f);
        assertEquals(0.25f, bb_directorWordAcross.g_soundManager.p_masterMusicVolume2(), 0.02f);
    }

    @Test
    public void aDueBonusPaysShowsItsDialogAndSetsTheNextAlarm() {
        host.start();
        host.chooseLanguage(0);
        // Stores a date long past under the key "b" and saves it. The focus change below is then
        // expected to pay m_PERIODIC_BONUS once.
        c_DataWordAcross.m_data.p_AddPrim4("b", new c_DateWordAcross().m_Date_new(2020, 1, 1, 0, 0, 0, 0).p_toISOString());
        c_DataWordAcross.m_saveData();
        int coins = host.coins();
        // Losing and regaining window focus, with host time between, is the only trigger the test
        // gives. Coins, dialog and the next alarm are checked 500 ms later.
        host.controller.windowFocusChanged(false);
        host.waitMs(200);
        host.controller.windowFocusChanged(true);
        host.waitMs(500);
        assertEquals(coins + c_DataWordAcross.m_PERIODIC_BONUS, host.coins());
        assertTrue(host.title().m_bonusDialog.p_visible());
        c_DateWordAcross now = new c_DateWordAcross().m_Date_new2(bb_appWordAcross.g_GetDate2());
        assertTrue(c_DataWordAcross.m_getBonusAlarm().p_Compare4(now) > 0);
        assertEquals(5, shadowOf(host.activity().getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void aReminderPostsANotificationWithItsTitleAndText() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MonkeyGameWordAcross.NotificationPublisher.class)
                .putExtra(MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_ID, 3)
                .putExtra(MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_TITLE, "Bonus coins delivered")
                .putExtra(MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_TEXT, "Touch to collect your prize.");
        // Called directly with the id, title and text extras; the posted notification is then
        // looked up under the same id, 3.
        new MonkeyGameWordAcross.NotificationPublisher().onReceive(context, intent);
        Notification posted = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(3);
        assertEquals("Bonus coins delivered", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Touch to collect your prize.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
