package app.online.hungary.radio1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the backend stand-in on a free port of 127.0.0.1 for each test, points the app at it, and
 * offers the steps a user takes: launch a screen, tap a view by id name, type, go back, read the
 * texts on screen.
 */
public abstract class AppTestBase {
    protected BackendServer server;
    protected ActivityController<? extends Activity> controller;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty("server_url", server.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty("server_url");
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        settle();
        return c.get();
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
    }

    protected static int id(String name) {
        return org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", "app.online.hungary.radio1");
    }

    /** The view with that id name in the shown dialog, else in the activity. */
    protected static View find(Activity activity, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id(name)) : null;
        if (v == null) v = activity.findViewById(id(name));
        if (v == null) throw new AssertionError("no view " + name + " on screen");
        return v;
    }

    protected static void tap(Activity activity, String name) {
        find(activity, name).performClick();
        settle();
    }

    protected static void type(Activity activity, String name, String text) {
        ((TextView) find(activity, name)).setText(text);
        settle();
    }

    /** Every text shown by the activity and by the dialog on top of it. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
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
