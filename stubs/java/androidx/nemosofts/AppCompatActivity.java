// Stand-in for androidx.nemosofts.AppCompatActivity (the maker's library): an activity that sets its layout and window mode from two overrides.
package androidx.nemosofts;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * Base activity of the app's screens. {@link #onCreate(Bundle)} sets the content view from
 * {@link #setLayoutResourceId()}, so subclasses find their views right after calling super, and
 * makes the window full screen when {@link #setAppCompat()} returns {@link AppCompat#NONE}.
 */
public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout resource this screen shows. */
    public abstract int setLayoutResourceId();

    /** The window mode, {@link AppCompat#COMPAT()} or {@link AppCompat#NONE}. */
    public abstract int setAppCompat();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setAppCompat() == AppCompat.NONE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(setLayoutResourceId());
    }
}
