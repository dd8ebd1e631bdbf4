/*
 * Shows the details of one portfolio holding as the passive view of a presenter. initView hands
 * the injected presenter the lifecycle, this view and the stock code taken from the first path
 * segment, together with two source flags read from intent extras. It also forwards button taps to
 * the presenter. The presenter then calls back the show and setup methods to fill text fields,
 * toggle sections and load the order and history list fragments. The margin-trading and
 * day-trading flags decide which trading routes the buy, sell and details links open.
 */
package sen.com.stock.pages.stockPortfolioDetails

import android.os.Bundle
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.onClickIf
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockShare
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_portfolio_details_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockPortfolioHistoryList.StockPortfolioHistoryListFragment
import sen.com.stock.fragments.stockPortfolioOrderList.StockPortfolioOrderListFragment
import sen.com.stock.utils.SpecialNotationHelper
import sen.com.stock.utils.StockUtils

class StockPortfolioDetailsActivity : StockActivity(), StockPortfolioDetailsView {

    @Inject
    lateinit var presenter: StockPortfolioDetailsPresenter

    /**
     * Read from the launching intent on first access and defaulting to false when the extra is
     * absent. Both flags can be true; the buy and sell routes then use margin trading, because it
     * is checked first.
     */
    private val isSourceFromMarginTrading: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_MT, false)
    }

    private val isSourceFromODT: Boolean by lazy {
        intent.getBooleanExtra(KEY_IS_ODT, false)
    }

    /**
     * Keys under which callers pass the source flags. toStockDetailsPage forwards the same margin
     * key string to the next screen.
     */
    companion object {
        const val KEY_IS_MT = "IS_MARGIN_TRADING"
        const val KEY_IS_ODT = "IS_ODT"
    }

    override var pageName: String? = "stock_portfolio_details"

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_portfolio_details_activity

    override fun showLoadingDetails() {
    }

    override fun failedLoadDetails(message: String) {
    }

    override fun successLoadDetails() {
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    /**
     * attachView and setCode run before the click listeners are set, so the presenter has its view
     * and code whenever a tap arrives. The title is blanked here and set later by setupBonus.
     */
    override fun initView() {
        title = ""
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCode(getFirstPathSegment(), isSourceFromMarginTrading, isSourceFromODT)
        btnSell.onClick {
            presenter.onSellClicked()
        }
        btnBuy.onClick {
            presenter.onBuyClicked()
        }
        vStockDetails.onClick {
            presenter.onStockDetailsClicked()
        }
    }

    /**
     * onReady and then refresh run on every resume, including the first one right after initView,
     * so the figures reload when the user comes back from the buy or sell screens.
     */
    override fun onResume() {
        super.onResume()
        presenter.onReady()
        presenter.refresh()
    }

    /**
     * A bonus holding hides the buy button and its divider and shows the bonus marker. For
     * example, isBonus true leaves only sell, shows vBonus and uses the bonus title.
     */
    override fun setupBonus(isBonus: Boolean) {
        // set Buy Visibility
        ViewUtils.visibleOrGone(
            !isBonus,
            btnBuy,
            vDivider
        )
        // set Bonus Visibility
        ViewUtils.visibleOrGone(
            isBonus,
            vBonus
        )
        // set Title
        setTitle(
            if (isBonus) R.string.STOCK_BONUS_PORTFOLIO_DETAILS_TITLE
            else R.string.STOCK_PORTFOLIO_DETAILS_TITLE
        )
    }

    /**
     * A bonus holding gets only the history list, built with the bonus flag and placed in
     * flOrderHistory. Any other holding gets open orders in flOrderList and history in
     * flOrderHistory, and both fragments carry the source flags.
     */
    override fun showTransactionList(isBonus: Boolean) {
        if (isBonus) {
            loadFragment(
                StockPortfolioHistoryListFragment.newInstance(
                    getFirstPathSegment(),
                    isBonus = isBonus
                ),
                R.id.flOrderHistory
            )
        } else {
            loadFragment(
                StockPortfolioOrderListFragment.newInstance(
                    getFirstPathSegment(),
                    isSourceFromMarginTrading,
                    isSourceFromODT
                ),
                R.id.flOrderList
            )
            loadFragment(
                StockPortfolioHistoryListFragment.newInstance(
                    getFirstPathSegment(),
                    isSourceFromMarginTrading,
                    isSourceFromODT
                ),
                R.id.flOrderHistory
            )
        }
    }

    /**
     * Nullable amounts are passed straight to the formatting extensions. Percentage and returns
     * are each colored by StockUtils.getNumberColor from their own value. Lots use zero decimal
     * digits and the average price uses two.
     */
    override fun showInvestmentDetails(
        total: Double?,
        investment: Double?,
        returns: Double?,
        percentage: Double,
        lot: Int?,
        avg: Double?,
        currentPrice: Double
    ) {
        tvTotal.text = total.toRupiah()
        tvInvestment.text = investment.toRupiah()
        tvReturns.text = returns.toRupiah()
        tvPercentage.text = percentage.toPercent(2)
        tvPercentage.updateTextColor(StockUtils.getNumberColor(percentage))
        tvReturns.updateTextColor(StockUtils.getNumberColor(returns))
        tvLot.text = lot.format(0)
        tvPriceAvg.text = avg.toRupiah(decimalDigits = 2)
    }

    /**
     * The tooltip click is attached through onClickIf only when the board marker is shown.
     */
    override fun showAccBoard(show: Boolean) {
        ViewUtils.visibleOrGone(show, vAccBoard)
        vAccBoard.onClickIf(show) {
            PopupUtils.popupTooltip(
                this,
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
            )
        }
    }

    /**
     * The section is hidden for an empty list, but the adapter is still set up with whatever list
     * is given.
     */
    override fun showNotations(notations: List<StockNotation>) {
        ViewUtils.visibleOrGone(
            !notations.isNullOrEmpty(),
            vNotations
        )
        SpecialNotationHelper.setupNotationAdapter(this, rvNotations, notations)
    }

    /**
     * Tapping the share icon first reports the tap to the presenter and then opens the share
     * screen. That screen receives the given values packed as a serializable StockShare under
     * "DATA".
     */
    override fun setupShare(
        percentage: Double,
        code: String,
        currentPrice: Double,
        avg: Double,
        isPortoDayTrade: Boolean
    ) {
        showRightIcon(R.drawable.v3_ic_share_outline) {
            presenter.onShareIconClicked(isSourceFromODT)
            openActivity(
                "stock_share",
                Bundle().apply {
                    putString("SOURCE", "stock")
                    putSerializable(
                        "DATA",
                        StockShare(
                            percentage,
                            code,
                            currentPrice,
                            avg,
                            isPortoDayTrade
                        )
                    )
                }
            )
        }
    }

    override fun showStockCode(code: String) {
        tvCode.text = code
    }

    override fun showStockName(name: String) {
        tvName.text = name
    }

    /**
     * The same price is shown twice: in rupiah form in tvPrice and as a plain formatted number in
     * tvCurrentPrice.
     */
    override fun showCurrentPrice(price: Double) {
        tvPrice.text = price.toRupiah()
        tvCurrentPrice.text = price.format()
    }

    /**
     * Builds text in the form "returns (percent)" with two decimals. The color follows the
     * percentage, not the amount. The safe calls skip the update when tvChanges is null.
     */
    override fun showCurrentReturns(returns: Double, returnPct: Double) {
        tvChanges?.text = "${returns.format(2, true)} (${returnPct.toPercent(2, true)})"
        tvChanges?.updateTextColor(StockUtils.getNumberColor(returnPct))
    }

    /**
     * The route is built from a base chosen by source (margin, then ODT, then regular) followed by
     * the code. For example, ODT source with code ABCD gives "stock_trading/buy/odt/ABCD".
     */
    override fun toBuyPage(code: String) {
        var buyDeeplink = if (isSourceFromMarginTrading) {
            "stock_trading/buy/mt"
        } else if (isSourceFromODT) {
            "stock_trading/buy/odt"
        } else {
            "stock_trading/buy/regular"
        }
        buyDeeplink = "$buyDeeplink/$code"
        openActivity(
            buyDeeplink,
            Bundle().apply {
                putString("SOURCE", "portfolio")
                putString("ENTRY_POINT", "portfolio details")
            }
        )
    }

    /**
     * Mirrors toBuyPage with sell routes. For example, a margin source with code ABCD gives
     * "stock_trading/sell/mt/ABCD".
     */
    override fun toSellPage(code: String) {
        var sellDeeplink = if (isSourceFromMarginTrading) {
            "stock_trading/sell/mt"
        } else if (isSourceFromODT) {
            "stock_trading/sell/odt"
        } else {
            "stock_trading/sell/regular"
        }
        sellDeeplink = "$sellDeeplink/$code"
        openActivity(
            sellDeeplink,
            Bundle().apply {
                putString("SOURCE", "portfolio")
                putString("ENTRY_POINT", "portfolio details")
            }
        )
    }

    /**
     * Both flags are forwarded so the details screen keeps the same trading context as this
     * portfolio.
     */
    override fun toStockDetailsPage(code: String) {
        val buyDeeplink = "stock_details/$code"
        openActivity(
            buyDeeplink,
            Bundle().apply {
                putString("SOURCE", "portfolio")
                putBoolean("IS_MARGIN_TRADING", isSourceFromMarginTrading)
                putBoolean("IS_DAY_TRADING", isSourceFromODT)
            }
        )
    }

    override fun toHistoryPage(code: String) {
        this@StockPortfolioDetailsActivity.toast("TODO: Stock History page -> $code")
    }
}
