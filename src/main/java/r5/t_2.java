package r5;

import android.content.Context;

/**
 * Builder of the player (d0_2). t is set once the player was built from it; a builder is used
 * once.
 */
public final class t_2 {

    public final Context a;
    public boolean t;

    public t_2(Context context) {
        this.a = context;
    }
}
