/*
 * Shows a coloured tooltip with an entry's price and a date taken from the entry's attached data,
 * styled by a ChartColorType. refreshContent builds the text. getOffsetForDrawingAtPoint pins the
 * marker to the top of the chart view and keeps it horizontally within the screen width.
 */
package sen.com.stock.view

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.layout.customView.chart.ChartColorType
import id.co.brasaren.base.style.utils.ScreenSizeCompat
import id.co.brasaren.base.style.utils.ViewUtils

import sen.com.stock.R

class CustomStockMarkerViewV2 (
    context: Context,
    private val colorType: ChartColorType
) : MarkerView(context,
    R.layout.cell_chart_stock_marker_v2
) {
    private val tvContent: TextView = findViewById(R.id.tvContent)
    private var mOffset: MPPointF? = null

    constructor(context: Context) : this(context, ChartColorType.BlueState)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val price = e.y.toDouble().toMoney()
        // Any failure while reading the attached data leaves the date empty, which hides the
        // tooltip below.
        val date = try {
            e.data.toString()
        } catch (e: Exception) {
            ""
        }

        ViewUtils.visibleOrGone(date.isNotEmpty(), tvContent)
        // The background and text colour are taken from the colour type on every refresh.
        tvContent.background = ContextCompat.getDrawable(context, colorType.bgTooltipId)
        tvContent.setTextColor(ContextCompat.getColor(context, colorType.textTooltipColorId))
        // The resource string combines the price and the formatted date. A parse failure hides the
        // tooltip and clears its text.
        tvContent.text = try {
            val dateResult = formatDate(date, "YYYY-MM-dd HH:mm:ss", "dd MMM YYYY - HH:mm")
            context.getString(R.string.STOCK_CHART_TOOLTIP_MESSAGE_FORMAT, price, dateResult)
        } catch (e: Exception) {
            ViewUtils.gone(tvContent)
            ""
        }

        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val width = width.toFloat()
        val widthHalf = width / 2

        // Subtracting posY puts the marker's top at y 0, whatever the height of the highlighted
        // point.
        offset.y = -posY

        val screenSize = ScreenSizeCompat.getScreenSize(context).width.toFloat()
        val screenSizeReduceWidth = screenSize - width
        // For example, with a screen of 1080 and a width of 200, x 950 is past 880 but below 980,
        // so it centres at -100. x 1000 gives 880 - 1000 = -120, which puts the right edge at
        // 1080. x 500 centres at -100, and x 60 gives -60, which puts the left edge at 0.
        if (posX > screenSizeReduceWidth) {
            offset.x = screenSize
            offset.x = when {
                posX < screenSize - widthHalf -> -widthHalf
                else -> screenSizeReduceWidth - posX
            }
        } else {
            offset.x = 0f
            offset.x = when {
                posX > widthHalf -> -widthHalf
                else -> -posX
            }
        }
        return offset
    }

    override fun getOffset(): MPPointF {
        // While mOffset is null, a new point is built on each call, so earlier placements are not
        // reused.
        return mOffset ?: MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
