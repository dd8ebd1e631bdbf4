/*
 * Shows a stock's portfolio history for one code, covering either orders or bonus entries. It
 * appears either as a titled section with a See All button or as a full list. newInstance stores
 * the code, flags and optional title in arguments. initView copies these into the injected
 * presenter, wires the list and buttons, and calls presenter.onReady last. The presenter answers
 * through the view methods: showLoadingData, then successLoadData, successLoadBonus or
 * failedLoadData. Its navigation callbacks open detail or full-list routes that reuse the same
 * argument keys.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList

import android.os.Bundle

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockOrder2

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_portfolio_history_list_fragment.view.*

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockPortfolioHistoryListFragment : StockFragment(), StockPortfolioHistoryListView {
    companion object {
        private const val SECTION = "SECTION"
        private const val SHOW_MORE = "SHOW_MORE"
        private const val KEY_CODE = "CODE"
        private const val KEY_IS_MARGIN = "IS_MARGIN_TRADING"
        private const val KEY_IS_ODT = "IS_DAY_TRADING"
        private const val KEY_IS_BONUS = "BONUS"
        private const val KEY_DATE = "DATE"
        /**
         * Nullable margin and day-trading flags are stored as false when null. SECTION and
         * SHOW_MORE are put only when non-null, and Bundle.getBoolean defaults to false. So
         * passing showMore = null hides btnSeeAll, while the default true shows it.
         */
        fun newInstance(
            code: String?,
            isMarginTrading: Boolean? = false,
            isDayTrading: Boolean? = false,
            isBonus: Boolean = false,
            sectionTitle: String? = null,
            showMore: Boolean? = true
        ) = StockPortfolioHistoryListFragment()
            .apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_IS_BONUS, isBonus)
                    putString(KEY_CODE, code)
                    putBoolean(KEY_IS_MARGIN, isMarginTrading ?: false)
                    putBoolean(KEY_IS_ODT, isDayTrading ?: false)

                    sectionTitle?.let {
                        putString(SECTION, it)
                    }
                    showMore?.let {
                        putBoolean(SHOW_MORE, it)
                    }
                }
            }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_portfolio_history_list_fragment
    }

    @Inject
    lateinit var presenter: StockPortfolioHistoryListPresenter

    private val adapter by lazy {
        // Typed Any so one list can hold both StockOrder2 and BonusStockPortfolio items.
        StockPortfolioHistoryListAdapter<Any>()
    }

    override fun initView() {
        // Lifecycle and view are set first; onReady runs only at the end, after the presenter has
        // received the code and flags from arguments.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        arguments?.getString(SECTION)?.let {
            requireView().tvSectionHistoryList.text = it
        }
        // When arguments exist but SHOW_MORE was never put, getBoolean yields false and btnSeeAll
        // is hidden.
        arguments?.let {
            val showMore = it.getBoolean(SHOW_MORE)
            ViewUtils.visibleOrGone(showMore, requireView().btnSeeAll)
        }
        with(presenter) {
            code = arguments?.getString(KEY_CODE)
            // isBonus is passed as the nullable result of getBoolean, without the false fallback
            // the other two flags get.
            setIsBonus(arguments?.getBoolean(KEY_IS_BONUS))
            setIsMarginTrading(arguments?.getBoolean(KEY_IS_MARGIN) ?: false)
            setIsDayTrading(arguments?.getBoolean(KEY_IS_ODT) ?: false)
        }
        ViewUtils.setupRecyclerView(requireView().rvList, adapter, true, false)
        // The cast is reached only from order rows, because the adapter clears the click listener
        // on bonus rows.
        adapter.onItemClick = { item, _ -> presenter.onItemClicked(item as StockOrder2) }
        requireView().btnSeeAll.onClick {
            presenter.onBtnSeeAllClicked()
        }
        presenter.onReady()
    }

    override fun showNoData(show: Boolean) {
        // show = true hides vContent; show = false makes it visible.
        ViewUtils.visibleOrGone(!show, requireView().vContent)
    }

    override fun showLoadingData() {
        // vContent is made visible again in case showNoData hid it. Old rows are cleared before
        // the loader so a retry starts from placeholders only.
        ViewUtils.visible(requireView().vContent)
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockOrder2>) {
        // Both success paths hide the loader before adding items, relying on showLoadingData
        // having emptied the list first.
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun successLoadBonus(data: ArrayList<BonusStockPortfolio>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData() {
        val errorMessage = getString(R.string.STOCK_UNDER_MAINTENANCE)
        // btnSeeAll is hidden while the error row shows. The retry action restores its visibility
        // from SHOW_MORE and then calls presenter.onReady again, the same entry point initView
        // uses.
        ViewUtils.gone(requireView().btnSeeAll)
        adapter.hideLoader()
        adapter.showError(errorMessage, getString(R.string.TRY_AGAIN)) {
            arguments?.let {
                ViewUtils.visibleOrGone(it.getBoolean(SHOW_MORE), requireView().btnSeeAll)
            }
            presenter.onReady()
        }
    }

    override fun toHistoryTradePage(idxTradeNo: String, date: String?, isODT: Boolean) {
        // Day-trading trades open their own route that carries only the date. Other trades open
        // trade_details with the date, the bonus flag from the presenter, and the margin flag from
        // arguments, which defaults to false when arguments are null.
        if (isODT) {
            openActivity(
                "odt_transaction_history_details/$idxTradeNo",
                Bundle().apply {
                    putString(KEY_DATE, date)
                }
            )
        } else {
            openActivity(
                "trade_details/$idxTradeNo",
                Bundle().apply {
                    putString(KEY_DATE, date)
                    putBoolean(KEY_IS_BONUS, presenter.isBonus())
                    putBoolean(KEY_IS_MARGIN, arguments?.getBoolean(KEY_IS_MARGIN) ?: false)
                }
            )
        }
    }

    override fun goToPortfolioHistoryList() {
        // Opens the full history for this code, forwarding the bonus, margin and day-trading flags
        // under the same keys newInstance writes.
        openActivity(
            "stock_portfolio_history/${arguments?.getString(KEY_CODE)}",
            Bundle().apply {
                putBoolean(KEY_IS_BONUS, presenter.isBonus())
                putBoolean(KEY_IS_MARGIN, arguments?.getBoolean(KEY_IS_MARGIN) ?: false)
                putBoolean(KEY_IS_ODT, arguments?.getBoolean(KEY_IS_ODT) ?: false)
            }
        )
    }
}
