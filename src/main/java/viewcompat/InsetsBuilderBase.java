package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Builds window insets from the system window insets it is given.
 */
public class InsetsBuilderBase {
    protected Insets systemWindowInsets = Insets.NONE;

    public InsetsBuilderBase setSystemWindowInsets(Insets insets) {
        systemWindowInsets = insets;
        return this;
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(systemWindowInsets).build());
    }
}
