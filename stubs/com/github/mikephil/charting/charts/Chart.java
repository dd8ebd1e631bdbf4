// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected LineChartRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected String mNoDataText = "No chart data available.";
    protected int mNoDataTextColor = Color.BLACK;
    protected OnChartValueSelectedListener mSelectionListener;

    public Chart(Context context) { super(context); init(); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); init(); }

    protected void init() {
        mAnimator = new ChartAnimator();
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
    }

    public T getData() { return mData; }
    public void setData(T data) { mData = data; invalidate(); }
    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public IMarker getMarker() { return mMarker; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public void setDrawMarkers(boolean enabled) { mDrawMarkers = enabled; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { mSelectionListener = listener; }

    protected Highlight[] mIndicesToHighlight;
    protected boolean mTouchEnabled = true;
    protected float[] mExtraOffsets = new float[4];
    /**
     * This stub only redraws, while the library runs the animation through the chart's animator.
     */
    public void animateX(int durationMillis) { invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    public void highlightValues(Highlight[] highs) { mIndicesToHighlight = highs; invalidate(); }
    public void highlightValue(Highlight high) { highlightValues(high == null ? null : new Highlight[] {high}); }
    public void highlightValue(float x, int dataSetIndex) { highlightValue(new Highlight(x, Float.NaN, dataSetIndex)); }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    /**
     * Unlike the library, which converts these from dp to pixels and keeps them in the same fields
     * the single-side setters use, this stub stores them raw and apart from mExtraBottomOffset, so
     * getExtraBottomOffset does not reflect them.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) { mExtraOffsets = new float[] {left, top, right, bottom}; }

    protected boolean mHighLightPerTapEnabled = true;
    protected float mExtraBottomOffset;
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
