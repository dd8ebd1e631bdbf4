/*
 * Lets the presenter ask the screen to open a promo link.
 */
package sen.com.bonus.fragments.promoBanner

import id.co.brasaren.base.android.base.BaseView

interface VPromoBanner : BaseView {
    fun toPromoPage(promoLink: String)
}
