/*
 * Chart marker that shows the highlighted entry's y value and, when available, its date, found in
 * date by the entry's x index. Both text views are looked up once at construction. refreshContent
 * fills them before the chart draws the marker. getOffsetForDrawingAtPoint then moves the base
 * point from getOffset so the marker stays on screen.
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
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.style.utils.ViewUtils
import java.util.ArrayList
import sen.com.coin.R

class CustomCoinMarkerView(
  context: Context,
  val date: ArrayList<String>,
  val isDateTime: Boolean
) : MarkerView(context, R.layout.cell_chart_coin_marker) {

  private var mOffset: MPPointF? = null
  private val tvContent: TextView = findViewById(R.id.tvContent)
  private val tvDate: TextView = findViewById(R.id.tvDate)

  constructor(context: Context) : this(context, arrayListOf(), false)

  override fun refreshContent(e: Entry, highlight: Highlight) {
    tvContent.text = e.y.format(0)
    val index = e.x.toInt()
    // An empty string at the index hides the date label, but formatDate still runs on it. Any
    // exception from the lookup or the parse leaves the label hidden and empty.
    val showDate = date.size > index && date[index].isNotEmpty()
    ViewUtils.visibleOrGone(showDate, tvDate)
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

    // The marker is placed below the point when its height does not fit above posY, and directly
    // above the point otherwise.
    offset.y = if (posY <= height + 0) {
      (0).toFloat()
    } else {
      -height - 0
    }

    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(displayMetrics)

    // With a width of 300 on a 720-pixel screen, posX 500 exceeds 420 and gives x -300. posX 200
    // exceeds 150 and gives -150, while posX 100 gives 0.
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
   * Without a stored offset, a new point centred above the touch is returned, and the drawing
   * method then overwrites it.
   */
  override fun getOffset(): MPPointF = mOffset ?: MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
