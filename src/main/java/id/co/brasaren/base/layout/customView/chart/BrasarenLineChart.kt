/*
 * A LineChart subclass that installs CustomLineChartRenderer when the chart initialises and
 * exposes setters that pass options on to it. Each touch event goes to a gesture detector first
 * and then to the base chart's own touch handling. A scroll gesture asks the parent view to stop
 * intercepting, so drags stay on the chart. Clearing the selection resets the renderer's highlight
 * marker through resetHighlightMarker.
 */
package id.co.brasaren.base.layout.customView.chart

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class BrasarenLineChart : LineChart, GestureDetector.OnGestureListener,
    OnChartValueSelectedListener {
    private var mDetector: GestureDetectorCompat? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun init() {
        super.init()
        // This runs after super.init so it replaces the default renderer. Every setter below casts
        // mRenderer to this type, so the renderer set here must stay in place.
        mRenderer = CustomLineChartRenderer(this, mAnimator, mViewPortHandler)
        mDetector = GestureDetectorCompat(context, this)
        setOnChartValueSelectedListener(this)
    }

    fun setYAxisFormat(format: CustomLineChartRenderer.FormatYAxis) {
        (mRenderer as CustomLineChartRenderer).formatYAxis = format
    }

    fun setLowHighLabelEnabled(isEnabled: Boolean) {
        (mRenderer as CustomLineChartRenderer).isLowHighLabelEnabled =
            isEnabled
    }

    fun setHighlightMarkerEnabled(isEnabled: Boolean) {
        (mRenderer as CustomLineChartRenderer).isHighlightMarkerEnabled =
            isEnabled
    }

    /**
     * It passes -1f as the marker index. onNothingSelected resets the marker through this same
     * call.
     */
    fun resetHighlightMarker() {
        (mRenderer as CustomLineChartRenderer).setHighlightMarkerIndex(
            -1f
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDetector?.onTouchEvent(event)
        super.onTouchEvent(event)
        // The event counts as consumed only when chart data is set, so an empty chart lets the
        // touch reach other views.
        return data != null
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
    ): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Once the finger starts moving, this stops a scrolling parent from taking over the
        // gesture, so the drag stays on the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return true
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
        resetHighlightMarker()
    }
}
