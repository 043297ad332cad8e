// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX) under its scrambled name w_2: the activity type callers receive from Fragment.g().
package androidx.fragment.app;

import android.app.Activity;

/**
 * Base of {@link FragmentActivity}; callers that hold an activity as {@code w_2} use it as a
 * plain Context.
 */
public abstract class w_2 extends Activity {
}
