// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Keeps the axis, touch and look settings it is given and draws nothing; init makes both axes and
 * a single transformer.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mTransformer;
    protected boolean mScaleEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragEnabled = true;
    protected int mGridBackgroundColor = Color.LTGRAY;
    protected float[] mViewPortOffsets = new float[4];

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mTransformer = new Transformer();
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /**
     * Both axis sides get the one shared transformer, whereas MPAndroidChart keeps a separate one
     * for each side.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }
    public void setViewPortOffsets(float left, float top, float right, float bottom) { mViewPortOffsets = new float[] {left, top, right, bottom}; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    protected boolean mDrawBorders;
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    /** Zoom is never applied here, so the minimum scale is not kept. */
    public void setScaleMinima(float scaleX, float scaleY) { invalidate(); }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundColor = color; }
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawGridBackground;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    /**
     * The range is only stored here; MPAndroidChart turns it into a minimum x scale.
     */
    public void setVisibleXRangeMaximum(float maxXRange) { mVisibleXRangeMaximum = maxXRange; }
    /** Zoom is never applied here, so resetting or fitting it only redraws. */
    public void resetZoom() { invalidate(); }
    public void fitScreen() { invalidate(); }
}
