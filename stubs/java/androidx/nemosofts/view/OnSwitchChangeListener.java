// Stand-in for a listener of androidx.nemosofts.view.SwitchButton (the maker's library): told when the switch changes.
package androidx.nemosofts.view;

/**
 * Told the new checked state each time a {@link SwitchButton} is switched.
 */
public interface OnSwitchChangeListener {

    void onSwitchChanged(boolean checked);
}
