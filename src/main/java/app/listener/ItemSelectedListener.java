package app.listener;

/**
 * Hears a tap on the item at a position of a list.
 */
public interface ItemSelectedListener {
    void onItemSelected(int position);
}
