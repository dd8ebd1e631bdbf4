/*
 * Click listener that moves the ViewPager to the page after the index held in the IntRef. The ref
 * is read at click time, so when element is 2 the click selects page 3.
 */
package sen.com.stock.pages.stockDetails

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.internal.Ref

internal class NextPageClick(
    private val viewpager: ViewPager,
    private val currentPage: Ref.IntRef
): (View) -> Unit {
    override fun invoke(view: View) {
        viewpager.setCurrentItem(currentPage.element + 1)
    }
}
