/*
 * Drives the referred-coin screen. onReady loads the bonus data first, then the static terms. Each
 * load observes EngagementManager's referred-coin result on the view's lifecycle and routes its
 * status to the matching view callback.
 */
package sen.com.bonus.pages.bonusReferredCoin

import androidx.lifecycle.Observer
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class VMBonusReferredCoin : BaseViewModel<VBonusReferredCoin>() {

    @Inject
    lateinit var manager: EngagementManager

    override fun onReady() {
        loadData()
        loadTerms()
    }

    private fun loadTerms() {
        v.showReferredCoinTerms()
    }

    fun loadData() {
        observe {
            manager.getUserReferredCoin().observe(lifecycle, Observer {
                when (it.status) {
                    // On success, missing fields become zero through orZero. An error passes its
                    // message, or an empty string if there is none. Any other status is ignored.
                    Status.SUCCESS -> { v.successLoadBonus(it.data?.matureIn.orZero(), it.data?.matureProgress.orZero()) }
                    Status.ERROR -> v.failedLoadBonus(it.message.orEmpty())
                    Status.LOADING -> v.showLoadingBonus()
                    else -> {}
                }
            })
        }
    }

    fun onInfoClicked() {
        v.showInfo()
    }
}
