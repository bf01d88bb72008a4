/*
 * The drawing follows the stored settings but covers far less than MPAndroidChart's LineChart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart: a plain View that draws its data sets as lines (with a
 * circle at each entry) over an x axis and a left and right y axis, each with the labels its
 * formatter gives, and a legend. The touch, drag and zoom settings are kept but the chart does not
 * react to touch.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;

    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
    }

    /**
     * In MPAndroidChart, setData also recomputes the axis ranges through notifyDataSetChanged;
     * here it only stores the data and redraws, and the ranges are worked out on every draw.
     */
    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    // ---- label values ----

    /** The y range shown: the data's, widened by the axis' space settings. */
    private float[] yRange(YAxis axis) {
        float min = data.getYMin();
        float max = data.getYMax();
        float range = max - min;
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        return new float[]{min - range * axis.getSpaceBottom() / 100f, max + range * axis.getSpaceTop() / 100f};
    }

    private static List<Float> labelValues(AxisBase axis, float from, float to) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        float range = to - from;
        if (range <= 0f) {
            values.add(from);
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(from + range * i / (count - 1));
            }
            return values;
        }
        double step = niceStep(range / (count - 1));
        float granularity = axis.getGranularity();
        if (granularity > 0f && step < granularity) {
            step = granularity;
        }
        double first = Math.ceil(from / step) * step;
        for (double v = first; v <= to + step * 1e-6 && values.size() < 100; v += step) {
            values.add((float) v);
        }
        return values;
    }

    /** 1, 2, 5 or 10 times a power of ten, at least raw. */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / magnitude;
        double nice = m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data MPAndroidChart draws its no-data text, while this stub draws nothing, and
        // it also draws nothing for data without entries.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        float pad = 8f * d;
        float textHeight = textPaint.getFontSpacing();

        // The x range is always the data's own minimum and maximum, and the y range is the data's
        // plus the space settings, so axis minimum and maximum limits, which MPAndroidChart
        // honours, have no effect here.
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        List<Float> xValues = labelValues(xAxis, xMin, xMax);
        YAxis yMain = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float[] yr = yRange(yMain);
        List<Float> yValues = labelValues(yMain, yr[0], yr[1]);

        float left = getPaddingLeft() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;

        if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxWidth(axisLeft, yValues) + 4f * d;
        }
        if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right -= maxWidth(axisRight, yValues) + 4f * d;
        }
        float xLabelHeight = 0f;
        if (xAxis.isEnabled()) {
            double a = Math.toRadians(xAxis.getLabelRotationAngle());
            xLabelHeight = (float) (Math.abs(maxWidth(xAxis, xValues) * Math.sin(a)) + Math.abs(textHeight * Math.cos(a))) + 4f * d;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom -= xLabelHeight;
            } else {
                top += xLabelHeight;
            }
        }
        float legendHeight = Math.max(legend.getFormSize() * d, textHeight) + 4f * d;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight;
            } else {
                bottom -= legendHeight;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }
        RectF content = new RectF(left, top, right, bottom);

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }

        // grid lines and labels of the y axes
        linePaint.setPathEffect(null);
        linePaint.setStrokeWidth(d * 0.5f);
        for (float v : yValues) {
            float y = yPx(v, yr, content);
            if (yMain.isDrawGridLinesEnabled() && yMain.isEnabled()) {
                linePaint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axisLeft.isEnabled()) {
                String label = axisLeft.getFormattedLabel(v);
                boolean outside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                textPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, outside ? content.left - 4f * d : content.left + 4f * d, y + textHeight / 3f, textPaint);
            }
            if (axisRight.isEnabled()) {
                String label = axisRight.getFormattedLabel(v);
                boolean outside = axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                textPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, outside ? content.right + 4f * d : content.right - 4f * d, y + textHeight / 3f, textPaint);
            }
        }

        // grid lines and labels of the x axis
        if (xAxis.isEnabled()) {
            boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float labelY = atBottom ? content.bottom + 4f * d + textHeight * 0.8f : content.top - 4f * d;
            for (float v : xValues) {
                float x = xPx(v, xMin, xMax, content);
                if (xAxis.isDrawGridLinesEnabled()) {
                    linePaint.setColor(Color.LTGRAY);
                    canvas.drawLine(x, content.top, x, content.bottom, linePaint);
                }
                String label = xAxis.getFormattedLabel(v);
                float angle = xAxis.getLabelRotationAngle();
                canvas.save();
                canvas.rotate(angle, x, labelY);
                textPaint.setTextAlign(angle == 0f ? Paint.Align.CENTER : angle < 0f ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, x, labelY, textPaint);
                canvas.restore();
            }
        }

        // axis lines and border
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(d);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, linePaint);
        }
        if (drawBorders) {
            canvas.drawRect(content, linePaint);
        }

        // the data sets
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            // Points are always joined by straight segments; the data set's mode (cubic or
            // stepped), fill and dashed line, which MPAndroidChart draws, are not read.
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPx(e.getX(), xMin, xMax, content);
                float y = yPx(e.getY(), yr, content);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // Circles are drawn solid with no hole, and no value text appears beside entries,
            // whereas MPAndroidChart draws a circle hole and each entry's value by default.
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * d);
            canvas.drawPath(path, linePaint);
            fillPaint.setColor(set.getCircleColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(xPx(e.getX(), xMin, xMax, content), yPx(e.getY(), yr, content),
                        set.getCircleRadius() * d, fillPaint);
            }
        }

        if (legend.isEnabled()) {
            drawLegend(canvas, content, d, textHeight, legendHeight);
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right - 4f * d, content.bottom - 4f * d, textPaint);
        }
    }

    private void drawLegend(Canvas canvas, RectF content, float d, float textHeight, float legendHeight) {
        float form = legend.getFormSize() * d;
        float gap = 4f * d;
        float spacing = 12f * d;
        List<ILineDataSet> sets = data.getDataSets();
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;

        float width = 0f;
        float itemsWidth = 0f;
        for (ILineDataSet set : sets) {
            float w = form + gap + textPaint.measureText(set.getLabel() != null ? set.getLabel() : "");
            width = horizontal ? width + w + spacing : Math.max(width, w);
            itemsWidth = Math.max(itemsWidth, w);
        }
        if (horizontal && !sets.isEmpty()) {
            width -= spacing;
        }
        float height = horizontal ? legendHeight : legendHeight * sets.size();

        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = content.centerX() - width / 2f;
                break;
            case RIGHT:
                x = content.right - width;
                break;
            default:
                x = content.left;
                break;
        }
        float y;
        boolean inside = legend.isDrawInsideEnabled();
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = inside ? content.top : content.top - height;
                break;
            case CENTER:
                y = content.centerY() - height / 2f;
                break;
            default:
                y = inside ? content.bottom - height : getHeight() - getPaddingBottom() - 8f * d - height;
                break;
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : sets) {
            float rowMid = y + legendHeight / 2f;
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, rowMid - form / 2f, x + form, rowMid + form / 2f, fillPaint);
            String label = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(label, x + form + gap, rowMid + textHeight / 3f, textPaint);
            if (horizontal) {
                x += form + gap + textPaint.measureText(label) + spacing;
            } else {
                y += legendHeight;
            }
        }
    }

    private float maxWidth(AxisBase axis, List<Float> values) {
        float max = 0f;
        for (float v : values) {
            max = Math.max(max, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max;
    }

    private static float xPx(float x, float min, float max, RectF content) {
        if (max == min) {
            return content.centerX();
        }
        return content.left + (x - min) / (max - min) * content.width();
    }

    private static float yPx(float y, float[] range, RectF content) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }
}
