/*
 * Lays out and draws one chart axis: horizontal when mode is 0, vertical for any other value,
 * using label, position and spacing state from the ChartRenderer base. prepareLayout derives
 * borderSpacing and label positions. updateInnerBounds shrinks the chart view's inner area to fit
 * labels and axis stroke. valueToPosition maps data values to pixels, and drawLabels paints the
 * line and the labels. The vertical branch reads chartView.xRenderer.axisPosition, so the
 * horizontal renderer must be laid out before the vertical one draws or maps values. Label
 * placement 1 hides labels, and placement 2 reserves room for them outside the plot.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;

public final class AxisRenderer extends ChartRenderer {
    /**
     * Fixed at construction. Every switch in this class treats 0 as the horizontal axis and any
     * other value as the vertical one.
     */
    public final int mode;

    /**
     * A method used to initialize axis.
     *
     * @param chartView {@link ProgressViewHolder}
     */
    public AxisRenderer(ProgressViewHolder chartView, int mode) {
        super(chartView);
        this.mode = mode;
    }

    @Override
    public final void prepareLayout() {
        super.prepareLayout();

        float start;
        float end;

        // The first span runs from the inner start to the outer end. It is used only to derive
        // borderSpacing.
        switch (mode) {
            case 0:
                start = chartView.getInnerChartLeft();
                end = chartView.getChartRight();
                break;
            default:
                start = chartView.getInnerChartTop();
                end = chartView.getChartBottom();
        }

        // A borderSpacing of 1 asks for a derived value: half the gap per label. For example, a
        // span of 300 with 3 labels gives 300 / 3 / 2 = 50.
        if (borderSpacing == 1) {
            borderSpacing = (end - start) / labelCount / 2;
        }

        // The span is recomputed with the inner end, so label positions fall inside the inner
        // chart area rather than the outer one.
        switch (mode) {
            case 0:
                start = chartView.getInnerChartLeft();
                end = chartView.getInnerChartRight();
            break;
            default:
                start = chartView.getInnerChartTop();
                end = chartView.getInnerChartBottom();
        }

        super.computeLabelPositions(start, end);

        // Reversed only for the vertical axis, so it pairs labels with positions in the opposite
        // order to the horizontal axis.
        if (mode == 1) {
            Collections.reverse(labelPositions);
        }
    }

    public final void drawLabels(Canvas canvas) {
        switch (mode) {
            case 0:
                if (showAxis) {
                    // The horizontal line sits at y = axisPosition and spans only the inner chart
                    // width.
                    canvas.drawLine(chartView.getInnerChartLeft(), axisPosition, chartView.getInnerChartRight(), axisPosition, chartView.style.axisPaint);
                }
                // Placement 1 hides the labels
                if (labelPlacement != 1) {
                    // Centre alignment puts each label's middle on its x position. All labels
                    // share labelCoordinate as their baseline.
                    chartView.style.labelPaint.setTextAlign(Paint.Align.CENTER);
                    // Draw all of labels
                    Paint paint = chartView.style.labelPaint;
                    for (int index = 0; index < labelCount; index++) {
                        canvas.drawText((String) labels.get(index), (Float) labelPositions.get(index), labelCoordinate, paint);
                    }
                }
                break;
            default:
                if (showAxis) {
                    float chartRight;
                    // When the horizontal axis is visible, the vertical line runs half a stroke
                    // past it so the two strokes meet. For example, axisPosition 400 with
                    // thickness 4 ends the line at 402.
                    if (chartView.xRenderer.showAxis) {
                        chartRight = chartView.xRenderer.axisPosition;
                        chartRight += chartView.style.axisThickness / 2.0F;
                    } else {
                        chartRight = chartView.xRenderer.axisPosition;
                    }
                    canvas.drawLine(axisPosition, chartView.getChartTop(), axisPosition, chartRight, chartView.style.axisPaint);
                }
                // Placement 1 hides the labels
                if (labelPlacement != 1) {
                    // Placement 2 right-aligns, so labels end at labelCoordinate and sit left of
                    // the axis. Other visible placements start text at labelCoordinate.
                    chartView.style.labelPaint.setTextAlign(labelPlacement == 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    // Draw all of labels, vertically centred on their positions
                    for (int index = 0; index < labelCount; index++) {
                        String label = (String) labels.get(index);
                        // Text bounds are measured per label. Half the height is added to the
                        // baseline so the text centres on its position. For example, position 120
                        // with height 20 gives baseline 130, and odd heights lose the half pixel
                        // to integer division.
                        Rect rect = new Rect();
                        chartView.style.labelPaint.getTextBounds(label, 0, label.length(), rect);
                        canvas.drawText(label, labelCoordinate, (Float) labelPositions.get(index) + rect.height() / 2, chartView.style.labelPaint);
                    }
                }
        }
    }

    public final void updateInnerBounds() {
        switch (mode) {
            case 0:
                // The left inner edge reserves half the first label's width when labels are shown
                // (see measureLabelOffset).
                chartView.setInnerChartLeft(measureLabelOffset());

                float xOffset = 0;
                float lastLabelWidth = (labelCount > 0 ? chartView.style.labelPaint.measureText((String) labels.get(labelCount - 1)) : 0);
                // Labels are shown unless the placement is 1
                if (labelPlacement != 1) {
                    // The right inset is only the part of half the last label's width that
                    // borderSpacing doesn't already cover. For example, a 60-pixel label needs 30:
                    // borderSpacing 10 leaves an inset of 20, and borderSpacing 40 leaves 0.
                    xOffset += borderSpacing;

                    float xOffsetRight = lastLabelWidth / 2;
                    if (xOffset < xOffsetRight) {
                        xOffset = xOffsetRight - xOffset;
                    } else {
                        xOffset = 0;
                    }
                }
                chartView.setInnerChartRight(chartView.getChartRight() - xOffset);

                float chartBottom = chartView.getChartBottom();
                // The bottom gives up the axis stroke when the axis is shown, and placement 2 also
                // gives up one label height plus labelSpacing.
                if (showAxis) {
                    chartBottom -= chartView.style.axisThickness;
                }
                // Get new bottom
                chartView.setInnerChartBottom(labelPlacement == 2
                        ? chartBottom - (getLabelHeight() + labelSpacing) : chartBottom);

                break;
            default:
                chartView.setInnerChartLeft(measureLabelOffset());

                // The vertical axis raises the inner bottom by half a label height when labels are
                // shown. A label centred on the lowest position then stays inside the chart.
                float newBottom = (labelPlacement != 1 && 0.0F < getLabelHeight() / 2
                        ? (float) (chartView.getChartBottom() - getLabelHeight() / 2)
                        : chartView.getChartBottom());

                chartView.setInnerChartBottom(newBottom);
        }
    }

    public final float valueToPosition(int index, double value) {
        switch (mode) {
            case 0:
                // Linear mapping: minValue lands at the inner left and borderValues.get(1) lands
                // axisLength further on. For example, min 0, max 100, axisLength 200 and value 25
                // give inner left + 50. The vertical case measures upward from the horizontal
                // axis's position. Without useValues, the precomputed label position at index is
                // returned.
                return useValues
                        ? (float)(chartView.getInnerChartLeft() + (value - minValue) * axisLength / ((Integer) borderValues.get(1) - minValue))
                        : (Float) labelPositions.get(index);
            default:
                return useValues
                        ? (float)(chartView.xRenderer.axisPosition - (value - minValue) * axisLength / ((Integer) borderValues.get(1) - minValue)) : (Float) labelPositions.get(index);
        }
    }

    public final float measureLabelOffset() {
        switch (mode) {
            case 0:
                // Half the first label's width keeps a centred first label from crossing the left
                // edge. This reads labels.get(0), so the horizontal axis needs at least one label
                // when labels are shown.
                if (labelPlacement != 1) {
                    Paint labelPaint = chartView.style.labelPaint;
                    ArrayList<String> labelsList = (ArrayList<String>) labels;
                    return labelPaint.measureText(labelsList.get(0)) / 2;
                } else {
                    return 0f;
                }
            default:
                float offset = 0;
                // Half the axis thickness is added on each side of chartLeft, so a visible axis
                // reserves its full stroke. For example, chartLeft 10 with thickness 4 gives 14.
                if (showAxis) {
                    offset += chartView.style.axisThickness / 2.0F;
                }
                offset += chartView.getChartLeft();
                if (showAxis) {
                    offset += chartView.style.axisThickness / 2.0F;
                }

                // Placement 2 reserves the widest label plus labelSpacing, so right-aligned labels
                // fit left of the axis.
                if (labelPlacement == 2) {
                    float maxLabelWidth = 0;
                    for (String label : (ArrayList<String>) labels) {
                        float width = chartView.style.labelPaint.measureText(label);
                        if (width > maxLabelWidth) {
                            maxLabelWidth = width;
                        }
                    }
                    offset += maxLabelWidth + labelSpacing;
                }

                return offset;
        }
    }
}
