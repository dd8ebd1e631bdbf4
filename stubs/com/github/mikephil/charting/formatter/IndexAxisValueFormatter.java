// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Labels an axis position with the string at that index; positions outside the list get "". */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;
    public IndexAxisValueFormatter(Collection<String> values) { this.values = new ArrayList<>(values); }
    @Override public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
