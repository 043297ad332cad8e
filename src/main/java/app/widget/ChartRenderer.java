package app.widget;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * The base of a chart's axis renderers: the labels and their positions along the axis, the axis
 * position and length, the spacing around labels and the value range. Label placement 1 hides
 * the labels; 2 puts them outside the chart.
 */
public abstract class ChartRenderer {
    public final ProgressViewHolder chartView;
    public ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<Float> labelPositions = new ArrayList<>();
    public ArrayList<Integer> borderValues = new ArrayList<>();
    public int labelCount;
    public float borderSpacing;
    public float labelSpacing;
    public float axisPosition;
    public float labelCoordinate;
    public float axisLength;
    public boolean showAxis = true;
    public boolean useValues;
    public int labelPlacement = 2;
    public int minValue;

    protected ChartRenderer(ProgressViewHolder chartView) {
        this.chartView = chartView;
    }

    /** Counts the labels before their positions are computed. */
    public void prepareLayout() {
        labelCount = labels.size();
    }

    /**
     * Spreads the labels evenly between start and end, inside the border spacing at each end; the
     * axis length is the distance from the first to the last label.
     */
    public void computeLabelPositions(float start, float end) {
        labelPositions.clear();
        float first = start + borderSpacing;
        float last = end - borderSpacing;
        axisLength = last - first;
        float step = labelCount > 1 ? axisLength / (labelCount - 1) : 0f;
        for (int index = 0; index < labelCount; index++) {
            labelPositions.add(first + index * step);
        }
    }

    /** The height of a label's text in the label paint. */
    public float getLabelHeight() {
        Paint.FontMetrics metrics = chartView.style.labelPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }
}
