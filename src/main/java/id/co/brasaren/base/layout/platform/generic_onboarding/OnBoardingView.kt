/*
 * Callbacks the onboarding view model drives: show the items, move to a page, or open a route.
 */
package id.co.brasaren.base.layout.platform.generic_onboarding

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingItem

interface OnBoardingView : BaseView {
    // list of onboarding Item
    fun showOnBoarding(items: List<GenericOnBoardingItem>)
    fun goToNextItem(pos: Int)
    fun goToRoute(route: String?)
}
