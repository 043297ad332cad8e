/*
 * Tests that start playback by tapping a station or podcast, then drive PlayerService through the
 * player's buttons, notification actions, broadcasts, audio focus, the popup menu and the sleep
 * timer. Results are read from the AppConfig statics, the screen's views, the posted notification,
 * the alarm shadow and the preferences. AppConfig and EventBus sticky events are reset before each
 * test, and the launched activity is torn down after it. A tap or a pending intent is followed by
 * forward() so the service start it asks for runs, and by settle() so queued work completes,
 * before anything is checked.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.widget.PopupMenu;

import app.callbacks.BaseActivity;
import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPopupMenu;

/** Playing a station or podcast through PlayerService, its controls, popup menu and sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    @Before
    public void resetPlayer() {
        // Puts the shared player state back to an empty playlist, no loaded player, nothing
        // playing and radio mode, so each test starts from the same state.
        AppConfig.radioList.clear();
        AppConfig.currentPage = "";
        AppConfig.playPosition = 0;
        AppConfig.isPlayerLoaded = Boolean.FALSE;
        AppConfig.isPlaying = Boolean.FALSE;
        AppConfig.isRadio = Boolean.TRUE;
        AppConfig.currentUrl = "";
        // Sticky events are handed to each new subscriber as it registers, so one left by an
        // earlier test would reach this test's screens.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void endService() {
        // Null when the test never launched a screen; the lifecycle is walked down in order
        // (pause, stop, destroy).
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void tappingAStationPlaysItInTheMiniPlayer() {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        assertTrue(PlayerService.isPlaying());
        assertEquals("Kosice Pop Mix", main.miniTitle.getText().toString());
        assertEquals("Kosice Pop Mix", main.titleText.getText().toString());
        assertEquals("Pop", main.miniCategory.getText().toString());
        // The pager follows the played item, so its page equals playPosition.
        assertEquals(AppConfig.playPosition, main.viewPager.getCurrentItem());
        // The station joins recently played.
        assertEquals(((model.RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id,
                new app.data.RadioDbHelper(main).getRecentIds("10").split(",")[0]);
    }

    @Test
    public void playerControlsActOnThePlayer() {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        // Kept to compare against after next and previous.
        int first = AppConfig.playPosition;
        String firstName = main.titleText.getText().toString();

        // The large player's button pauses and the mini player's resumes, so both act on the same
        // service.
        tap(main, "iv_max_play");
        forward();
        assertFalse(PlayerService.isPlaying());
        tap(main, "iv_min_play");
        forward();
        assertTrue(PlayerService.isPlaying());

        tap(main, "iv_max_next");
        forward();
        // Next moves the position by exactly one, and the title on both players changes with it.
        assertEquals(first + 1, AppConfig.playPosition);
        assertEquals(AppConfig.playPosition, main.viewPager.getCurrentItem());
        String second = main.titleText.getText().toString();
        assertFalse(second.equals(firstName));
        assertEquals(second, main.miniTitle.getText().toString());
        assertTrue(PlayerService.isPlaying());
        tap(main, "iv_min_previous");
        forward();
        assertEquals(firstName, main.titleText.getText().toString());

        // Seek to half of the 100 s item.
        main.seekBar.setProgress(50);
        // Setting progress in code ends no touch, so the stop-tracking callback a lifted finger
        // would cause is called directly; progress 50 on the 100 s item is expected to land at 50
        // 000 ms.
        shadowOf(main.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(main.seekBar);
        settle();
        // settle() runs the queued work and forward() delivers the resulting request to the
        // service before the position is read.
        forward();
        assertEquals(50000L, PlayerService.getCurrentPosition());

        // The volume bar sets the music volume.
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        main.volumeSeekBar.setProgress(3);
        // No settle() comes between the two lines, so the new volume is expected as soon as the
        // bar changes.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void notificationAndReceiverControls() throws Exception {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        String first = main.titleText.getText().toString();
        Notification n = notification();
        assertEquals(first, n.extras.getString(Notification.EXTRA_TITLE));
        // This test uses action 1 as play, 2 as next and 3 as stop.
        assertEquals(4, n.actions.length);

        // Next from the notification, then previous through the receiver's broadcast.
        n.actions[2].actionIntent.send();
        settle();
        String second = main.titleText.getText().toString();
        assertFalse(first.equals(second));
        assertEquals(second, notification().extras.getString(Notification.EXTRA_TITLE));
        // setPackage makes the broadcast explicit, so only this app's receivers get it.
        app().sendBroadcast(new Intent(PlayerService.BROADCAST_PREVIOUS).setPackage(app().getPackageName()));
        settle();
        assertEquals(first, main.titleText.getText().toString());

        // A ringing phone pauses; play again from the notification; a pause request pauses.
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        settle();
        assertFalse(PlayerService.isPlaying());
        // The notification is read again rather than reusing n, so the action tapped is the one on
        // the notification posted after the pause.
        notification().actions[1].actionIntent.send();
        forward();
        assertTrue(PlayerService.isPlaying());
        // The system sends this broadcast when audio output is about to switch to the speaker.
        app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        settle();
        assertFalse(PlayerService.isPlaying());

        // Stop ends playback and removes the notification.
        notification().actions[3].actionIntent.send();
        settle();
        assertFalse(AppConfig.isPlayerLoaded);
        // Null means the notification under the player's id was cancelled.
        assertNull(shadowOf(notifications()).getNotification(PlayerService.NOTIFICATION_ID));
    }

    @Test
    public void losingAudioFocusPauses() {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // Calls the listener the service passed with its last focus request, as the system would
        // when another app takes focus.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        settle();
        assertFalse(PlayerService.isPlaying());
        // The mini player's icon goes back to the play drawable, identified by the resource it was
        // created from.
        assertEquals(R.drawable.ic_play, shadowOf(main.miniPlay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void popupMenuOpensTheStationsPages() {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        Intent opened = pickFromPopup(main, R.id.popup_description);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The description page's URL carries this station's id.
        assertTrue(opened.getStringExtra("web_url").endsWith("radio_id=12"));
        assertEquals("Kosice Pop Mix", opened.getStringExtra("page_title"));

        opened = pickFromPopup(main, R.id.popup_go_to_category);
        assertEquals(RadioByActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("id"));
        assertEquals("Pop", opened.getStringExtra("name"));

        opened = pickFromPopup(main, R.id.popup_drive_mode);
        assertEquals(DriveModeActivity.class.getName(), opened.getComponent().getClassName());

        tap(main, "iv_max_equalizer");
        // The equalizer opens straight from the activity, so its start is read from the activity's
        // shadow rather than the application's.
        assertEquals(EqualizerActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void podcastPlaysFromPodcastsBy() {
        // The episode screen reads the podcast's id and name from these extras.
        Intent intent = new Intent(app(), PodcastsByActivity.class).putExtra("id", "1").putExtra("name", "Morning Talk");
        BaseActivity podcasts = (BaseActivity) launch(PodcastsByActivity.class, intent);
        tapText(podcasts, "Morning Talk 2: Weekend Plans");
        forward();
        assertTrue(PlayerService.isPlaying());
        assertEquals("Morning Talk 2: Weekend Plans", podcasts.miniTitle.getText().toString());
    }

    @Test
    public void sleepTimerStopsPlaybackAndCanBeCancelled() {
        BaseActivity main = launch(MainActivity.class, new Intent());
        playFromMain(main, "Kosice Pop Mix");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));

        setTimer(main, 1);
        // With false as the default this passes only when the flag is stored as true.
        assertTrue(prefs().getBoolean("isTimerOn", false));
        // Setting the timer must have scheduled an alarm; firing it below stands in for time
        // passing.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm fires: playback stops and the timer is cleared.
        alarms.fireAlarm(alarm);
        settle();
        // The alarm's intent reaches the service only once forward() hands it over.
        forward();
        assertFalse(PlayerService.isPlaying());
        assertFalse(AppConfig.isPlayerLoaded);
        // With true as the default this passes only when the flag is stored as false, not merely
        // missing.
        assertFalse(prefs().getBoolean("isTimerOn", true));

        // Set again, then cancel from the running-timer dialog.
        int before = alarms.getScheduledAlarms().size();
        setTimer(main, 2);
        assertEquals(before + 1, alarms.getScheduledAlarms().size());
        tap(main, "iv_max_timer");
        tap(main, "tv_stop_timer");
        // Stopping from the running-timer dialog removes exactly the alarm the second timer added.
        assertEquals(before, alarms.getScheduledAlarms().size());
        assertFalse(prefs().getBoolean("isTimerOn", true));
    }

    private void setTimer(BaseActivity main, int minutes) {
        // Opens the timer dialog, picks the minutes and starts it.
        tap(main, "iv_max_timer");
        ((android.widget.NumberPicker) find(main, "minute_picker")).setValue(minutes);
        tap(main, "tv_start_timer");
    }

    private Intent pickFromPopup(BaseActivity main, int item) {
        tap(main, "iv_max_option");
        // The options button opens a popup; its listener is called with the chosen item, as a tap
        // on that item would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        settle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        // Fails here when the item started no screen.
        assertNotNull(next);
        return next;
    }

    /** Taps the station's row in the main screen's first list and starts the service it asks for. */
    private void playFromMain(BaseActivity main, String station) {
        tapText(main, station);
        forward();
        assertTrue(PlayerService.isPlaying());
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification notification() {
        Notification n = shadowOf(notifications()).getNotification(PlayerService.NOTIFICATION_ID);
        // Fails with a message rather than a null pointer when the player has posted nothing.
        assertNotNull("no player notification", n);
        return n;
    }
}
