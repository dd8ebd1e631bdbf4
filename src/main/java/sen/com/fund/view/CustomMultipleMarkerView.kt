/*
 * Shows a chart marker that compares up to three series at one date. Entry x is read as epoch
 * milliseconds and turned into a date string. The first three ChartData items are each searched
 * for that string in their x list. A match shows the item's y value at the same index, formatted
 * to two decimals, in that slot's row. No match hides the row. After the rows are filled,
 * MarkerView measures the view. getOffsetForDrawingAtPoint then moves the marker below the point
 * near the top edge and left near the right edge of the screen.
 */
package sen.com.fund.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import id.co.brasaren.base.android.format
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.chart.ChartData
import org.joda.time.DateTime
import sen.com.fund.R

class CustomMultipleMarkerView(
    context: Context,
    private val listCharData: List<ChartData?>,
) :
    MarkerView(context, R.layout.cell_multiple_chart_marker) {

    constructor(context: Context) : this(context, ArrayList())

    private val tvDate: TextView = findViewById(R.id.tvDate)

    private val vContentCompare0: View = findViewById(R.id.vContentCompare0)
    private val vIndicator0: View = findViewById(R.id.vIndicator0)
    private val tvNAV0: TextView = findViewById(R.id.tvNAV0)

    private val vContentCompare1: View = findViewById(R.id.vContentCompare1)
    private val vIndicator1: View = findViewById(R.id.vIndicator1)
    private val tvNAV1: TextView = findViewById(R.id.tvNAV1)

    private val vContentCompare2: View = findViewById(R.id.vContentCompare2)
    private val vIndicator2: View = findViewById(R.id.vIndicator2)
    private val tvNAV2: TextView = findViewById(R.id.tvNAV2)

    override fun refreshContent(e: Entry, highlight: Highlight) {

        // Joda's DateTime(long) reads x as milliseconds in the default time zone. A float x can
        // therefore lose precision before this conversion.
        val dateTime = DateTime(e.x.toLong())
        // This key must match the exact text stored in each ChartData x list, or no row will be
        // found.
        val date = dateTime.toString("YYYY-MM-dd")
        tvDate.text =
            dateTime.toString("dd MMM yy")

        // NAV Value
        listCharData.getOrNull(0)?.let {
            // indexOf returns the first matching date, or -1 when there is none. y is read at the
            // same index, so y must stay aligned with x.
            val index = it.x.indexOf(date)
            if (index >= 0) {
                tvNAV0.text = it.y[index].format(
                    2
                )
                ViewUtils.visible(vContentCompare0)
            } else {// Hide when there is no NAV value at this date
                ViewUtils.gone(vContentCompare0)
            }
        }

        // If item 1 is null, this block is skipped and row 1 is not reset.
        listCharData.getOrNull(1)?.let {
            val index = it.x.indexOf(date)
            if (index >= 0) {
                tvNAV1.text = it.y[index].format(
                    2
                )
                ViewUtils.visible(vContentCompare1)
            } else { // Hide when there is no NAV value at this date
                ViewUtils.gone(vContentCompare1)
            }
        }

        listCharData.getOrNull(2)?.let {
            val index = it.x.indexOf(date)
            if (index >= 0) {
                tvNAV2.text = it.y[index].format(
                    2
                )
                ViewUtils.visible(vContentCompare2)
            } else { // Hide when there is no NAV value at this date
                ViewUtils.gone(vContentCompare2)
            }
        }
        // MarkerView measures the view here, so this comes after all row texts and visibilities
        // are set.
        super.refreshContent(e, highlight)
    }

    private var mOffset: MPPointF? = null

    override fun getOffset(): MPPointF {
        return if (mOffset == null) {
            // center the marker horizontally above the point
            MPPointF(-(width / 2).toFloat(), -(height).toFloat())
        } else mOffset!!
    }

    /**
     * With screen width 1080 and marker width 400, posX 800 gives x -400. posX 150 stays at 0, and
     * posX 500 gives x -200. Near the top, y becomes 0 so the marker sits below the point.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = offset
        val width = width
        val height = height
        val chartHeight = 0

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
