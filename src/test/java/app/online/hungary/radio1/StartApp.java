package app.online.hungary.radio1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way its users do, under Robolectric: -Dstart="[offline] [Screen] [key=value
 * extras] [tap:id] [type:id=text] [back]" launches SplashActivity or the named screen of
 * lantevik.landalia.activity, performs the steps, prints the texts on screen after each one and
 * writes a screenshot to -Dshot (target/screen.png). Without -Dstart it is the plain start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        String[] words = System.getProperty("start", "").trim().split("\\s+");
        int i = 0;
        if (words[0].equals("offline")) {
            i++;
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                    .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            org.robolectric.Shadows.shadowOf(cm).clearAllNetworks();
        }
        String screen = "SplashActivity";
        if (i < words.length && !words[i].isEmpty() && !words[i].contains(":") && !words[i].contains("=")
                && !words[i].equals("back")) {
            screen = words[i++];
        }
        Intent intent = new Intent();
        for (; i < words.length && words[i].contains("=") && !words[i].contains(":"); i++) {
            String[] kv = words[i].split("=", 2);
            intent.putExtra(kv[0], kv[1]);
        }
        Class<?> cls = Class.forName(screen.contains(".") ? screen : "lantevik.landalia.activity." + screen);
        Activity activity = launch(cls.asSubclass(Activity.class), intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), cls));
        System.out.println("== " + screen + ": " + texts(activity));
        for (; i < words.length; i++) {
            String w = words[i];
            if (w.isEmpty()) {
                continue;
            } else if (w.equals("back")) {
                activity.onBackPressed();
                settle();
            } else if (w.startsWith("tap:")) {
                tap(activity, w.substring(4));
            } else if (w.startsWith("type:")) {
                String[] kv = w.substring(5).split("=", 2);
                type(activity, kv[0], kv.length > 1 ? kv[1].replace('_', ' ') : "");
            }
            System.out.println("== " + w + ": " + texts(activity));
        }
        screenshot(activity, System.getProperty("shot", "target/screen.png"));
    }

    private static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + path);
    }
}
