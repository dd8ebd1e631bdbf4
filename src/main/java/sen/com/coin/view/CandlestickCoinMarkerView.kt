/*
 * Chart marker that shows the date of the highlighted entry, found in date by the entry's x index.
 * refreshContent fills the label before the chart draws the marker. getOffsetForDrawingAtPoint
 * then takes the base point from getOffset and moves it so the marker stays on screen.
 */
package sen.com.coin.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.style.utils.ViewUtils
import java.util.ArrayList
import sen.com.coin.R

class CandlestickCoinMarkerView(
  context: Context,
  val date: ArrayList<String>,
  val isDateTime: Boolean
) : MarkerView(context, R.layout.cell_chart_coin_candlestick_marker) {

  private var mOffset: MPPointF? = null

  constructor(context: Context) : this(context, arrayListOf(), false)

  override fun refreshContent(e: Entry, highlight: Highlight) {
    // The x value is truncated to an index into date, so an x of 3.7 reads date[3].
    val index = e.x.toInt()
    val showDate = date.size > index && date[index].isNotEmpty()
    val tvDate = findViewById<TextView>(R.id.tvDate)
    ViewUtils.visibleOrGone(showDate, tvDate)
    // An index past the end of date makes date[index] throw. The catch then hides the label and
    // clears its text, and a failed date parse ends the same way.
    tvDate.text = try {
      val outputFormat = when {
        isDateTime -> "HH:mm, dd MMM YYYY"
        else       -> "dd MMM YYYY"
      }
      date[index].formatDate("YYYY-MM-dd HH:mm:ss", outputFormat)
    } catch (e: Exception) {
      ViewUtils.gone(tvDate)
      ""
    }

    super.refreshContent(e, highlight)
  }

  override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
    val offset = offset
    val width = width.toFloat()
    val height = height.toFloat()

    // The marker sits below the point when there is no room above it (posY no more than its
    // height), and directly above it otherwise.
    offset.y = if (posY <= height + 0) {
      (0).toFloat()
    } else {
      -height - 0
    }

    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(displayMetrics)

    // With a width of 200 on a 1080-pixel screen, posX 950 gives x -200, so the marker ends at the
    // point. posX 500 gives -100, centred, and posX 50 gives 0.
    if (posX > displayMetrics.widthPixels - width) {
      offset.x = -width
    } else {
      offset.x = (0).toFloat()
      if (posX > width / 2) {
        offset.x = -(width / 2)
      }
    }

    return offset
  }

  /**
   * Falls back to a new point centred above the touch. getOffsetForDrawingAtPoint overwrites both
   * of its coordinates.
   */
  override fun getOffset(): MPPointF = mOffset ?: MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
