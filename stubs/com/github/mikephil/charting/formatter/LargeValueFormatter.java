// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Shortens large values with a suffix per thousands exponent, e.g. 2500000 gives "2.5M". */
public class LargeValueFormatter extends ValueFormatter {
    private String[] suffix = new String[] {"", "k", "m", "b", "t"};
    private int maxLength = 5;
    private final DecimalFormat format = new DecimalFormat("###E00");
    public void setSuffix(String[] suffix) { this.suffix = suffix; }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    @Override public String getFormattedValue(float value) {
        String r = format.format(value);
        int numericValue1 = Character.getNumericValue(r.charAt(r.length() - 1));
        int numericValue2 = Character.getNumericValue(r.charAt(r.length() - 2));
        int combined = Integer.valueOf(numericValue2 + "" + numericValue1);
        r = r.replaceAll("E[0-9][0-9]", combined / 3 < suffix.length ? suffix[combined / 3] : "");
        while (r.length() > maxLength || r.matches("[0-9]+\\.[a-z]")) {
            r = r.substring(0, r.length() - 2) + r.substring(r.length() - 1);
        }
        return r;
    }
}
