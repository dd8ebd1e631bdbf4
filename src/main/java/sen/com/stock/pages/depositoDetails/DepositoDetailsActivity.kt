/*
 * Shows the cash balance, the trading limit and the list of cash logs for a deposit account.
 * initView hands the presenter the SOURCE extra and wires the back icon, the list, pull to refresh
 * and the top up button, then calls onReady. The presenter answers through the view callbacks. A
 * load first clears the shared adapter and shows a loader; success or failure hides the loader.
 * Logs and the settlement reach the adapter through their own callbacks.
 */
package sen.com.stock.pages.depositoDetails

import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.RDNCashLog
import id.co.brasaren.core.stock.model.deposito.TDSettlementBalance
import javax.inject.Inject
import kotlinx.android.synthetic.main.deposito_details_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class DepositoDetailsActivity : StockActivity(), DepositoDetailsView {

    companion object {
        /**
         * Intent extra key, passed to the presenter as read, which can be null.
         */
        const val SOURCE = "SOURCE"
    }

    @Inject
    lateinit var presenter: DepositoDetailsPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun toolbarColor() = R.color.v3_background_primary

    override fun tintColor() = R.color.v3_text_primary

    override fun contentView() = R.layout.deposito_details_activity

    /**
     * One adapter lives as long as the activity, and each load resets it through
     * showLoadingDetails.
     */
    private val adapter = DepositCashLogAdapter()

    override fun initView() {
        setTitle(R.string.DEPOSITO_DETAILS_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setSource(intent?.getStringExtra(SOURCE))
        // The presenter hears of the back press before the activity finishes.
        onLeftIconClicked {
            presenter.onBackButtonClicked()
            finish()
        }

        setupRecyclerView(
            rvList,
            adapter,
            true,
            false
        )

        srl.setOnRefreshListener {
            // The swipe spinner is turned off at once, and the reload is left to the presenter.
            srl.isRefreshing = false
            presenter.refresh()
        }

        tvDepositRDN.onClick {
            openActivity("deposito_top_up")
        }

        presenter.onReady()
    }

    override fun showLoadingDetails() {
        adapter.clear()
        adapter.showLoader()
        // The balances dim to tertiary text while loading, and a successful load restores the
        // primary colour.
        tvCash.updateTextColor(R.color.v3_text_tertiary)
        tvTradeLimit.updateTextColor(R.color.v3_text_tertiary)
    }

    /**
     * A negative trading limit turns red and shows the warning view. Zero or above stays primary
     * with the warning hidden. Example: -50,000 gives red text and a visible warning.
     */
    override fun successLoadDetails(cash: Double, tradingLimit: Double) {
        adapter.hideLoader()
        tvCash.updateTextColor(R.color.v3_text_primary)
        tvTradeLimit.apply {
            updateTextColor(
                when {
                    tradingLimit < 0 -> {
                        R.color.v3_market_red
                    }
                    else -> {
                        R.color.v3_text_primary
                    }
                }
            )
            text = tradingLimit.toRupiah()
        }

        tvCash.text = cash.toRupiah()
        ViewUtils.visibleOrGone(tradingLimit < 0, vNegativeBPWarning)
    }

    override fun failedLoadBalance(message: String) {
        adapter.hideLoader()
        // Retry reloads through refresh, the same as a pull to refresh.
        alertOrFinish(message, R.string.TRY_AGAIN) {
            presenter.refresh()
        }
    }

    /**
     * Logs are appended, not replaced, so a reload depends on showLoadingDetails clearing the list
     * first.
     */
    override fun showCashLog(cashLogs: ArrayList<RDNCashLog>) {
        adapter.addItems(cashLogs)
    }

    override fun showSettlement(settlement: TDSettlementBalance) {
        // This only stores the settlement. Rows already bound keep their earlier buy and ending
        // cash amounts until they are bound again.
        adapter.settlement = settlement
    }

    override fun showToolbar() = true
}
