package drawing;

import model.IndicatorModel;

import support.ValueHolder;

/**
 * Draws a page indicator: it owns the indicator's settings and, in the drawer, the animation
 * value of the frame to draw. The kind is the animation used between pages.
 */
public class DrawController {
    public final int kind;
    public final ValueHolder drawer = new ValueHolder();
    private final IndicatorModel indicator = new IndicatorModel();

    public DrawController(int kind) {
        this.kind = kind;
    }

    public IndicatorModel indicator() {
        return indicator;
    }
}
