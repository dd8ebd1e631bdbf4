// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.BLUE;
    private int circleColor = Color.BLUE;
    private int circleHoleColor = Color.WHITE;
    private int valueTextColor = Color.BLACK;
    private int highLightColor = Color.BLACK;
    /**
     * This stub's defaults of 4 and 2 are half the library's circle and hole radii of 8 and 4.
     */
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    /**
     * This stub defaults to 1 where the library uses 2.5, and setLineWidth stores the value as
     * given while the library converts it from dp to pixels.
     */
    private float lineWidth = 1f;
    private float valueTextSize = 10f;
    private float highlightLineWidth = 0.5f;
    private Typeface valueTypeface;
    private Drawable fillDrawable;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private boolean drawFilled;
    private boolean highlightEnabled = true;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private float[] highlightDash;
    private int fillAlpha = 85;
    private int fillColor = Color.BLUE;
    private Mode mode = Mode.LINEAR;

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public LineDataSet(List<Entry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    @Override public boolean isVisible() { return true; }
    @Override public int getEntryCount() { return entries.size(); }
    /**
     * An out-of-range index gives null in this stub, where the library's lookup throws.
     */
    @Override public Entry getEntryForIndex(int index) { return index >= 0 && index < entries.size() ? entries.get(index) : null; }

    /** The entry whose x is closest to xValue. */
    @Override public Entry getEntryForXValue(float xValue, float closestToY) {
        // This stub scans linearly, ignores closestToY and keeps the first of equally close
        // entries, unlike the library's binary search over x-sorted entries.
        Entry closest = null;
        for (Entry e : entries) {
            if (closest == null || Math.abs(e.getX() - xValue) < Math.abs(closest.getX() - xValue)) closest = e;
        }
        return closest;
    }

    @Override public float getYMin() { float m = Float.MAX_VALUE; for (Entry e : entries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getY()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (Entry e : entries) m = Math.max(m, e.getX()); return m; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public boolean isDrawIconsEnabled() { return false; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public int getValueTextColor(int index) { return valueTextColor; }
    @Override public MPPointF getIconsOffset() { return new MPPointF(); }
    @Override public boolean isDrawCirclesEnabled() { return drawCircles; }
    @Override public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    @Override public float getCircleRadius() { return circleRadius; }
    @Override public float getCircleHoleRadius() { return circleHoleRadius; }
    @Override public int getCircleHoleColor() { return circleHoleColor; }
    /**
     * This stub always reports one circle color, while the library keeps a list of circle colors
     * and reports its size.
     */
    @Override public int getCircleColorCount() { return 1; }
    @Override public int getCircleColor(int index) { return circleColor; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { highlightDash = new float[] {lineLength, spaceLength, phase}; }
    public int getFillAlpha() { return fillAlpha; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public Typeface getValueTypeface() { return valueTypeface; }
    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { drawVerticalHighlight = enabled; drawHorizontalHighlight = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
}
