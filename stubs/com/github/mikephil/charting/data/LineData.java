// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {
    public LineData() {}
    public LineData(ILineDataSet... dataSets) { mDataSets.addAll(java.util.Arrays.asList(dataSets)); }
    public LineData(java.util.List<ILineDataSet> dataSets) { mDataSets.addAll(dataSets); }
}
