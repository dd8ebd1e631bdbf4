/*
 * Fills the buy-choice bottom sheet. It hides both holding-value labels and drops the margin and
 * one-day rows when their flags are off. Each row gets a tap handler that dismisses the sheet and
 * opens the matching buy page for the stock code.
 */
package sen.com.stock.pages.stockDetails

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.stock.R

internal class BuyOptionSheetBinder(
    private val showMT: Boolean,
    private val showODT: Boolean,
    private val activity: StockDetailsActivity,
    private val stockCode: String
) : (View, BottomSheetDialog?) -> Unit {

    override fun invoke(v: View, dialog: BottomSheetDialog?) {
        v.findTextView(R.id.tvBottomSheetInvest)?.apply {
            visibility = View.GONE
        }
        v.findTextView(R.id.tvBottomSheetMargin)?.apply {
            visibility = View.GONE
        }
        // Hidden rows still get tap handlers below, but a gone row can't be tapped, so no extra
        // guard is needed.
        if (!showMT) {
            v.findView(R.id.vBottomSheetMargin)?.visibility = View.GONE
        }
        if (!showODT) {
            v.findView(R.id.vBottomSheetOdt)?.visibility = View.GONE
        }
        v.findView(R.id.vBottomSheetRegular)?.onClick {
            // A null dialog leaves the sheet alone and only the page opens.
            dialog?.dismiss()
            activity.toBuyPage(stockCode)
        }
        v.findView(R.id.vBottomSheetMargin)?.onClick {
            dialog?.dismiss()
            activity.toMTBuyPage(stockCode)
        }
        v.findView(R.id.vBottomSheetOdt)?.onClick {
            dialog?.dismiss()
            activity.toODTBuyPage(stockCode)
        }
        v.findView(R.id.ivBottomSheetClose)?.onClick {
            dialog?.dismiss()
        }
    }
}
