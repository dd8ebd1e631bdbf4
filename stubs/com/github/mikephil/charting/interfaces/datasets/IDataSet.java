// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointF;

public interface IDataSet<T extends Entry> {
    boolean isVisible();
    int getEntryCount();
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY);
    float getYMin();
    float getYMax();
    float getXMax();
    YAxis.AxisDependency getAxisDependency();
    boolean isDrawValuesEnabled();
    boolean isDrawIconsEnabled();
    boolean isHighlightEnabled();
    int getValueTextColor();
    int getValueTextColor(int index);
    MPPointF getIconsOffset();
}
