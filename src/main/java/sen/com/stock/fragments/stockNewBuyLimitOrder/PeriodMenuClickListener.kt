/*
 * Handles picks from a period pop-up menu on the limit-order buy screen. For item id 0 or 1 it
 * writes the day or session label into the fragment's tvPeriod view. It then passes the item title
 * and matching period type to the fragment's presenter.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import android.widget.TextView
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import sen.com.stock.R
import sen.com.stock.utils.StockUtils

internal class PeriodMenuClickListener(
    private val fragment: StockNewBuyLimitOrderFragment
) : (PopUpMenu) -> Unit {
    override fun invoke(item: PopUpMenu) {
        // Any id other than 0 or 1 matches no branch and changes nothing.
        when (item.id) {
            0 -> {
                fragment.view!!.findViewById<TextView>(R.id.tvPeriod)
                    .text = fragment.getString(R.string.TRADE_PERIOD_DAY)
                // The on-screen label comes from string resources, but the presenter receives the
                // menu item's own title.
                fragment.presenter.onPeriodUpdated(item.title, StockUtils.StockPeriodType.DAY)
            }
            1 -> {
                fragment.view!!.findViewById<TextView>(R.id.tvPeriod)
                    .text = fragment.getString(R.string.TRADE_PERIOD_SESSION)
                fragment.presenter.onPeriodUpdated(item.title, StockUtils.StockPeriodType.SESSION)
            }
        }
    }
}
