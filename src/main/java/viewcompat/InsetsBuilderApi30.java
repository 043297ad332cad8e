package viewcompat;

import android.view.WindowInsets;

/**
 * Builds window insets on API 30 and later, by inset type: the system window insets are the
 * system bars.
 */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), systemWindowInsets)
                .build());
    }
}
