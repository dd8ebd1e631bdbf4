/*
 * Holds the onboarding group and decides navigation. onReady pushes the group's items to the view,
 * and each next tap advances one page until the last page, where the tapped item's route is
 * requested.
 */
package id.co.brasaren.base.layout.platform.generic_onboarding

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingGroup
import id.co.brasaren.base.layout.platform.model.generic_onboarding.GenericOnBoardingItem

class OnBoardingViewModel : BaseViewModel<OnBoardingView>() {
    private var group: GenericOnBoardingGroup? = null
    fun setGroup(group: GenericOnBoardingGroup) {
        this.group = group
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        val group = group
        // A missing group is reported through fatalError instead of showing an empty pager.
        if (group == null) {
            v.fatalError("Invalid Data")
            return
        }
        group.items?.let { v.showOnBoarding(it.toList()) }
    }

    fun onButtonNextClicked(item: GenericOnBoardingItem, pos: Int) {
        val group = group
        if (group == null) {
            v.fatalError("Invalid Data")
            return
        }
        // If items is null, the tap is ignored.
        group.items?.let { items ->
            if (pos < items.size - 1) {
                v.goToNextItem(pos + 1)
            } else {
                v.goToRoute(item.route())
            }
        }
    }
}
