/*
 * Converts an item name into an OnBoardItem and, when ready, tells the view to show it or reports
 * an error.
 */
package sen.com.stock.fragments.autoTradeOnBoarding

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject
import sen.com.stock.utils.OnBoardItem

class AutoTradeOnBoardingItemPresenter @Inject constructor() :
    BasePresenter<AutoTradeOnBoardingItemView>() {

    private var item: OnBoardItem? = null

    override fun onReady() {
        // If no valid name was ever set, onReady reports fatalError and stops before showView.
        if (item == null) {
            v.fatalError("Invalid Item")
            return
        }

        v.showView(item!!)
    }

    fun setItem(item: String?) {
        val data = try {
            OnBoardItem.valueOf(item.orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }

        if (data != null) {
            this.item = data
        }
    }
}
