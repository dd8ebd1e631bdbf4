/*
 * Callback the presenter uses to display a parsed onboarding item.
 */
package sen.com.stock.fragments.autoTradeOnBoarding

import id.co.brasaren.base.android.base.BaseView
import sen.com.stock.utils.OnBoardItem

interface AutoTradeOnBoardingItemView : BaseView {

    fun showView(item: OnBoardItem)
}
