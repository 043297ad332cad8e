/*
 * Callback that receives an int position when an item is clicked.
 */
package app.home;

public interface ItemClickListener {
    void onItemClick(int position);
}
