/*
 * Loads the user's bonuses from EngagementManager, reports loading, success or failure to
 * VUserBonusList, and turns clicks into navigation calls on the view. The screen hands over
 * totals, which are kept across reloads and shown on each onReady unless they still hold the
 * sentinel.
 */
package sen.com.bonus.pages.userBonusList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.UserBonus
import javax.inject.Inject

class PUserBonusList @Inject constructor(private val manager: EngagementManager) :
    BasePresenter<VUserBonusList>() {

    /**
     * Double.MIN_VALUE marks a value as not provided, and a null argument to either setter resets
     * the field to it.
     */
    var total: Double = Double.MIN_VALUE
    var returns: Double = Double.MIN_VALUE

    fun setBonusTotal(total: Double?) {
        this.total = total ?: Double.MIN_VALUE
    }

    fun setBonusReturns(returns: Double?) {
        this.returns = returns ?: Double.MIN_VALUE
    }

    override fun onReady() {
        if (total != Double.MIN_VALUE) {
            v.showBonusTotal(total, returns)
        }

        // showLoadingBonus runs before the request, so each reload clears the list and shows the
        // loader first.
        subscribe {
            v.showLoadingBonus()
            manager.getUserBonuses()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.successLoadBonus(it) },
                    { v.failedLoadBonus(it) }
                )
        }
    }

    fun onAddBonusClicked() = v.toReferralPage()
    fun onViewHistoryClicked() = v.toBonusHistoryPage()
    fun onBonusClicked(item: UserBonus) = v.toBonusDetailsPage(GsonUtils.toJson(item))
}
