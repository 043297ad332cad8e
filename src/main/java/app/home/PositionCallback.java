/*
 * Receives the list index that a row click reports, as SelectClickListener does with an index into
 * displayItems.
 */
package app.home;

public interface PositionCallback {
    void onPositionSelected(int position);
}
