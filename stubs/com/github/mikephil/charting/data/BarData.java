// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {
    private float barWidth = 0.85f;
    public BarData(BarDataSet... dataSets) { mDataSets.addAll(Arrays.asList(dataSets)); }
    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }
    /** Places the bars of each x side by side: each set's entries move to their slot in the group starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = mDataSets.size() * (barWidth + barSpace) + groupSpace;
        for (int s = 0; s < mDataSets.size(); s++) {
            BarDataSet set = mDataSets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                e.setX(fromX + i * groupWidth + groupSpace / 2f + s * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f);
            }
        }
    }
}
