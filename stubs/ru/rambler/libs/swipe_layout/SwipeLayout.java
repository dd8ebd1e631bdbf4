// Stand-in for swipe-layout (ru.rambler.android:swipe-layout), which no registry here serves: a
// FrameLayout whose content does not swipe; animateReset brings it back to its resting place.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    public SwipeLayout(Context context) { super(context); }

    public SwipeLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    // The content does not swipe here, so the flags are only kept.
    private boolean leftSwipeEnabled = true, rightSwipeEnabled = true;

    public void setLeftSwipeEnabled(boolean enabled) { leftSwipeEnabled = enabled; }

    public void setRightSwipeEnabled(boolean enabled) { rightSwipeEnabled = enabled; }

    public void setSwipeEnabled(boolean enabled) { leftSwipeEnabled = rightSwipeEnabled = enabled; }

    // The content does not swipe here, so there is no right view to reveal.
    public void animateSwipeRight() { }

    public void animateReset() {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().translationX(0f);
    }
}
