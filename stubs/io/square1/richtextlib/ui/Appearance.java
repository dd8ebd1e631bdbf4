// Stand-in for richtextlib's Appearance (io.square1.richtextlib), which no registry here serves: holds the typeface.
package io.square1.richtextlib.ui;

import android.graphics.Typeface;

public class Appearance {
    private Typeface textTypeFace = Typeface.DEFAULT;

    public void setTextTypeFace(Typeface typeface) {
        textTypeFace = typeface;
    }

    public Typeface getTextTypeFace() {
        return textTypeFace;
    }
}
