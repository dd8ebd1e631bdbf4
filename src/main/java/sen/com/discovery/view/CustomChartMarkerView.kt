/*
 * Draws a chart tooltip showing an entry's value as money and its reformatted date, styled by a
 * chart color type. refreshContent fills the text before the base class measures the view, and
 * getOffsetForDrawingAtPoint uses that width to pin the tooltip to the top and keep it on screen.
 */
package sen.com.discovery.view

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
import sen.com.discovery.R

class CustomChartMarkerView(
    context: Context,
    private val colorType: ChartColorType
) :
    MarkerView(context, R.layout.cell_custom_chart_marker_view) {
    private val tvContent = findViewById<TextView>(R.id.tvContent)
    private var mOffset: MPPointF? = null

    constructor(context: Context) : this(context, ChartColorType.GreenState)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        val s1 = e.y.toDouble().toMoney()
        // The entry's data holds the date string; if reading it throws, the empty result hides the
        // tooltip text.
        val s2 = try {
            e.data.toString()
        } catch (e: Exception) {
            ""
        }
        ViewUtils.visibleOrGone(s2.isNotEmpty(), tvContent)
        tvContent.background = ContextCompat.getDrawable(
            context,
            colorType.bgTooltipId
        )
        tvContent.setTextColor(
            ContextCompat.getColor(
                context,
                colorType.textTooltipColorId
            )
        )

        tvContent.text = try {
            context.getString(
                R.string.STOCK_CHART_TOOLTIP_MESSAGE_FORMAT,
                s1,
                s2.formatDate(
                    format = "YYYY-MM-dd HH:mm:ss",
                    outputFormat = "dd MMM YYYY - HH:mm"
                )
            )
        } catch (e: Exception) {
            ViewUtils.gone(tvContent)
            ""
        }
        // Called last so the base class measures the view with the new text, giving the width the
        // offset uses.
        super.refreshContent(e, highlight)
    }

    /**
     * Places the marker at the top, horizontally centered on the highlight point,
     * and keeps it inside the screen edges near the left and right sides.
     *
     * @param posX highlight point x
     * @param posY highlight point y
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val markerWidth = width.toFloat()
        val halfMarkerWidth = markerWidth / 2
        // Shifting up by posY puts the marker's top at the chart view's top.
        offset.y = -posY

        val screenWidth = ScreenSizeCompat.getScreenSize(context).width.toFloat()
        val leftFreeWidth = screenWidth - markerWidth

        when {
            // Example with screen 1080 and marker 200 (free width 880): posX 900 centers at -100;
            // posX 1000 gives 880 - 1000 = -120, so the right edge lands on 1080.
            posX > leftFreeWidth -> {
                offset.x = screenWidth
                when {
                    posX < screenWidth - halfMarkerWidth -> offset.x = -halfMarkerWidth
                    else -> offset.x = leftFreeWidth - posX
                }
            }
            posX <= leftFreeWidth -> {
                offset.x = 0f
                when {
                    // Same example: posX 500 centers at -100; posX 50 gives -50, so the left edge
                    // lands on 0.
                    posX > halfMarkerWidth -> offset.x = -halfMarkerWidth
                    else -> offset.x = -posX
                }
            }
        }

        return offset
    }

    override fun getOffset(): MPPointF {
        // With no stored offset, returns a new point centering the marker and lifting it by its
        // height.
        return mOffset ?: MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
