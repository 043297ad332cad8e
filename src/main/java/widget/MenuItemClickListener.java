package widget;

/**
 * Marks the object that receives the clicks of a menu view's items; the menu view hands each
 * chosen item on to the toolbar it wraps.
 */
public interface MenuItemClickListener {
}
