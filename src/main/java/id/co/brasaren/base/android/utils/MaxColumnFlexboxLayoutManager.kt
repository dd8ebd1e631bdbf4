/*
 * A Flexbox layout manager that forces a line break before every maxPerRow-th item, so no row
 * holds more than maxPerRow items.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager

class MaxColumnFlexboxLayoutManager(
    context: Context,
    private val maxPerRow: Int
) : FlexboxLayoutManager(context) {

    override fun getFlexItemAt(index: Int): View {
        val flexboxChild = super.getFlexItemAt(index)
        val layoutParams = flexboxChild.layoutParams as LayoutParams
        // With maxPerRow 3, the items at indices 0, 3 and 6 start new rows; maxPerRow must not be
        // zero.
        layoutParams.isWrapBefore = index % maxPerRow == 0
        return flexboxChild
    }

}
