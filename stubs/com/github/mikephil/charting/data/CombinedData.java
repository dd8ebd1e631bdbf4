// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Line, bar and candle data drawn in one chart. */
public class CombinedData extends BarLineScatterCandleBubbleData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;
    public void setData(LineData data) { lineData = data; }
    public void setData(BarData data) { barData = data; }
    public void setData(CandleData data) { candleData = data; }
    public LineData getLineData() { return lineData; }
    public BarData getBarData() { return barData; }
    public CandleData getCandleData() { return candleData; }
}
