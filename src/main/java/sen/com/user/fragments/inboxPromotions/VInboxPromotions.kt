/*
 * These are the callbacks PInboxPromotions uses to drive the promotion screen, and
 * FInboxPromotions implements them by updating its adapter and views.
 */
package sen.com.user.fragments.inboxPromotions

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.promo.PromoSlider

interface VInboxPromotions : BaseView {

    fun showLoadingPromotionList()

    fun successLoadPromotionList(results: List<PromoSlider>)

    fun failedLoadPromotionList(message: String)

    fun showNoData(show: Boolean)

    fun openUrl(url: String)

}
