/*
 * Runs the app from a one-line script: optional "offline", an optional screen name, key=value
 * extras for its intent, then steps such as back, up, recreate, scroll, tap:, type:, text:, row:,
 * search: and result:. Open screens are kept as a stack of activity controllers whose head is the
 * current screen. After the launch and after each step, follow() hands service starts on, pushes
 * each screen the app started and drops finished ones, then report() prints the screen's texts and
 * prints toasts and notifications only when they changed. The last start aimed outside the app is
 * remembered, so a later result: step can answer it.
 */
package app.online.hungary.radio1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way its users do, under Robolectric, and does the device's part: -Dstart=
 * "[offline] [Screen] [key=value extras] steps..." launches SplashActivity or the named screen of
 * lantevik.landalia.activity with the manifest's permissions granted, performs the steps (see
 * README), and after each one hands the service starts to PlayerService, makes each screen of the
 * app that was started the current one, and prints what left the app, the texts on screen,
 * toasts, field errors and notifications. The last screen is saved as a PNG to -Dshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    /**
     * The head is the screen on top; push adds there, and iteration runs from the top down.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * The screen that last started an activity outside the app, and the intent it used; answer()
     * replies to it.
     */
    private Activity resultFrom;
    private Intent resultFor;
    /**
     * How many toasts have been printed already; notified is the notification block printed last.
     */
    private int toasts;
    private String notified = "";

    @Test
    public void start() throws Exception {
        // An empty start splits to a single empty word, so SplashActivity is launched and no step
        // runs.
        run(System.getProperty("start", ""));
        screenshot(current(), System.getProperty("shot", "target/screen.png"));
    }

    /** Performs the start and its steps; the screen shown at the end is {@link #current()}. */
    void run(String start) throws Exception {
        // Grants every permission the manifest requests, so the steps never stop at a permission
        // request.
        shadowOf(app()).grantPermissions(app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        String[] words = start.trim().split("\\s+");
        int i = 0;
        // Offline means no active network and no network at all.
        if (words[0].equals("offline")) {
            i++;
            ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).clearAllNetworks();
        }
        String screen = "SplashActivity";
        // A capitalised word, optionally qualified by package (MainActivity or a.b.C), names the
        // screen; "offline" or "tap:x" does not match.
        if (i < words.length && words[i].matches("(\\w+\\.)*[A-Z]\\w*")) {
            screen = words[i++];
        }
        Intent intent = new Intent();
        // Extras run up to the first word that is not key=value: "id=1" adds the extra id "1",
        // while "type:x=y" stops the run because \w does not match ':'.
        for (; i < words.length && words[i].matches("\\w+=.*"); i++) {
            String[] kv = words[i].split("=", 2);
            intent.putExtra(kv[0], kv[1]);
        }
        // An unqualified name is looked up in the app's activity package.
        Class<?> cls = Class.forName(screen.contains(".") ? screen : "lantevik.landalia.activity." + screen);
        System.out.println("== start " + screen);
        launch(cls.asSubclass(Activity.class), intent.setClass(app(), cls));
        // launch() leaves the new screen's controller in the inherited field, and it becomes the
        // top of the stack.
        screens.push(controller);
        follow();
        report();
        for (; i < words.length; i++) {
            // Words that are empty after splitting are skipped.
            if (!words[i].isEmpty()) {
                System.out.println("== " + words[i]);
                step(words[i]);
                follow();
                report();
            }
        }
    }

    Activity current() {
        return screens.peek().get();
    }

    private void step(String w) throws Exception {
        // arg is what follows the first ':' (the whole word when there is none);
        // "type:et_name=John_Doe" gives the key et_name and the value "John Doe".
        String arg = w.substring(w.indexOf(':') + 1);
        String[] kv = arg.split("=", 2);
        String value = kv.length > 1 ? kv[1].replace('_', ' ') : "";
        if (w.equals("back")) {
            current().onBackPressed();
            settle();
        } else if (w.equals("up")) {
            // Clicks the image buttons among the shown toolbar's children, which includes its
            // navigation button.
            ViewGroup toolbar = shown(current().getWindow().getDecorView(), android.widget.Toolbar.class);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof android.widget.ImageButton b) b.performClick();
            }
            settle();
        } else if (w.equals("recreate")) {
            // Recreates the top screen as a configuration change would.
            screens.peek().recreate();
            settle();
        } else if (w.equals("scroll")) {
            RecyclerView list = shown(current().getWindow().getDecorView(), RecyclerView.class);
            // Item counts before and after show whether scrolling to the end loaded more rows.
            int before = list.getAdapter().getItemCount();
            scrollToEnd(list);
            System.out.println("== the list went from " + before + " to " + list.getAdapter().getItemCount() + " rows");
        } else if (w.startsWith("tap:")) {
            tap(current(), arg);
        } else if (w.startsWith("type:")) {
            type(current(), kv[0], value);
        } else if (w.startsWith("text:")) {
            // "text:id=Some_text" limits the search to text views with that id; without '=' the
            // whole argument, underscores as spaces, is the text.
            tapTextOrMenu(kv.length > 1 ? kv[0] : null, kv.length > 1 ? value : arg.replace('_', ' '));
        } else if (w.startsWith("row:")) {
            // "row:id=text" taps the view with that id in the row showing the text.
            tapInRow(current().getWindow().getDecorView(), value, kv[0]);
        } else if (w.startsWith("search:")) {
            search(current(), arg.replace('_', ' '));
        } else if (w.startsWith("result:")) {
            // Only "result:ok" answers OK; any other word cancels.
            answer(arg.equals("ok"));
        } else {
            throw new IllegalArgumentException("unknown step " + w);
        }
    }

    /**
     * Taps the item with that title in the shown popup menu, else the view showing the text (in a
     * text view with that id name, if given).
     */
    private void tapTextOrMenu(String idName, String text) {
        PopupMenu popup = popup();
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (text.equals(String.valueOf(item.getTitle()))) {
                // Closed first so the next report no longer lists its items.
                popup.dismiss();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                settle();
                return;
            }
        }
        // idName is null when no id was given.
        tapText(current(), idName, text);
    }

    /** The shown popup menu, if any. */
    private static PopupMenu popup() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The latest popup may already be closed, and only a showing one counts.
        return popup != null && shadowOf(popup).isShowing() ? popup : null;
    }

    /**
     * Answers the last activity started outside the app for a result: OK or cancelled. OK to an
     * image pick hands a small PNG that the launcher writes.
     */
    private void answer(boolean ok) throws Exception {
        Intent data = new Intent();
        // A chooser wraps the real request in EXTRA_INTENT, so the type is read from the wrapped
        // intent.
        Intent asked = resultFor.hasExtra(Intent.EXTRA_INTENT) ? resultFor.getParcelableExtra(Intent.EXTRA_INTENT) : resultFor;
        // Only an OK to an image request hands back a file; every other answer returns empty data.
        if (ok && asked.getType() != null && asked.getType().startsWith("image/")) {
            File picture = new File(app().getCacheDir(), "picked.png");
            // An 8 by 8 picture filled with blue.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            data.setData(Uri.fromFile(picture));
        }
        // Delivers the result to the activity that asked, as its onActivityResult would receive
        // it.
        shadowOf(resultFrom).receiveResult(resultFor, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        settle();
    }

    /**
     * The system's part after a step: service starts reach PlayerService, each started screen of
     * the app becomes the current one, finished screens give way to the one below.
     */
    private void follow() throws Exception {
        // A service start caused by the step is handled before any screen changes.
        forward();
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            ComponentName c = next.getComponent();
            // A screen of this app is launched and pushed after the old top is paused and stopped;
            // anything else is only recorded and printed.
            if (c != null && c.getPackageName().equals(app().getPackageName())) {
                screens.peek().pause().stop();
                launch(Class.forName(c.getClassName()).asSubclass(Activity.class), next);
                screens.push(controller);
            } else {
                resultFrom = current();
                resultFor = next;
                System.out.println("== started outside the app: " + describe(next));
            }
            // The screen just launched may itself start a service or another screen, so the loop
            // keeps draining.
            forward();
        }
        ActivityController<? extends Activity> top = screens.peek();
        // Stops while one screen is left, so the bottom screen is never removed.
        for (Iterator<ActivityController<? extends Activity>> it = screens.iterator(); it.hasNext() && screens.size() > 1; ) {
            ActivityController<? extends Activity> s = it.next();
            if (s.get().isFinishing()) {
                (s == top ? s.pause().stop() : s).destroy();
                it.remove();
            }
        }
        // When the top was removed, the screen now on top restarts and resumes, as on returning to
        // it.
        if (screens.peek() != top) {
            screens.peek().restart().resume();
            settle();
        }
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) out.append(' ').append(intent.getData());
        if (intent.getType() != null) out.append(' ').append(intent.getType());
        Bundle extras = intent.getExtras();
        // An intent without extras gives an empty key set.
        for (String key : extras == null ? java.util.Set.<String>of() : extras.keySet()) {
            Object value = extras.get(key);
            // A nested intent, such as a chooser's target, is described recursively inside
            // brackets.
            out.append(' ').append(key).append('=').append(value instanceof Intent i ? "[" + describe(i) + "]" : value);
        }
        return out.toString();
    }

    private void report() {
        Activity a = current();
        System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (closed)" : "") + ": " + texts(a));
        PopupMenu popup = popup();
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            System.out.println("== menu item: " + popup.getMenu().getItem(i).getTitle());
        }
        // Only the latest toast is printed, even when a step showed several.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        printErrors(a.getWindow().getDecorView());
        // A shown dialog's fields are checked as well.
        if (dialog() != null) printErrors(dialog().getWindow().getDecorView());
        StringBuilder shown = new StringBuilder();
        for (android.service.notification.StatusBarNotification n : ((NotificationManager) app()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            Bundle e = n.getNotification().extras;
            shown.append("== notification: ").append(e.get(Notification.EXTRA_TITLE)).append(" | ")
                    .append(e.get(Notification.EXTRA_TEXT));
            for (Notification.Action action : n.getNotification().actions == null
                    ? new Notification.Action[0] : n.getNotification().actions) {
                shown.append(" [").append(action.title).append(']');
            }
            shown.append('\n');
        }
        // Printed only on change; notified starts empty, so a start with no notification prints
        // nothing, and "no notification" appears only once all are gone.
        if (!shown.toString().equals(notified)) {
            notified = shown.toString();
            System.out.print(notified.isEmpty() ? "== no notification\n" : notified);
        }
    }

    private static void printErrors(View v) {
        // Hidden views and everything under them are skipped.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView t && t.getError() != null) {
            // A field without an id is reported as "a field".
            System.out.println("== error on " + (v.getId() == View.NO_ID ? "a field" : v.getResources().getResourceEntryName(v.getId()))
                    + ": " + t.getError());
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) printErrors(g.getChildAt(i));
        }
    }

    private static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1 by 1, because a bitmap can't be created with a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            // Centres the dialog over the screen: a 1080 px wide screen and an 800 px wide dialog
            // shift it 140 px to the right.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + path);
    }
}
