/*
 * Item decoration for a horizontally scrolling list with a LinearLayoutManager. It reserves space
 * under the items and draws one short line segment per item along the bottom edge. getItemOffsets
 * adds side margins, gaps between items and the bottom room. onDrawOver first paints every segment
 * in the inactive color, then overlays the active color across the first visible item and the next
 * one in proportion to the scroll offset. Once an item is fully visible, it repaints the row and
 * highlights only that item. The single Paint is recolored by each helper before it draws.
 */
package id.co.brasaren.base.style.view

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Cap
import android.graphics.Paint.Style
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import kotlin.math.max

class LinearOffsetRecycleViewIndicator2 : RecyclerView.ItemDecoration {
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    /**
     * Height of the strip below the items, in pixels: 8dp, or 16 px at density 2. It sets the
     * bottom offset and places the line at the strip's vertical center.
     */
    private var mIndicatorHeight: Int = (DP * 8).toInt()
    private var mIndicatorItemLength: Float = 16 * DP
    private var mIndicatorItemPadding: Float = 4 * DP
    /**
     * Gap to the right of every item except the last.
     */
    private var offsetEachItem: Int = (DP * 8).toInt()
    private var offsetBannerToIndicator: Int = (DP * 8).toInt()
    /**
     * Outer margin: left of the first item, right of the last, and both sides of a lone item.
     */
    private var mStartEndMargin: Int = (DP * 16).toInt()

    // attribute indicator
    private val colorActive: Int
    private val colorInactive: Int
    /**
     * Zero means the row is centered horizontally; any other value is a fixed left x in pixels.
     */
    private val mIndicatorStartX: Int

    // Paint instances
    private val mPaint: Paint = Paint()

    constructor(colorActive: Int, colorInactive: Int, indicatorStartX: Int) : super() {
        this.colorActive = colorActive
        this.colorInactive = colorInactive
        this.mIndicatorStartX = indicatorStartX
        // Round caps extend each segment by half the stroke width past both ends.
        mPaint.strokeCap = Cap.ROUND
        mPaint.strokeWidth = DP * 2
        mPaint.style = Style.STROKE
        mPaint.isAntiAlias = true
    }

    /**
     * indicatorWidth sets the stroke thickness, not the row width; all values are pixels, and the
     * spacing offsets keep their dp defaults.
     */
    constructor(
        colorActive: Int,
        colorInactive: Int,
        indicatorStartX: Int,
        indicatorWidth: Int,
        indicatorHeight: Int,
        indicatorPadding: Int,
        indicatorLength: Int
    ) : super() {
        this.colorActive = colorActive
        this.colorInactive = colorInactive
        this.mIndicatorStartX = indicatorStartX

        mIndicatorHeight = indicatorHeight
        mIndicatorItemPadding = indicatorPadding.toFloat()
        mIndicatorItemLength = indicatorLength.toFloat()
        mPaint.strokeCap = Cap.ROUND
        mPaint.strokeWidth = indicatorWidth.toFloat()
        mPaint.style = Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // requireNonNull throws if no adapter is attached.
        val itemCount = Objects.requireNonNull(parent.adapter)!!.itemCount
        // center horizontally, calculate width and subtract half from center
        if (itemCount <= 1) { return }
        // At density 2, 3 items give 3·32 + 2·8 = 112 px; in a 720 px wide parent the centered row
        // starts at (720 − 112) / 2 = 304.
        val totalLength = mIndicatorItemLength * itemCount
        val paddingBetweenItems = max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = if (mIndicatorStartX == 0) {
            (parent.width - indicatorTotalWidth) / 2.0f
        } else {
            mIndicatorStartX.toFloat()
        }

        // center vertically in the allotted space
        val indicatorPosY = parent.height.toFloat() - mIndicatorHeight / 2.0f
        resetIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
        if (isInvalidPosition(activePosition)) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager!!.findViewByPosition(activePosition)
        val left = activeChild?.left ?: 0
        val width = activeChild!!.width
        // left turns negative as the item slides out to the left. For example, −180 of a 720 px
        // width gives 0.25, which the ease-in-out curve maps to about 0.15.
        val progress = mInterpolator.getInterpolation((left * -1).toFloat() / width)
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount)

