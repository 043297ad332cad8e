package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps the framework's window insets so they can be passed around and compared.
 */
public class WindowInsetsWrapper {
    private final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** The top system window inset, 0 when there are no insets. */
    public int getSystemWindowInsetTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsWrapper && Objects.equals(insets, ((WindowInsetsWrapper) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
