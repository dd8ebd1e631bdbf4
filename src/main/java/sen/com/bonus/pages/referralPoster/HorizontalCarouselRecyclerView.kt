package sen.com.bonus.pages.referralPoster

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.getSnapPosition
import kotlin.math.abs

/**
 * Horizontal carousel that snaps one card to the centre. The views named in
 * setViewsToChangeColor lose their colour as their card moves away from the centre, and the
 * centred position is reported once a drag settles.
 */
class HorizontalCarouselRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = LinearSnapHelper()
    private var viewsToChangeColor: List<Int> = listOf()
    private var onDragToSelectedItem: ((Int) -> Unit)? = null

    fun <T : ViewHolder> initialize(newAdapter: Adapter<T>) {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = newAdapter
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = changeColors()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a settled scroll reports; positions passed while moving are skipped.
                if (newState != SCROLL_STATE_IDLE) return
                val position = snapHelper.getSnapPosition(this@HorizontalCarouselRecyclerView)
                if (position != NO_POSITION) onDragToSelectedItem?.invoke(position)
            }
        })
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> changeColors() }
    }

    fun setViewsToChangeColor(viewIds: List<Int>) {
        viewsToChangeColor = viewIds
    }

    fun setOnDragToSelectedItem(listener: (Int) -> Unit) {
        onDragToSelectedItem = listener
    }

    /** Full colour at the centre, grey from one card width away. */
    private fun changeColors() {
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            val saturation = 1f - (abs(center - childCenter) / child.width.coerceAtLeast(1)).coerceAtMost(1f)
            val paint = Paint().apply {
                colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(saturation) })
            }
            viewsToChangeColor.forEach { id ->
                child.findViewById<View>(id)?.setLayerType(LAYER_TYPE_HARDWARE, paint)
            }
        }
    }
}
