// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

/** What the bar and candle data sets share: their entries and the settings callers make on them. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String label;
    private int color = Color.BLUE;
    private int valueTextColor = Color.BLACK;
    private int highLightColor = Color.BLACK;
    private float highlightLineWidth = 0.5f;
    private boolean drawValues = true;
    private boolean drawIcons;
    private boolean highlightEnabled = true;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }
    public String getLabel() { return label; }
    public List<T> getValues() { return mEntries; }
    @Override public boolean isVisible() { return true; }
    @Override public int getEntryCount() { return mEntries.size(); }
    /**
     * An out-of-range index gives null in this stub, where the library's list lookup throws.
     */
    @Override public T getEntryForIndex(int index) { return index >= 0 && index < mEntries.size() ? mEntries.get(index) : null; }
    /** The entry whose x is closest to xValue. */
    @Override public T getEntryForXValue(float xValue, float closestToY) {
        // This stub scans every entry in a line, ignores closestToY and keeps the first of equally
        // close entries, while the library binary-searches entries it expects sorted by x and uses
        // closestToY to choose among them.
        T closest = null;
        for (T e : mEntries) {
            if (closest == null || Math.abs(e.getX() - xValue) < Math.abs(closest.getX() - xValue)) closest = e;
        }
        return closest;
    }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getY()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getX()); return m; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public int getValueTextColor(int index) { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    @Override public MPPointF getIconsOffset() { return new MPPointF(); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    /**
     * This stub ignores its arguments, where the library sets up a dashed highlight line.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {}
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
}
