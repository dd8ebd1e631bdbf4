// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import java.util.ArrayList;
import java.util.List;

public class CandleDataSet implements IDataSet<CandleEntry> {
    private final List<CandleEntry> entries;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int valueTextColor = Color.BLACK;
    private float shadowWidth = 3f;
    private int decreasingColor = Color.RED;
    private int increasingColor = Color.GREEN;
    private int neutralColor = Color.GRAY;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private boolean shadowColorSameAsCandle;
    private int highLightColor = Color.BLACK;
    private float highlightLineWidth = 0.5f;
    private float[] highlightDash;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    @Override public boolean isVisible() { return true; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public CandleEntry getEntryForIndex(int index) { return index >= 0 && index < entries.size() ? entries.get(index) : null; }

    /** The entry whose x is closest to xValue. */
    @Override public CandleEntry getEntryForXValue(float xValue, float closestToY) {
        CandleEntry closest = null;
        for (CandleEntry e : entries) {
            if (closest == null || Math.abs(e.getX() - xValue) < Math.abs(closest.getX() - xValue)) closest = e;
        }
        return closest;
    }

    @Override public float getYMin() { float m = Float.MAX_VALUE; for (CandleEntry e : entries) m = Math.min(m, e.getLow()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (CandleEntry e : entries) m = Math.max(m, e.getHigh()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (CandleEntry e : entries) m = Math.max(m, e.getX()); return m; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public int getValueTextColor() { return valueTextColor; }
    @Override public int getValueTextColor(int index) { return valueTextColor; }
    @Override public MPPointF getIconsOffset() { return new MPPointF(); }

    public float getShadowWidth() { return shadowWidth; }
    public void setShadowWidth(float width) { shadowWidth = width; }
    public int getDecreasingColor() { return decreasingColor; }
    public void setDecreasingColor(int color) { decreasingColor = color; }
    public Paint.Style getDecreasingPaintStyle() { return decreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { decreasingPaintStyle = style; }
    public int getIncreasingColor() { return increasingColor; }
    public void setIncreasingColor(int color) { increasingColor = color; }
    public Paint.Style getIncreasingPaintStyle() { return increasingPaintStyle; }
    public void setIncreasingPaintStyle(Paint.Style style) { increasingPaintStyle = style; }
    public boolean getShadowColorSameAsCandle() { return shadowColorSameAsCandle; }
    public void setShadowColorSameAsCandle(boolean same) { shadowColorSameAsCandle = same; }
    public int getNeutralColor() { return neutralColor; }
    public void setNeutralColor(int color) { neutralColor = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public float getHighlightLineWidth() { return highlightLineWidth; }
    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { highlightDash = new float[] {lineLength, spaceLength, phase}; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlight = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }
}
