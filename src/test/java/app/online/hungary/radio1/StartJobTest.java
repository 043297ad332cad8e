/*
 * Robolectric tests of the app's start-up, each checking the dialog or screen the start ends on. A
 * plain SplashActivity launch ends at the unauthorized-access dialog, and its negative button
 * finishes the activity. With the connectivity shadow reporting no network, the not-connected
 * dialog comes first; its positive button, pressed once the network is back, leads to the same
 * unauthorized dialog. The third test drives the app with a StartApp command string and checks the
 * playing flag, the mini-player title and the posted notification. launch, settle and the service
 * field come from AppTestBase.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: settings from the backend, then the licence check, which refuses. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest extends AppTestBase {

    @Test
    public void plainStartEndsInTheUnauthorizedDialog() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // getLatestAlertDialog gives the most recently shown dialog, so this check holds only if
        // the unauthorized dialog is the last one the launch opens.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // AlertDialog has no public title getter, so the title is read through its Robolectric
        // shadow.
        assertEquals(splash.getString(R.string.err_unauthorized_access), shadowOf(dialog).getTitle().toString());
        // Exit closes the app.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // isFinishing turns true as soon as finish() has been called, before the activity is
        // destroyed.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineStartOffersRetry() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The active info is marked disconnected and the shadow's network list is emptied, so
        // neither of them reports a connection.
        shadowOf(cm).clearAllNetworks();
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.err_internet_not_connected), shadowOf(dialog).getTitle().toString());
        // Back online, Retry fetches the settings again and reaches the licence check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The latest dialog is fetched again because the first dialog object still carries the
        // offline title.
        assertEquals(splash.getString(R.string.err_unauthorized_access),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void startCommandOpensACategoryAndPlaysAStation() throws Exception {
        StartApp start = new StartApp();
        start.run("MainActivity tap:tab_categories text:Rock text:Alpine_Rock");
        service = start.service;
        // The cast fails the test with ClassCastException if the screen StartApp ends on is not a
        // RadioByActivity.
        RadioByActivity rock = (RadioByActivity) start.current();
        assertTrue(PlayerService.isPlaying());
        // The command names the station Alpine_Rock, while the asserted on-screen title has a
        // space.
        assertEquals("Alpine Rock", rock.miniTitle.getText().toString());
        Notification n = shadowOf((NotificationManager) rock.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(PlayerService.NOTIFICATION_ID);
        // EXTRA_TITLE is the extras key under which Notification.Builder keeps the content title;
        // getNotification returns what was posted under PlayerService.NOTIFICATION_ID.
        assertEquals("Alpine Rock", n.extras.getString(Notification.EXTRA_TITLE));
    }
}
