/*
 * Holds scrimAlpha, the alpha channel taken once from a fixed ARGB colour constant.
 */
package app.dispatch;

import android.graphics.Color;

public abstract class OverlayColors {
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
