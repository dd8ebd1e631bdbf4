// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Values are taken as pixels as they are. */
public class Transformer {
    public void pointValuesToPixel(float[] pts) {}

    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int min, int max) {
        int count = Math.max(0, max - min + 1);
        float[] values = new float[count * 2];
        for (int j = 0; j < count; j++) {
            values[2 * j] = data.getEntryForIndex(min + j).getX();
            values[2 * j + 1] = data.getEntryForIndex(min + j).getY() * phaseY;
        }
        return values;
    }

    public MPPointD getPixelForValues(float x, float y) { return new MPPointD(x, y); }
}
