/*
 * Fetches promotions from UserManager and drives the view through loading, result, empty and error
 * callbacks. The request chain runs inside subscribe from BasePresenter, with threading and error
 * mapping applied before the handlers.
 */
package sen.com.user.fragments.inboxPromotions

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.promo.PromoSlider
import javax.inject.Inject

class PInboxPromotions @Inject constructor(private val manager: UserManager) : BasePresenter<VInboxPromotions>() {

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        v.showLoadingPromotionList()

        subscribe {
            manager.getHomePromo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The empty check runs before the list is handed over. An empty result shows
                    // vNoData and hides the list, and successLoadPromotionList is still called
                    // with no items.
                    v.showNoData(it.isEmpty())
                    v.successLoadPromotionList(it)
                }, {
                    v.failedLoadPromotionList(it.localizedMessage ?: "")
                })
        }
    }

    fun onPromotionClicked(promotion: PromoSlider, pos: Int) {
        if (!promotion.link.isNullOrEmpty()) {
            v.openUrl(promotion.link ?: "")
        }
    }

}
