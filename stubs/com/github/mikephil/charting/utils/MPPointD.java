// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;
    public MPPointD(double x, double y) { this.x = x; this.y = y; }
}
