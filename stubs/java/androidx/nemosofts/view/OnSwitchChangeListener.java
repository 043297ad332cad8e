// Stand-in for a listener of androidx.nemosofts.view.SwitchButton (the maker's library, scrambled name m_2): told when the switch changes.
package androidx.nemosofts.view;

/**
 * Told the new checked state each time a {@link SwitchButton} is switched.
 */
public interface m_2 {

    void a(boolean checked);
}
