package q0;

import android.view.View;

/**
 * A command run on a view, such as an accessibility action; returns true when it was handled.
 */
public interface ViewCommand {

    boolean c(View view);
}
