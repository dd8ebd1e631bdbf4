// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;
    public MPPointF() {}
    public MPPointF(float x, float y) { this.x = x; this.y = y; }
    public static MPPointF getInstance(MPPointF copy) { return new MPPointF(copy.x, copy.y); }
    public static void recycleInstance(MPPointF instance) {}
}
