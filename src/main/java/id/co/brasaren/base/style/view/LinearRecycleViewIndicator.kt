package id.co.brasaren.base.style.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One short line per item below a paged list, the current page's line in colorActive. Items get
 * no side offsets, only room below for the lines. indicatorStartX of 0 centres the lines; any
 * other value is an absolute x in pixels.
 */
class LinearRecycleViewIndicator(
    private val colorActive: Int,
    private val colorInactive: Int,
    private val indicatorStartX: Int = 0
) : RecyclerView.ItemDecoration() {
    private val indicatorHeight = (DP * 16).toInt()
    private val itemLength = DP * 16
    private val itemPadding = DP * 4
    private val paint = Paint().apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DP * 2
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount <= 1) return
        val totalWidth = itemLength * itemCount + itemPadding * (itemCount - 1)
        val startX = if (indicatorStartX == 0) (parent.width - totalWidth) / 2f else indicatorStartX.toFloat()
        val y = parent.height - indicatorHeight / 2f
        val manager = parent.layoutManager as? LinearLayoutManager
        // While a swipe is under way no item is fully visible; the first visible one is current.
        val active = manager?.findFirstCompletelyVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
            ?: manager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        for (i in 0 until itemCount) {
            paint.color = if (i == active) colorActive else colorInactive
            val x = startX + (itemLength + itemPadding) * i
            c.drawLine(x, y, x + itemLength, y, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if ((parent.adapter?.itemCount ?: 0) > 1) outRect.bottom = indicatorHeight
    }

    companion object {
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
