/*
 * Tests the features around playback: favourites, rating and reporting from a station's options
 * sheet, recording and the recordings list, the equalizer, drive mode, and the drive-mode and
 * now-playing settings. Tests sign in through the real sign-in form, open station lists through
 * RadioByActivity with a type and an id, and start playback by clicking a row and then running the
 * player service with forward(). Player state sits in static AppConfig fields and in EventBus
 * sticky events, so resetPlayer clears both before each test. Results are read from the server's
 * favourites and reports, stored preferences, toasts, broadcasts and files under external storage.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks.BaseActivity;
import config.AppConfig;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.EqualizerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.SignInActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Favourites, rating and report, recording, equalizer and drive mode, with their settings. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackExtrasTest extends AppTestBase {

    /**
     * EventBus hands sticky events to every subscriber that registers later, so one left from an
     * earlier test would reach the next test's new screens.
     */
    @Before
    public void resetPlayer() {
        AppConfig.radioList.clear();
        AppConfig.playPosition = 0;
        AppConfig.isPlayerLoaded = false;
        AppConfig.isPlaying = false;
        AppConfig.isRadio = true;
        AppConfig.currentPage = "";
        AppConfig.currentUrl = "";
        AppConfig.isRecording = false;
        // Clears sticky events left behind by the previous test's player.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Goes through the sign-in form, unlike OtherJobsTest; the "islogged" check makes a failed
     * sign-in fail here instead of in a later step.
     */
    private void signIn() {
        SignInActivity signIn = launch(SignInActivity.class, new Intent());
        type(signIn, "et_login_email", "anna@example.com");
        type(signIn, "et_login_password", "secret123");
        tap(signIn, "btn_login");
        assertTrue(prefs().getBoolean("islogged", false));
    }

    /**
     * The list's name extra is just its type, which the tests never check.
     */
    private RadioByActivity openList(String type, String id) {
        Context app = RuntimeEnvironment.getApplication();
        return launch(RadioByActivity.class, new Intent(app, RadioByActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("name", type));
    }

    /**
     * getChildAt counts laid-out rows, so only rows currently bound on screen can be reached this
     * way.
     */
    private static View row(Activity activity, int i) {
        return ((ViewGroup) activity.findViewById(id("rv"))).getChildAt(i);
    }

    /** Taps the row's station and runs the player service with the intent the screen sent. */
    private void playRow(Activity activity, int i) {
        row(activity, i).findViewById(id("rl_radio_list")).performClick();
        settle();
        forward();
        assertTrue(PlayerService.isPlaying());
    }

    /** Moves the bar as a user's drag does: the value is kept when the touch ends. */
    private static void drag(SeekBar bar, int value) {
        // The listener is taken from the shadow and called around setProgress, so code that acts
        // only when tracking stops, such as saving the value, still runs.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
        settle();
    }

    @Test
    public void favouritesAddRemoveAndList() {
        signIn();
        // Station ids are posted under user id "1", the account the sign-in form logs into.
        String uid = "1";
        // No favourites yet: the list says so.
        RadioByActivity fav = openList("Favourite", "");
        assertTrue(texts(fav).toString(), texts(fav).contains(fav.getString(R.string.err_no_data_found)));

        RadioByActivity pop = openList("Categories", "1");
        // The heart on the first row adds it.
        row(pop, 0).findViewById(id("iv_radio_fav_list")).performClick();
        settle();
        assertEquals(List.of("1"), server.api().favourites(uid));
        // The options sheet of the second row adds that one.
        row(pop, 1).findViewById(id("iv_list_option")).performClick();
        settle();
        tap(pop, "ll_sheet_fav");
        // The sheet adds the second station after the first, and the server keeps them in that
        // order.
        assertEquals(List.of("1", "2"), server.api().favourites(uid));

        fav = openList("Favourite", "");
        List<String> shown = texts(fav);
        assertTrue(shown.toString(), shown.contains("Duna Pop FM") && shown.contains("Balaton Hits"));

        // The heart again removes the station.
        row(fav, 0).findViewById(id("iv_radio_fav_list")).performClick();
        settle();
        assertEquals(List.of("2"), server.api().favourites(uid));
    }

    @Test
    public void ratingAndReportFromTheOptionsSheet() {
        signIn();
        RadioByActivity pop = openList("Categories", "1");
        TextView avg = row(pop, 0).findViewById(id("tv_radio_list_avg_rate"));
        // The rounded average of that station's ratings is shown as the text "5".
        assertEquals("5", avg.getText().toString());
        row(pop, 0).findViewById(id("iv_list_option")).performClick();
        settle();
        tap(pop, "ll_sheet_rating");
        android.app.AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button sends the dialog's rating without touching the stars first.
        rating.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // One star on top of 18 stars from 4 ratings: the rounded average goes from 5 to 4.
        assertEquals("Thank you for your rating", ShadowToast.getTextOfLatestToast());
        avg = row(pop, 0).findViewById(id("tv_radio_list_avg_rate"));
        assertEquals("4", avg.getText().toString());

        row(pop, 1).findViewById(id("iv_list_option")).performClick();
        settle();
        tap(pop, "ll_sheet_report");
        // The report message is typed into the sheet's dialog, and submitting posts exactly one
        // report.
        type(pop, "et_messages", "No sound");
        tap(pop, "tv_submit");
        assertEquals(1, server.api().reports().length());
    }

    @Test
    public void recordingRefusedWhenStoppedThenRecordListPlayDeleteShare() throws Exception {
        RadioByActivity pop = openList("Categories", "1");
        // With nothing playing, the record button refuses with a toast and recording stays off.
        tap(pop, "iv_max_record");
        assertEquals(pop.getString(R.string.error_no_radio_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(AppConfig.isRecording);

        playRow(pop, 0);
        tap(pop, "iv_max_record");
        assertEquals(pop.getString(R.string.recording_started), ShadowToast.getTextOfLatestToast());
        assertTrue(AppConfig.isRecording);
        // Waits up to five settle rounds for the recorder to open its output stream, then one more
        // so the copy can reach the end of the stream.
        for (int i = 0; i < 5 && AppConfig.recordOutputStream == null; i++) settle();
        settle();
        // The one-second stream has ended: the copy ends with it and hands its file to the media
        // scanner.
        Intent scan = shadowOf(app()).getBroadcastIntents().stream()
                .filter(b -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(b.getAction())).findFirst().orElse(null);
        assertNotNull("the recording did not end with its stream", scan);
        // While recording the app goes on loading; the recordings screen waits until the
        // recording is stopped (here from the main screen).
        BaseActivity main = launch(lantevik.landalia.activity.MainActivity.class, new Intent());
        assertTrue(texts(main).toString(), texts(main).contains("Kosice Pop Mix"));
        tap(main, "nav_rec");
        assertEquals(main.getString(R.string.stop_record_first), ShadowToast.getTextOfLatestToast());
        // The same record button stops recording when pressed again and saves the file, after
        // which the recordings screen opens.
        tap(main, "iv_max_record");
        assertEquals(main.getString(R.string.recording_saved), ShadowToast.getTextOfLatestToast());
        tap(main, "nav_rec");
        assertEquals(RecorderActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Recordings are saved under Downloads, in a folder named after the app.
        File dir = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DOWNLOADS + File.separator + pop.getString(R.string.app_name));
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        String path = files[0].getAbsolutePath();
        assertEquals(path, scan.getData().getPath());

        RecorderActivity recorder = launch(RecorderActivity.class, new Intent());
        // The list shows each file name without its ".mp3" ending.
        assertTrue(texts(recorder).toString(), texts(recorder).contains(files[0].getName().replace(".mp3", "")));
        // Play.
        row(recorder, 0).findViewById(id("play")).performClick();
        settle();
        // After play, the row swaps its play button for a pause button.
        assertEquals(View.VISIBLE, row(recorder, 0).findViewById(id("pause")).getVisibility());
        // Rows bound again keep one player listener each.
        recorder.adapter.notifyDataSetChanged();
        assertEquals(1, app.player.Player.exoPlayer.l.listeners.size());
        // Share.
        row(recorder, 0).findViewById(id("iv_option")).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 shares the recording through a chooser.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent chooser = shadowOf(recorder).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Delete.
        row(recorder, 0).findViewById(id("iv_option")).performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 asks first: the file must still exist until the dialog's positive button confirms
        // the delete.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        settle();
        assertTrue(new File(path).exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(recorder.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(path).exists());
        assertFalse(texts(recorder).contains(files[0].getName().replace(".mp3", "")));

        // A recording with no readable duration yet (one still being written) is listed without
        // one.
        new FileOutputStream(new File(dir, "recording-1.mp3")).close();
        recorder = launch(RecorderActivity.class, new Intent());
        assertTrue(texts(recorder).toString(), texts(recorder).contains("recording-1"));
    }

    @Test
    public void equalizerOnThePlayersSession() {
        RadioByActivity pop = openList("Categories", "1");
        playRow(pop, 0);
        EqualizerActivity eq = launch(EqualizerActivity.class, new Intent());
        // The equalizer fragment must be placed in its frame and be given the playing player's
        // audio session id.
        assertTrue(texts(eq).toString(), ((ViewGroup) eq.findViewById(id("eqFrame"))).getChildCount() > 0);
        assertEquals(PlayerService.player.audioSessionId,
                ((equalizer.EqualizerFragment) eq.getSupportFragmentManager().findFragmentById(id("eqFrame"))).audioSessionId);
    }

    @Test
    public void driveModeMirrorsThePlayerAndItsButtonsAct() {
        DriveModeActivity drive = launch(DriveModeActivity.class, new Intent());
        // Signed out, the heart opens sign-in.
        tap(drive, "iv_drive_mode_fav");
        assertEquals(SignInActivity.class.getName(),
                shadowOf(drive).getNextStartedActivity().getComponent().getClassName());

        signIn();
        RadioByActivity pop = openList("Categories", "1");
        playRow(pop, 0);
        drive = launch(DriveModeActivity.class, new Intent());
        assertTrue(texts(drive).contains("Duna Pop FM"));
        // Next moves to the second station, Balaton Hits; forward delivers the sent intent to the
        // player service.
        tap(drive, "iv_music_next");
        forward();
        assertTrue(texts(drive).toString(), texts(drive).contains("Balaton Hits"));
        // The play button toggles, so with a station already playing it pauses.
        tap(drive, "iv_music_play");
        forward();
        assertFalse(PlayerService.isPlaying());
        // The heart adds the shown station, a second tap removes it.
        tap(drive, "iv_drive_mode_fav");
        assertEquals(List.of("2"), server.api().favourites("1"));
        tap(drive, "iv_drive_mode_fav");
        assertEquals(List.of(), server.api().favourites("1"));
    }

    @Test
    public void driveModeSettingsAreKeptAndApplied() {
        SettingDriveModeActivity settings = launch(SettingDriveModeActivity.class, new Intent());
        // Each tap flips a switch that starts off; the asserts read them back as true from
        // preferences.
        tap(settings, "switch_drive_snow_fall");
        tap(settings, "switch_keep_screen");
        tap(settings, "switch_drive_color");
        drag((SeekBar) settings.findViewById(id("sb_blur")), 9);
        assertTrue(prefs().getBoolean("drive_snow_fall", false));
        assertTrue(prefs().getBoolean("drive_screen", false));
        assertTrue(prefs().getBoolean("switch_color_drive", false));
        // The default of 5 only matters if the key is missing; a stored 9 shows that the drag was
        // saved.
        assertEquals(9, prefs().getInt("blur_amount_drive", 5));

        DriveModeActivity drive = launch(DriveModeActivity.class, new Intent());
        assertEquals(View.VISIBLE, drive.findViewById(id("drive_snow_fall")).getVisibility());
        // Drive mode applies the saved settings: the snowfall view is shown and the keep-screen-on
        // window flag is set.
        assertTrue((drive.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void nowPlayingSettingsAreKeptAndApplied() {
        SettingNowPlayingActivity settings = launch(SettingNowPlayingActivity.class, new Intent());
        // The volume switch starts on, so one tap stores false.
        tap(settings, "switch_volume");
        tap(settings, "switch_snow_fall");
        drag((SeekBar) settings.findViewById(id("sb_blur_now")), 20);
        tap(settings, "ll_now_playing");
        ((androidx.viewpager.widget.ViewPager) find(settings, "now_playing_screen_view_pager")).setCurrentItem(2);
        tap(settings, "tv_submit_btn");
        settle();
        assertFalse(prefs().getBoolean("switch_volume", true));
        assertTrue(prefs().getBoolean("switch_snow_fall", false));
        assertEquals(20, prefs().getInt("blur_amount", 50));
        assertEquals(3, prefs().getInt("playing_screen_id", 0));

        // The next start uses the chosen screen style; the player screens hide the volume bar.
        launch(lantevik.landalia.activity.SplashActivity.class, new Intent());
        assertEquals(3, AppConfig.playerStyle);
        RadioByActivity pop = openList("Categories", "1");
        // With the volume switch off, the player screens hide the volume bar, and the saved
        // snowfall shows on the list screen.
        assertFalse(((BaseActivity) pop).volumeEnabled);
        assertEquals(View.VISIBLE, pop.findViewById(id("snow_fall")).getVisibility());
    }
}