        // find the first fully visible item
        val firstCompletelyVisibleItemPosition =
            Objects.requireNonNull(layoutManager).findFirstCompletelyVisibleItemPosition()
        // With no fully visible item, the blended highlight from drawHighlights is what stays on
        // screen.
        if (isInvalidPosition(firstCompletelyVisibleItemPosition)) {
            return
        }

        // Repainting the row inactive erases the blended highlight before the single active
        // segment is drawn.
        resetIndicators(c, indicatorStartX, indicatorPosY, itemCount)
        drawActiveIndicator(c, indicatorStartX, indicatorPosY, firstCompletelyVisibleItemPosition)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A lone item only gets side margins and no bottom room, matching onDrawOver drawing
        // nothing for one item.
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (itemCount == 1) {
            outRect.left = mStartEndMargin
            outRect.right = mStartEndMargin
            return
        } else {
            outRect.bottom = offsetBannerToIndicator + mIndicatorHeight
        }

        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, for example one being removed, keeps only the bottom
        // offset.
        if (position == -1)
            return

        // With 3 items: item 0 gets the left margin and right gap, item 1 the right gap, and item
        // 2 the right margin.
        when (position) {
            0 -> {
                outRect.left = mStartEndMargin
                outRect.right = offsetEachItem
            }
            itemCount - 1 -> {
                outRect.right = mStartEndMargin
            }
            else -> {
                outRect.right = offsetEachItem
            }
        }
    }

    /**
     * Draw the indicator at the correct position if the item is fully visible
     * @param c
     * @param indicatorStartX
     * @param indicatorPosY
     */
    private fun drawActiveIndicator(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, activePosition: Int) {
        // Segment i starts at indicatorStartX + i·(length + padding); with 32 and 8 px, position 2
        // starts 80 px in.
        mPaint.color = colorActive

        // width of the item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        val highlightStart = indicatorStartX + itemWidth * activePosition
        c.drawLine(
            highlightStart,
            indicatorPosY,
            highlightStart + mIndicatorItemLength,
            indicatorPosY,
            mPaint
        )
    }

    /**
     * reset the position of the indicator
     */
    private fun resetIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        // Draws all itemCount segments in the inactive color, each 32 px long with 8 px gaps at
        // density 2.
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var drawingStartX = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the line for every item
            c.drawLine(
                drawingStartX,
                indicatorPosY,
                drawingStartX + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
            // move the start position (begin) of the next page
            drawingStartX += itemWidth
        }
    }

    /**
     * Highlight the active item
     * @param c
     * @param indicatorStartX
     * @param indicatorPosY
     * @param highlightPosition
     * @param progress
     * @param itemCount
     */
    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        // With progress p, the current segment keeps its part from p·length to its end, and the
        // next segment gets its first p·length. The lit total therefore stays one segment long as
        // it slides. At p = 0.25 and 32 px, the lit parts are 8–32 of the current segment and 0–8
        // of the next.
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        val highlightStart = indicatorStartX + itemWidth * highlightPosition
        if (progress == 0f) {
            // no swipe
            c.drawLine(
                highlightStart,
                indicatorPosY,
                highlightStart + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
        } else {
            val partialLength = mIndicatorItemLength * progress

            /*
                draw highlight item and far item
                sample
                ===----
                ---===-
             */
            c.drawLine(
                highlightStart + partialLength,
                indicatorPosY,
                highlightStart + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )

            // The last item has no following segment, so only its shrinking part is drawn.
            if (highlightPosition < itemCount - 1) {
                // draw active item only if it's not the last item
                val nextHighlightStart = highlightStart + itemWidth
                c.drawLine(
                    nextHighlightStart,
                    indicatorPosY,
                    nextHighlightStart + partialLength,
                    indicatorPosY,
                    mPaint
                )
            }
        }
    }

    private fun isInvalidPosition(activePosition: Int): Boolean {
        return activePosition == RecyclerView.NO_POSITION
    }

    companion object {
        /**
         * System display density, read once when the class loads; it turns the dp defaults into
         * pixels.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
