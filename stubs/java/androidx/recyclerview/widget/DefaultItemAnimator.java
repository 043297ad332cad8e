// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX): rows change at once, without animation.
package androidx.recyclerview.widget;

/**
 * The default item animator; this stand-in shows changes at once.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
