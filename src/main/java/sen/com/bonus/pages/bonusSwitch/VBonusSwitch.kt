/*
 * Navigation targets and referred-coin visibility that PBonusSwitch drives on its bonus menu
 * screen.
 */
package sen.com.bonus.pages.bonusSwitch

import id.co.brasaren.base.android.base.BaseView

interface VBonusSwitch : BaseView {
    fun toBonusHistory()
    fun toFreeFeeBonusHistory()
    fun toBonusStockHistory()
    fun showReferredCoin(show: Boolean)
    fun toBonusReferredCoin()
    fun toBonusBuyingPower()
}
