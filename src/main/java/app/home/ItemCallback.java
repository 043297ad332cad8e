/*
 * Callback for a tapped category, country or podcast entry, given its position.
 */
package app.home;

public interface ItemCallback {
    void onCategorySelected(int position);
}
