package sen.com.stock.fragments.stockBonusPortfolio

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import java.util.ArrayList

/**
 * Lists what the bonus portfolio presenter calls back: loading, empty, failure and success states,
 * three KYC outcomes and the three totals. It also covers opening the detail and sell pages by
 * ticker code, and the referral page.
 */
interface StockBonusPortfolioView : BaseView {

    fun showLoadingPortfolio()

    fun showNoData(show: Boolean)

    fun failedLoadPortfolio(message : String)

    fun successLoadPortfolio(results: ArrayList<BonusStockPortfolio>)

    fun showKYCError()

    fun showKYCVerifying()

    fun showNotKYC()

    fun showTotals(totals: Double, returns: Double, returnPercentage: Double)

    fun toDetailsBonusPage(tickerCode : String)

    fun toSellBonusPage(tickerCode: String)

    fun toReferralPage()
}
