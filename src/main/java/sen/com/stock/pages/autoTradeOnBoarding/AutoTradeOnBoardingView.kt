/*
 * Callbacks the onboarding presenter uses to set the title and to fill the pages with the index to
 * open.
 */
package sen.com.stock.pages.autoTradeOnBoarding

import id.co.brasaren.base.android.base.BaseView
import sen.com.stock.utils.OnBoardItem

interface AutoTradeOnBoardingView : BaseView {

    fun updateTitle(title: Int?)

    fun showOnBoard(items: List<OnBoardItem>, selected: Int)
}
