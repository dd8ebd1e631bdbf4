/*
 * Shows a chart marker for the highlighted point. The y value is shown as a percent with two
 * digits when isApy is set, otherwise formatted with no decimals. Entry x is used as an index into
 * date to pick the label under the value. refreshContent fills both labels before handing off to
 * MarkerView, which then measures the view at its new size. getOffsetForDrawingAtPoint then places
 * the marker relative to the touched point so that it stays on screen.
 */
package sen.com.fund.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.fund.R

class CustomMarkerView(
    context: Context,
    val date: ArrayList<String>,
    val isApy: Boolean = false
) :
    MarkerView(context, R.layout.cell_chart_marker) {

    constructor(context: Context) : this(context, ArrayList())

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val tvDate: TextView = findViewById(R.id.tvDate)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = if (isApy)
            e.y.toDouble().toPercent(2, true) else e.y.format(0)

        // x is truncated toward zero, so an entry at x = 3.7 reads date[3].
        val i = e.x.toInt()
        // The date row shows only when the index is inside the list and its string is not empty.
        ViewUtils.visibleOrGone(date.size > i && date[i].isNotEmpty(), tvDate)

        // date[i] is read inside the try, so an index past the end is caught here too: the row is
        // hidden and its text cleared.
        tvDate.text = try {
            date[i].formatDate("YYYY-MM-dd", "dd MMM YYYY")
        } catch (e: Exception) {
            ViewUtils.gone(tvDate)
            ""
        }

        // Must run after the texts are set, because MarkerView sizes the view from the current
        // content.
        super.refreshContent(e, highlight)
    }

    private var mOffset: MPPointF? = null

    /**
     * While mOffset is null, each call builds a fresh point, so changes made in
     * getOffsetForDrawingAtPoint do not carry over to the next draw.
     */
    override fun getOffset(): MPPointF {
        return if (mOffset == null) {
            // center the marker horizontally above the point
            MPPointF(-(width / 2).toFloat(), -(height).toFloat())
        } else mOffset!!
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val width = width
        val height = height
        val chartHeight = 0

        // The marker is drawn below the point when the point is too near the top to fit above.
        // With height 120, posY 80 gives y 0 and posY 300 gives y -120.
        if (posY <= height + chartHeight) {
            offset.y = (0).toFloat()
        } else {
            offset.y = (-height - chartHeight).toFloat()
        }
        val wm =
            context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()

        wm.defaultDisplay.getMetrics(displayMetrics)

        // Make sure the marker doesn't get cut from the sides of the screen.
        if (posX > displayMetrics.widthPixels - width) {
            // With screen width 1080 and marker width 300, posX 900 gives x -300 (right edge on
            // the point). posX 100 keeps x 0, and posX 500 gives x -150 (centred).
            offset.x = (-width).toFloat()
        } else {
            offset.x = (0).toFloat()
            if (posX > width / 2f) {
                offset.x = -(width / 2f)
            }
        }
        return offset
    }

}
