package id.co.brasaren.base.style.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets are in pixels. An item whose adapter position is unknown (being removed) gets none of
 * the between-item spacing.
 */
private fun RecyclerView.isLast(view: View): Boolean =
    getChildAdapterPosition(view) == (adapter?.itemCount ?: 0) - 1

// offset between horizontal neighbours: every item but the last gets it on its right.
class HorizontalItemOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!parent.isLast(view)) outRect.right = offset
    }
}

// offset between rows: every item but the last gets it below.
class VerticalOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!parent.isLast(view)) outRect.bottom = offset
    }
}

// The same offsets around every item.
class ItemOffsetDecoration2(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}

// A horizontal list: startOffset before the first item, endOffset after the last, spacing between.
class HorizontalFirstAndLastItemOffsetDecoration(
    private val startOffset: Int,
    private val endOffset: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = startOffset
        outRect.right = if (parent.isLast(view)) endOffset else spacing
    }
}
