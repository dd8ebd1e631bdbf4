/*
 * Shows a tooltip for a highlighted candlestick entry, with the date read from the date list at
 * the entry's x value. The chart calls refreshContent to fill the date text and then
 * getOffsetForDrawingAtPoint to place the marker on screen. getOffset supplies the starting point
 * whose x and y that placement step overwrites.
 */
package sen.com.stock.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.style.utils.ViewUtils

import sen.com.stock.R

class CandlestickStockMarkerView(
    context: Context,
    val date: ArrayList<String>,
    val isDateTime: Boolean) : MarkerView(context,
    R.layout.cell_chart_stock_candlestick_marker
) {
    private var mOffset: MPPointF? = null

    constructor(context: Context) : this(context, arrayListOf(), false)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val index = e.x.toInt()
        // The date row is hidden when x is past the end of date or the string stored there is
        // empty.
        val isDateShown = date.size > index && date[index].isNotEmpty()
        ViewUtils.visibleOrGone(isDateShown, findViewById<AppCompatTextView>(R.id.tvDate))
        // Any exception while reading or parsing, such as an out-of-range index, hides the row
        // again and sets empty text.
        findViewById<AppCompatTextView>(R.id.tvDate).text = try {
            val format = if (isDateTime) "HH:mm, dd MMM YYYY" else "dd MMM YYYY"
            formatDate(date[index], "YYYY-MM-dd HH:mm:ss", format)
        } catch (e: Exception) {
            ViewUtils.gone(findViewById<AppCompatTextView>(R.id.tvDate))
            ""
        }
        // This runs after the text changes, so the marker is measured with its new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val width = width.toFloat()
        val height = height.toFloat()
        val y = 0f
        // Because y is fixed at 0, a point within one marker height of the top draws the marker
        // below it; otherwise the marker sits fully above it.
        if (posY <= height + y) {
            offset.y = 0f
        } else {
            offset.y = -height - y
        }


        val displayMetrics = DisplayMetrics()

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // For example, with a width of 200 on a 1080-pixel screen, x 950 is past 880 and shifts
        // left by 200, x 500 is centred at -100, and x 80 keeps an offset of 0.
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
        return mOffset ?: MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
