package app.online.hungary.radio1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import lantevik.landalia.activity.PlayerService;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in on a free port of 127.0.0.1 for each test, points the app at it, and
 * offers the steps a user takes: launch a screen, tap a view by id name or by its text, type,
 * search, scroll, go back, read the texts on screen. It also does the device's part: the media
 * player takes any stream (100 s long), each recording gets its duration, the equalizer starts
 * flat, and the service starts the app asks for reach PlayerService.
 */
@Config(shadows = FlatEqualizer.class)
public abstract class AppTestBase {
    protected BackendServer server;
    protected ActivityController<? extends Activity> controller;
    protected ServiceController<PlayerService> service;
    private int startId;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty("server_url", server.url());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
    }

    @After
    public void stopBackend() {
        if (service != null) {
            service.destroy();
        }
        System.clearProperty("server_url");
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's settings, where the session and the options are kept. */
    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("setting_app", Context.MODE_PRIVATE);
    }

    /** The screen the activity started last. */
    protected static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen opened; toast: " + ShadowToast.getTextOfLatestToast());
        return intent;
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        settle();
        return c.get();
    }

    /** Hands each service start the app asked for to PlayerService, as the system does. */
    protected void forward() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(PlayerService.class, next).create();
            }
            service.get().onStartCommand(next, 0, ++startId);
            settle();
        }
    }

    /** Runs the main looper until the background requests have answered and nothing is left. */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        describeRecordings();
    }

    /**
     * Gives each recording in the recordings folder its duration for the retriever, as a device
     * reads it from the file: its size at the stand-in stream's 16000 bytes a second.
     */
    private static void describeRecordings() {
        File[] files = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS
                + File.separator + app().getString(R.string.app_name)).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            ShadowMediaMetadataRetriever.addMetadata(files[i].getAbsolutePath(),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(files[i].length() / 16));
        }
    }

    protected static int id(String name) {
        return app().getResources().getIdentifier(name, "id", "app.online.hungary.radio1");
    }

    /** The shown dialog, if any. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view with that id name in the shown dialog, else in the activity. */
    protected static View find(Activity activity, String name) {
        View v = dialog() != null ? dialog().findViewById(id(name)) : null;
        if (v == null) v = activity.findViewById(id(name));
        if (v == null) throw new AssertionError("no view " + name + " on screen");
        return v;
    }

    protected static void tap(Activity activity, String name) {
        find(activity, name).performClick();
        settle();
    }

    /** Types the text into the field, which takes its error down, as typing does. */
    protected static void type(Activity activity, String name, String text) {
        TextView field = (TextView) find(activity, name);
        field.setError(null);
        field.setText(text);
        settle();
    }

    protected static void tapText(Activity activity, String text) {
        tapText(activity, null, text);
    }

    /**
     * Clicks the first shown row, button or view holding that text (in a text view with that id
     * name, if given), in the dialog first; a row that only its list answers is touched there.
     */
    protected static void tapText(Activity activity, String idName, String text) {
        ArrayList<View> found = new ArrayList<>();
        if (dialog() != null) dialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!text.equals(((TextView) v).getText().toString()) || idName != null && v.getId() != id(idName)) continue;
            View clicked = v;
            while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View) clicked = (View) clicked.getParent();
            if (clicked.hasOnClickListeners()) {
                clicked.performClick();
                settle();
                return;
            }
            if (touch(v)) return;
        }
        throw new AssertionError("no text " + text + " on screen");
    }

    /** Touches the view at its centre, down then up, through the list holding it, as a finger does. */
    protected static boolean touch(View v) {
        View list = v;
        while (!(list instanceof RecyclerView)) {
            if (!(list.getParent() instanceof View)) return false;
            list = (View) list.getParent();
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at[0] - origin[0] + v.getWidth() / 2f,
                    at[1] - origin[1] + v.getHeight() / 2f, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
        return true;
    }

    /** Taps the view with this id name in the row that shows the text. */
    protected static void tapInRow(View root, String text, String idName) {
        View v = text(root, text, null);
        if (v == null) throw new AssertionError("no text " + text);
        while (v.findViewById(id(idName)) == null) v = (View) v.getParent();
        v.findViewById(id(idName)).performClick();
        settle();
    }

    /** The visible text view under root with exactly this text (and this id name, if given). */
    protected static TextView text(View root, String text, String idName) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView t && t.getText().toString().equals(text)
                && (idName == null || t.getId() == id(idName))) return t;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = text(g.getChildAt(i), text, idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of that type under v. */
    protected static <T> T shown(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = shown(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Submits the text in the search field of the shown toolbar's search menu, as the user does. */
    protected static void search(Activity activity, String text) {
        android.widget.Toolbar toolbar = shown(activity.getWindow().getDecorView(), android.widget.Toolbar.class);
        MenuItem item = toolbar.getMenu().findItem(id("menu_search"));
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, true);
        settle();
    }

    /** Scrolls the list to its last row, which asks for the next page. */
    protected static void scrollToEnd(RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        settle();
    }

    /** Every text shown by the activity and by the dialog on top of it. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
