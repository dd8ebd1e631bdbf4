/*
 * Fills in an already inflated sell-option bottom sheet. Each portfolio row shows that portfolio's
 * market value in rupiah, and tapping a row dismisses the sheet and calls the activity's matching
 * sell navigation for stockCode. The regular row is filled even when the list has no REG entry, in
 * which case it shows zero. The margin and ODT rows are hidden through activity.gone when there is
 * no MT or DT entry. A null dialog and any missing view are skipped through safe calls.
 */
package sen.com.stock.pages.stockDetailV2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.enum_.StockPortoType
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import sen.com.stock.R

private class SellOptionSheetInit(
    val portfolioList: List<SDPPortfolioViewParams>,
    val activity: StockDetailActivity,
    val stockCode: String
) : (View, BottomSheetDialog?) -> Unit {
    override fun invoke(view: View, bottomSheet: BottomSheetDialog?) {
        // margin and day-trade portfolios, if any
        val portoMT = portfolioList.find { it.portoType == StockPortoType.MT }
        val portoDT = portfolioList.find { it.portoType == StockPortoType.DT }
        // find views
        val tvInvestment = view.findTextView(R.id.tvBottomSheetInvest)
        val tvInvestmentMT = view.findTextView(R.id.tvBottomSheetMargin)
        val tvInvestmentODT = view.findTextView(R.id.tvBottomSheetOdt)

        val vRegular = view.findView(R.id.vBottomSheetRegular)
        val vMargin = view.findView(R.id.vBottomSheetMargin)
        val vODT = view.findView(R.id.vBottomSheetOdt)

        val ivClose = view.findView(R.id.ivBottomSheetClose)

        // The dismiss runs before navigation, so the sheet is already closing when the sell page
        // opens. With a null dialog, only the navigation happens.
        vRegular?.onClick(
            action = {
                bottomSheet?.dismiss()
                activity.navToSellPage(stockCode)
            }
        )

        ivClose?.onClick(action = { bottomSheet?.dismiss() })
        // The regular row shows the market value of the first REG entry. A missing entry or a null
        // value shows as zero rupiah.
        val portoRegular = portfolioList.find { it.portoType == StockPortoType.REG }
        tvInvestment?.run {
            visibility = View.VISIBLE
            text = activity.getString(
                R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                portoRegular?.portoDetail?.marketValue.orZero().toRupiah()
            )
        }

        // The first MT entry, when there is one, makes the margin text visible and routes the
        // row's click to the margin sell page. When find returned null, the elvis branch hides
        // vMargin instead, so the row never stays visible without a value behind it.
        portoMT?.let {
            tvInvestmentMT?.run {
                ViewUtils.visible(this)
                text = activity.getString(
                    R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                    it.portoDetail.marketValue.orZero().toRupiah()
                )
            }

            vMargin?.onClick(
                action = {
                    bottomSheet?.dismiss()
                    activity.navToMTSellPage(stockCode)
                }
            )
        } ?: vMargin?.let { activity.gone(it) }

        // Same pattern for day-trade: a DT entry fills and wires the ODT row, and otherwise vODT
        // is hidden.
        portoDT?.let {
            tvInvestmentODT?.run {
                ViewUtils.visible(this)
                text = activity.getString(
                    R.string.STOCK_DETAILS_BOTTOM_SHEET_ITEM_INVESTMENT,
                    it.portoDetail.marketValue.orZero().toRupiah()
                )
            }

            vODT?.onClick(
                action = {
                    bottomSheet?.dismiss()
                    activity.navToODTSellPage(stockCode)
                }
            )
        } ?: vODT?.let { activity.gone(it) }
    }
}
