package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet: a labelled list of entries drawn as one line in one
 * colour, with a circle at each entry.
 */
public class LineDataSet implements ILineDataSet {

    private static final int DEFAULT_COLOR = 0xFF8CEAFF;

    private final List<Entry> entries;
    private final String label;
    private int color = DEFAULT_COLOR;
    private int circleColor = DEFAULT_COLOR;
    private float lineWidth = 1f;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /** dp, from 0.2 to 10. */
    public void setLineWidth(float width) {
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** dp, at least 1. */
    public void setCircleRadius(float radius) {
        // Below 1 this stub clamps to 1, where the library ignores the call; both widths and radii
        // stay in dp here, while the library stores pixels.
        circleRadius = Math.max(1f, radius);
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }
}
