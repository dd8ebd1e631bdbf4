/*
 * Binds a trade tooltip's content view when invoked with that view and its optional bottom sheet.
 * A warning line is shown only for a non-null string resource id. The market-order section follows
 * the market order config flag.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.utils.StockConfigHelper
import sen.com.stock.R

internal class TradeTooltipBinder(
    private val warningText: Int?,
    private val fragment: StockBuyV2Fragment
) : (View, BottomSheetDialog?) -> Unit {

    override fun invoke(view: View, dialog: BottomSheetDialog?) {
        // A null warningText leaves tvWarning with its layout visibility; a missing view is
        // skipped.
        warningText?.apply {
            view.findTextView(R.id.tvWarning)?.run {
                ViewUtils.visible(this)
                text = fragment.getString(warningText)
            }
        }

        view.findView(R.id.vMarketOrder)?.run {
            // The flag is read on every bind, so the section reflects the config as it stands when
            // the tooltip opens.
            ViewUtils.visibleOrGone(StockConfigHelper.MarketOrder.isMarketOrderEnabled(), this)
        }
    }
}
