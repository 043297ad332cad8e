// Stand-in for androidx.nemosofts.AppCompat (the maker's library): the window mode constants an AppCompatActivity asks for.
package androidx.nemosofts;

/**
 * Window modes returned from {@link AppCompatActivity#setAppCompat()}.
 */
public final class AppCompat {

    /** A full-screen window: no action bar and no system bar space kept. */
    public static final int NONE = 0;

    /** The usual window with an action bar that the activity's toolbar fills. */
    public static final int COMPAT = 1;

    private AppCompat() {
    }

    /** The usual window mode. */
    public static int COMPAT() {
        return COMPAT;
    }
}
