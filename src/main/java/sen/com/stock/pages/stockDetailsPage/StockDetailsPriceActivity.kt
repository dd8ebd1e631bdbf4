/*
 * Shows a stock's price details screen: the code and sell flag come from the launching intent and
 * go to the view model, which then drives this activity through StockDetailsPriceView callbacks. A
 * two-column grid switches between loader cells, an error with retry, and label-value rows as
 * trade statistics load, fail or succeed. Buy and sell stay disabled until a successful load, and
 * sell then appears only if the intent allowed it.
 */
package sen.com.stock.pages.stockDetailsPage

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockDetails.stockNetAct.StockNetActFragment
import sen.com.stock.fragments.stockDetails.stockPriceMovement.StockPriceMovementFragment
import sen.com.stock.fragments.stockDetails.stockPriceRange.StockPriceRangeFragment
import sen.com.stock.fragments.stockTradingTime.StockTradingTimeFragment
import sen.com.stock.utils.StockUtils

class StockDetailsPriceActivity : StockActivity(), StockDetailsPriceView {

    private val vm: StockDetailsPriceViewModel by viewModels()
    /**
     * Built lazily on first use in initView; while loading it shows eight placeholder cells.
     */
    private val adapter: KeyValueAdapter by lazy {
        KeyValueAdapter(
            true,
            R.layout.cell_loader_stock_price,
            Gravity.END,
            R.layout.cell_stock_prices
        ).apply {
            setLoadingCount(8)
        }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.stock_details_price_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(R.string.STOCK_DETAILS_PRICE_TITLE)

        // The view model gets its lifecycle, view, sell flag and code before onReady runs. A
        // missing ENABLE_SELL extra defaults to false, which leaves sell hidden after loading.
        vm.apply {
            setLifecycle(this@StockDetailsPriceActivity)
            attachView(this@StockDetailsPriceActivity)
            enableSell = intent.getBooleanExtra("ENABLE_SELL", false)
            setCode(intent.getStringExtra("CODE"))
        }

        // Two-column grid with 8 spacing
        ViewUtils.setupGridRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, 2, 8, true)

        findViewById<Button>(R.id.btnBuy).onClick {
            vm.onBuyClicked()
        }

        findViewById<Button>(R.id.btnSell).onClick {
            vm.onSellClicked()
        }

        // Runs last, so the buttons and grid are wired before any loading callback. The error
        // retry calls it again.
        vm.onReady()
    }

    override fun setupCode(code: String) {
        setSubTitle(code)
        findViewById<TextView>(R.id.tvBottomName).text = code
        // Each fragment fills its own container. All except the trading-time fragment receive the
        // code before being loaded.
        loadFragment(StockTradingTimeFragment(), R.id.flTradingTime)
        loadFragment(StockNetActFragment().apply { stockCode = code }, R.id.flNetAct)
        loadFragment(StockPriceMovementFragment().apply { stockCode = code }, R.id.flPriceMovement)
        loadFragment(StockPriceRangeFragment().apply { this.code = code }, R.id.flPriceRange)
    }

    override fun showLoadingTradeStatistics() {
        // The grid is cleared so that only loader cells show during the load.
        disable(findViewById<Button>(R.id.btnBuy), findViewById<Button>(R.id.btnSell))
        adapter.apply {
            clear()
            showLoader()
        }
    }

    override fun successLoadTradeStatistics() {
        enable(findViewById<Button>(R.id.btnBuy))
        // Both visibility and enabled state follow enableSell, so with false, sell is invisible
        // and disabled while buy is enabled.
        ViewUtils.visibleOrInvisible(vm.enableSell, findViewById<Button>(R.id.btnSell))
        ViewUtils.enableIf(vm.enableSell, findViewById<Button>(R.id.btnSell))
        adapter.hideLoader()
    }

    override fun failedLoadTradeStatistics(message: String) {
        disable(findViewById<Button>(R.id.btnBuy), findViewById<Button>(R.id.btnSell))
        adapter.apply {
            hideLoader()
            // The buttons stay disabled, and the retry action restarts loading through the view
            // model.
            showError(message, getString(R.string.TRY_AGAIN)) {
                vm.onReady()
            }
        }
    }

    override fun showPrice(price: Double, amount: Double, returnPct: Double) {
        // Amount and percentage share one line, but the colour is taken from amount alone.
        val returns = "${amount.format()} ( ${returnPct.toPercent(2, true)} )"
        findViewById<TextView>(R.id.tvBottomPrice).text = price.format()
        findViewById<TextView>(R.id.tvBottomReturns).text = returns
        findViewById<TextView>(R.id.tvBottomReturns).updateTextColor(StockUtils.getNumberColor(amount))
    }

    override fun showDetails(data: List<Pair<Int, String>>) {
        adapter.apply {
            clear()
            // Each pair holds a string resource id and a value. The id is resolved to its label
            // here, and clearing first makes a reload replace the rows instead of appending.
            addItems(data.map {
                getString(it.first) to it.second
            })
        }
    }

    override fun toBuyPage(code: String) {
        // Only the buy route carries an ENTRY_POINT extra.
        openActivity(
            "stock_trading/buy/regular/$code",
            Bundle().apply { putString("ENTRY_POINT", "details price") }
        )
    }

    override fun toSellPage(code: String) {
        openActivity("stock_trading/sell/regular/$code")
    }

    override fun showToolbar(): Boolean = true
}
