/*
 * Holds a fixed promo link and hands it to the attached view when the banner is clicked.
 */
package sen.com.bonus.fragments.promoBanner

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PPromoBanner @Inject constructor() : BasePresenter<VPromoBanner>() {
    private val promoLink = "https://promo.example/category/campaign/"
    fun onItemClicked() {
        v.toPromoPage(promoLink)
    }

}
