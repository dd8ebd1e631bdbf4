// Stand-in for richtextlib's RichContentView (io.square1.richtextlib), which no registry here serves: a view holding its
// Appearance in the field mAppearance, which the app reads by reflection.
package io.square1.richtextlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RichContentView extends FrameLayout {
    private final Appearance mAppearance = new Appearance();

    public RichContentView(Context context) {
        super(context);
    }

    public RichContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
