/*
 * Changes how an AppBarLayout reacts to flings from the nested scrolling view under it.
 * onNestedPreScroll records the direction of the latest scroll step, and onNestedFling then forces
 * the fling velocity to match that direction. For an upward fling of a RecyclerView, it estimates
 * how far the fling would travel and marks the fling consumed when that distance falls short of
 * the list's current scroll offset. Both methods share the isPositive flag, so the result depends
 * on a pre-scroll having run before the fling.
 */
package id.co.brasaren.base.layout.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * This flag starts false, so a positive fling that arrives before any pre-scroll gets its sign
     * flipped to negative.
     */
    private boolean isPositive;
    private float mFlingFriction = ViewConfiguration.getScrollFriction();
    private float mPhysicalCoeff;
    private float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private final float INFLEXION = 0.35f;

    public FlingBehavior(Context context) {
        super();
        init(context);
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Scales the physics constant by screen density, so the same velocity gives a larger pixel
        // distance on denser screens.
        mPhysicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Align the fling direction with the direction of the last scroll
        if(velocityY > 0 && !isPositive || velocityY < 0 && isPositive){
            // A zero velocity is never flipped. The sign only changes when it disagrees with the
            // last dy.
            velocityY = velocityY * -1;
        }

        // When flinging up, only expand the app bar if the fling would reach the top of the list
        if(target instanceof RecyclerView && velocityY < 0){
            final RecyclerView recyclerView = (RecyclerView) target;
            // The cast to int drops the fraction, so a velocity of -1500.7 is treated as -1500.
            final double fling = getFlingDistance((int) velocityY);
            // This overwrites any consumed flag passed in from the child. The result is true when
            // the list is still farther from its top than the estimated fling reaches.
            consumed = fling < recyclerView.computeVerticalScrollOffset();
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // This runs after super, so the recorded direction describes this step and is read by the
        // next fling. A dy of 0 counts as not positive.
        isPositive = dy > 0;
    }

    /**
     * The result works out as k·(|v|·0.35/k)^(D/(D−1)), where k is friction × physical coefficient
     * and D ≈ 2.358, which makes the exponent ≈ 1.736. For example, with k = 1000 and v = −4000,
     * the base is 1.4 and the distance is about 1793 px. The sign of the velocity is ignored.
     */
    public double getFlingDistance(int velocity) {
        final double splineDeceleration = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * splineDeceleration);
    }

    private double getSplineDeceleration(int velocity) {
        // A velocity of 0 gives log(0) = −Infinity, and getFlingDistance then returns 0.
        return Math.log(Math.abs(velocity) * INFLEXION / (mFlingFriction * mPhysicalCoeff));
    }
}
