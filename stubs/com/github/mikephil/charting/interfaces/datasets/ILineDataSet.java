// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleHoleColor();
    int getCircleColorCount();
    int getCircleColor(int index);
}
