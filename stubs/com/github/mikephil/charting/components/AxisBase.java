// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawGridLinesBehindData = true;
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public void setDrawGridLinesBehindData(boolean enabled) { mDrawGridLinesBehindData = enabled; }
    /**
     * This stub stores the count as given, where the library clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    protected float mAxisMaximum;
    protected float mAxisMinimum;
    protected ValueFormatter mAxisValueFormatter;
    public float getAxisMaximum() { return mAxisMaximum; }
    /**
     * This stub only stores the value, while the library also marks the maximum as custom and
     * recomputes the range.
     */
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public ValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    protected boolean mGranularityEnabled;
    protected boolean mCenterAxisLabels;
    public int getLabelCount() { return mLabelCount; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
}
