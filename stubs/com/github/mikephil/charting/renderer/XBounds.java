// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** The range of entry indices to draw: all of them, as nothing is zoomed. */
public class XBounds {
    public int min;
    public int max;
    public int range;
    public void set(LineDataProvider chart, IDataSet<?> dataSet) {
        min = 0;
        max = Math.max(0, dataSet.getEntryCount() - 1);
        range = max - min;
    }
}
