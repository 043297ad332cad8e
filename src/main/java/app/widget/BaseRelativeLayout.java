package app.widget;

import android.widget.RelativeLayout;

/**
 * Passes a null Context to RelativeLayout; none is supplied here.
 */
public abstract class BaseRelativeLayout extends RelativeLayout {
  protected BaseRelativeLayout() {
    super(null);
  }
}
