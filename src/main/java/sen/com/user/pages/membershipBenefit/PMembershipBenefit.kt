/*
 * Presenter that loads membership details each time onReady is called. It tells the view whether
 * the page loaded, the user is not eligible, or the request failed.
 */
package sen.com.user.pages.membershipBenefit

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PMembershipBenefit @Inject constructor(
    private val userManager: UserManager
) : BasePresenter<VMembershipBenefit>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loader is shown before subscribing, and each of the three view callbacks below hides
        // it.
        v.showLoadingData()
        subscribe {
            userManager.getMembershipDetails()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                     // Details are shown only when membershipTier is set. A successful response
                     // with a null tier goes to notEligibleMember instead.
                     if (it.membershipTier != null) {
                         v.successLoadData(it)
                     } else {
                         v.notEligibleMember()
                     }
                }, {
                    v.failedLoadData(it)
                })
        }
    }
}
