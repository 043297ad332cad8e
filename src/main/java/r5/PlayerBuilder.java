package r5;

import android.content.Context;

/**
 * Builder of the player (RadioPlayer). t is set once the player was built from it; a builder is
 * used once.
 */
public final class PlayerBuilder {

    public final Context context;
    public boolean t;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
