package app.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

/**
 * A chart view: its chart area inside the padding, the inner area left for the data once the axes
 * and labels are laid out, the paints of its axes and labels, and its x axis renderer.
 */
public class ProgressViewHolder extends View {
    /** The paints and sizes of the chart's axes and labels. */
    public static final class Style {
        public final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        public float axisThickness = 2f;

        Style() {
            axisPaint.setStrokeWidth(axisThickness);
            labelPaint.setTextSize(24f);
        }
    }

    public final Style style = new Style();
    public final AxisRenderer xRenderer;
    private float innerChartLeft = -1f;
    private float innerChartRight = -1f;
    private float innerChartBottom = -1f;

    public ProgressViewHolder(Context context) {
        super(context);
        xRenderer = new AxisRenderer(this, 0);
    }

    public float getChartLeft() {
        return getPaddingLeft();
    }

    public float getChartTop() {
        return getPaddingTop();
    }

    public float getChartRight() {
        return getMeasuredWidth() - getPaddingRight();
    }

    public float getChartBottom() {
        return getMeasuredHeight() - getPaddingBottom();
    }

    public float getInnerChartLeft() {
        return innerChartLeft < 0 ? getChartLeft() : innerChartLeft;
    }

    public float getInnerChartRight() {
        return innerChartRight < 0 ? getChartRight() : innerChartRight;
    }

    public float getInnerChartTop() {
        return getChartTop();
    }

    public float getInnerChartBottom() {
        return innerChartBottom < 0 ? getChartBottom() : innerChartBottom;
    }

    public void setInnerChartLeft(float value) {
        innerChartLeft = value;
    }

    public void setInnerChartRight(float value) {
        innerChartRight = value;
    }

    public void setInnerChartBottom(float value) {
        innerChartBottom = value;
    }
}
