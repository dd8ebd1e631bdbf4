/*
 * Shows a tooltip for a highlighted entry with its y value and, when one exists, the date from the
 * date list at the entry's x index. refreshContent fills both text views before the library
 * measures the marker. getOffsetForDrawingAtPoint then moves the marker so it stays within the
 * screen.
 */
package sen.com.stock.view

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
import id.co.brasaren.base.style.utils.ViewUtils

import sen.com.stock.R

class CustomStockMarkerView (
    context: Context,
    val date: ArrayList<String>,
    val isDateTime: Boolean) : MarkerView(context,
    R.layout.cell_chart_stock_marker
) {
    /**
     * Both views are looked up once, after MarkerView has inflated the layout.
     */
    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val tvDate: TextView = findViewById(R.id.tvDate)
    private var mOffset: MPPointF? = null

    constructor(context: Context) : this(context, arrayListOf(), false)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = e.y.format(0)
        val index = e.x.toInt()
        // The date row is hidden when x is past the end of date or the stored string is empty.
        val isDateShown = date.size > index && date[index].isNotEmpty()
        ViewUtils.visibleOrGone(isDateShown, tvDate)
        @Suppress("IMPLICIT_CAST_TO_ANY")
        tvDate.text = try {
            val format = if (isDateTime) "HH:mm, dd MMM YYYY" else "dd MMM YYYY"
            formatDate(date[index], "YYYY-MM-dd HH:mm:ss", format)
        } catch (e: Exception) {
            ViewUtils.gone(tvDate)
            ""
        }

        // This runs last so the marker is measured and laid out with the new text.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val width = width.toFloat()
        val height = height.toFloat()
        val y = 0f
        // A point closer to the top than one marker height draws the marker below it; otherwise
        // the marker is drawn above it.
        if (posY <= height + y) {
            offset.y = 0f
        } else {
            offset.y = -height - y
        }

        val displayMetrics = DisplayMetrics()

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // If the point is past the screen width minus the marker width, the marker's right edge
        // lines up with the point. Otherwise the marker is centred on the point, or left-aligned
        // when the point is within half a width of the left side.
        if (posX > displayMetrics.widthPixels - width) {
            offset.x = -width
        } else {
            offset.x = 0f
            if (posX > width/2) {
                offset.x = -width/2
            }
        }
        return offset
    }

    override fun getOffset(): MPPointF {
        // Because mOffset stays null here, each call builds a new point, so the values written
        // above do not carry over to the next call.
        return mOffset ?: MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
