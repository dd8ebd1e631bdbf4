// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// keeps what is set on it, draws nothing; only the members that the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected LineDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    /**
     * These three draw nothing in this stub, whereas MPAndroidChart's renderer paints circles,
     * value labels and highlights.
     */
    protected void drawCircles(Canvas c) {}

    public void drawValues(Canvas c) {}

    public void drawHighlighted(Canvas c, Highlight[] indices) {}

    protected boolean shouldDrawValues(IDataSet<?> set) { return set.isVisible() && set.isDrawValuesEnabled(); }

    protected void applyValueTextStyle(IDataSet<?> set) {}

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    public Paint getPaintValues() { return mValuePaint; }

    protected boolean isInBoundsX(Entry e, IDataSet<?> set) { return e != null; }

    /**
     * Always a gray vertical line over the whole canvas here; MPAndroidChart uses the set's
     * highlight colour.
     */
    protected void drawHighlightLines(Canvas c, float x, float y, IDataSet<?> set) {
        mHighlightPaint.setColor(Color.GRAY);
        c.drawLine(x, 0, x, c.getHeight(), mHighlightPaint);
    }
}
