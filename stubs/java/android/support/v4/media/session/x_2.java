// Stand-in for an AppCompat toolbar menu callback wrapper that the app meets under the scrambled name android.support.v4.media.session.x_2.
package android.support.v4.media.session;

/**
 * Holds, in {@code b}, the action bar controller that the toolbar's menu selections go to.
 */
public class x_2 {

    public Object b;

    public x_2(Object controller) {
        this.b = controller;
    }
}
