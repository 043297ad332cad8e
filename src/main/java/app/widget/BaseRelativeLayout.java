package app.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Passes the subclass's Context on to RelativeLayout.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {
  protected BaseRelativeLayout(Context context) {
    super(context);
  }
}
