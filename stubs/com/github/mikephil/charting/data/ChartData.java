// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets = new ArrayList<>();
    public ChartData() {}
    public ChartData(List<T> sets) { mDataSets = sets; }
    public void addDataSet(T d) { mDataSets.add(d); }
    public List<T> getDataSets() { return mDataSets; }
    public T getDataSetByIndex(int index) { return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null; }
}
