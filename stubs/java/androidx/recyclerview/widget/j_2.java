// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (AndroidX) under its scrambled name j_2.
package androidx.recyclerview.widget;

/**
 * The same item animator as {@link DefaultItemAnimator}.
 */
public class j_2 extends DefaultItemAnimator {
}
