// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;
import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private float shadowWidth = 3f;
    /**
     * These preset colors differ from the library, whose candle colors start unset and fall back
     * to the data set's color when drawn.
     */
    private int decreasingColor = Color.RED;
    private int increasingColor = Color.GREEN;
    private int neutralColor = Color.GRAY;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private boolean shadowColorSameAsCandle;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
        setDrawIcons(true);
    }

    /** A candle spans from its low to its high. */
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (CandleEntry e : mEntries) m = Math.min(m, e.getLow()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (CandleEntry e : mEntries) m = Math.max(m, e.getHigh()); return m; }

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
}
