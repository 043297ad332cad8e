package model;

/**
 * State of a page indicator: how many dots, which one is selected (and which was before), and how
 * they are drawn.
 */
public class IndicatorModel {
    public int count;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    public int radius;
    public int padding;
    public int strokeWidth;
    public int selectedColor;
    public int unselectedColor;
    public boolean interactiveAnimation;
    public long animationDuration;

    /** Moves the selection to position, remembering the previous one. */
    public void select(int position) {
        lastSelectedPosition = selectedPosition;
        selectedPosition = position;
        selectingPosition = position;
    }
}
