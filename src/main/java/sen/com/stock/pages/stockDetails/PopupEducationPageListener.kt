/*
 * Keeps an IntRef page index and the popup's three buttons in step with the ViewPager's selected
 * page. The scroll callbacks do nothing; only onPageSelected stores the position and toggles which
 * buttons are visible.
 */
package sen.com.stock.pages.stockDetails

import android.widget.Button
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import id.co.brasaren.base.style.utils.ViewUtils

import kotlin.jvm.internal.Ref

class PopupEducationPageListener(
    private val currentPage: Ref.IntRef,
    private val btnNext: Button,
    private val btnNegative: TextView,
    private val btnPositive: Button
): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    // Page 3 is the last page: it shows only the positive button.
    override fun onPageSelected(position: Int) {
        // Storing the position lets any code that holds the same ref read the current page.
        currentPage.element = position
        // On pages 0 to 2 both Next and the negative button show; from page 3 on, both are gone.
        ViewUtils.visibleOrGone(
            (position < 3), btnNext
        )
        ViewUtils.visibleOrGone(
            (position < 3), btnNegative
        )
        // The positive button shows only at exactly position 3, so any position above 3 hides all
        // three buttons.
        ViewUtils.visibleOrGone(
            (position == 3), btnPositive
        )
    }

}
