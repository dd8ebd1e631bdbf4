// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    public boolean isInBoundsLeft(float x) { return true; }
    public boolean isInBoundsRight(float x) { return true; }
    public boolean isInBoundsY(float y) { return true; }
}
