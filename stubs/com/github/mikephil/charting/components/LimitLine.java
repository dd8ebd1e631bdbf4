// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class LimitLine extends ComponentBase {
    private final float limit;
    private int lineColor = Color.RED;
    private float[] dash;
    private float lineWidth = 2f;
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public LimitLine(float limit) { this.limit = limit; }
    public float getLimit() { return limit; }
    public int getLineColor() { return lineColor; }
    public void setLineColor(int color) { lineColor = color; }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { dash = new float[] {lineLength, spaceLength, phase}; }
}
