// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {
    public LineData() {}
    public LineData(ILineDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }
    public LineData(List<ILineDataSet> dataSets) { super(dataSets); }
}
