/*
 * Contract the presenter calls to display a fetched bonus total.
 */
package sen.com.bonus.pages.bonusBuyingPower

import id.co.brasaren.base.android.base.BaseView

interface VBonusBuyingPower : BaseView {
    fun showBonusRdnInfo(bonus: Double)
}
