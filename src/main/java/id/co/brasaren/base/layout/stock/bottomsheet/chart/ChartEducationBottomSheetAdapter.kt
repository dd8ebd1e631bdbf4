/*
 * Builds each page's views in code whenever the pager asks for that position, and removes them
 * when the pager destroys it. The page view itself is returned as the page's key.
 */
package id.co.brasaren.base.layout.stock.bottomsheet.chart

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter

/**
 * One page per item of the chart education bottom sheet: the image, then the title and body,
 * each hidden when null.
 */
class ChartEducationBottomSheetAdapter(
    private val context: Context,
    private val itemList: List<ChartEducationBottomSheetModel>
) : PagerAdapter() {

    override fun getCount(): Int = itemList.size

    /**
     * The identity check works because instantiateItem returns the page view as its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = itemList[position]
        // A new layout is built on every call; earlier pages are not reused.
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(context).apply { setImageResource(item.imageId) })
            addView(TextView(context).apply {
                text = item.title
                // Setting isVisible to false makes the view GONE, so a null title or body takes no
                // space.
                isVisible = item.title != null
            })
            addView(TextView(context).apply {
                text = item.body
                isVisible = item.body != null
            })
        }
        // The pager expects the page to be added to the container here, and destroyItem removes
        // that same view.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
