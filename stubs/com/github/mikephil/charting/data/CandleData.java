// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {
    public CandleData(CandleDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }
}
