package viewcompat;

import android.view.WindowInsets;

/**
 * Builds window insets on API 29, keeping the stable insets equal to the system window ones.
 */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(new WindowInsets.Builder()
                .setSystemWindowInsets(systemWindowInsets)
                .setStableInsets(systemWindowInsets)
                .build());
    }
}
