/*
 * Fills the sell-choice bottom sheet from the user's holdings of this stock. The regular label
 * always shows that holding's market value. The margin and one-day rows show, each with its own
 * value, only when the list holds an entry of that type. Each shown row, the regular row and the
 * close button dismiss the sheet on tap, and the rows then open the matching sell page for the
 * stock code.
 */
package sen.com.stock.pages.stockDetails

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.stock.R

internal class SellOptionSheetBinder(
    private val portfolioList: List<StockPortfolioDetailsView>,
    private val activity: StockDetailsActivity,
    private val stockCode: String
) : (View, BottomSheetDialog?) -> Unit {

    override fun invoke(v: View, dialog: BottomSheetDialog?) {
        // any over an empty list is false, so with no holdings both the margin and one-day rows
        // are hidden.
        val isMarginTrading = portfolioList.any {
            it.stockDetailType == StockDetailType.MarginTrading
        }
        val isODT = portfolioList.any {
            it.stockDetailType == StockDetailType.OneDayTrading
        }
        v.findTextView(R.id.tvBottomSheetInvest)?.apply {
            visibility = View.VISIBLE
            // The regular holding's value is shown; without one it shows as zero rupiah.
            text = activity.getString(
                R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                portfolioList.find {
                    it.stockDetailType == StockDetailType.Regular
                }?.portfolio?.marketValue.orZero().toRupiah()
            )
        }
        // The tap handler is set only inside this branch, so a hidden row is never wired.
        if (isMarginTrading) {
            v.findTextView(R.id.tvBottomSheetMargin)?.apply {
                visibility = View.VISIBLE
                // This reuses the regular label's string resource, so the labels differ only by
                // amount; a missing value reads as zero rupiah.
                text = activity.getString(
                    R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                    portfolioList.find {
                        it.stockDetailType == StockDetailType.MarginTrading
                    }?.portfolio?.marketValue.orZero().toRupiah()
                )
            }
            v.findView(R.id.vBottomSheetMargin)?.onClick {
                dialog?.dismiss()
                activity.toMTSellPage(stockCode)
            }
        } else {
            v.findView(R.id.vBottomSheetMargin)?.visibility = View.GONE
        }
        if (isODT) {
            v.findTextView(R.id.tvBottomSheetOdt)?.apply {
                visibility = View.VISIBLE
                text = activity.getString(
                    R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                    portfolioList.find {
                        it.stockDetailType == StockDetailType.OneDayTrading
                    }?.portfolio?.marketValue.orZero().toRupiah()
                )
            }
            v.findView(R.id.vBottomSheetOdt)?.onClick {
                dialog?.dismiss()
                activity.toODTSellPage(stockCode)
            }
        } else {
            v.findView(R.id.vBottomSheetOdt)?.visibility = View.GONE
        }
        v.findView(R.id.vBottomSheetRegular)?.onClick {
            dialog?.dismiss()
            activity.toSellPage(stockCode)
        }
        v.findView(R.id.ivBottomSheetClose)?.onClick {
            dialog?.dismiss()
        }
    }
}
