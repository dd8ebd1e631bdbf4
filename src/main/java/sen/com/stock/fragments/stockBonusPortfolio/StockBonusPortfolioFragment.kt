/*
 * Shows the user's bonus stocks as a list inside a collapsible section, with the presenter
 * deciding what state to show and calling back into this view. initView hands the presenter the
 * lifecycle and this view, links the section's toggle to its content, and sends row clicks and
 * sell clicks to the presenter. The presenter then calls one of the state methods. The three KYC
 * states and the no-data state all reuse the same vNoData panel and only change its text and
 * button action. Every resume, and several retry buttons, call presenter.onReady again.
 */
package sen.com.stock.fragments.stockBonusPortfolio

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockPortfolio
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.stockPortfolio.StockPortfolioAdapter
import sen.com.stock.utils.StockUtils
import javax.inject.Inject

class StockBonusPortfolioFragment :StockFragment(),StockBonusPortfolioView{

    @Inject
    lateinit var presenter: StockBonusPortfolioPresenter

    /**
     * Reuses the regular portfolio adapter with the bonus cell layout, and builds it on first use.
     * Buying is switched off for it in initView.
     */
    private val adapter: StockPortfolioAdapter by lazy {
        StockPortfolioAdapter(R.layout.stock_bonus_portfolio_cell)
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_bonus_portfolio_fragment

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The section shows and hides vContent when it is toggled.
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio)
            .toggledView = requireView().findViewById(R.id.vContent)

        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio)
            .onToggleCompleted = { isExpand ->
                if (isExpand) {
                    // Only expanding notifies the presenter. Collapsing the section triggers
                    // nothing.
                    presenter.onContentVisible()
                }
            }

        // Rows offer no buy action, but selling stays wired through onSellClick below.
        adapter.enableBuy = false
        ViewUtils.disableNestedScroll(requireView().findViewById(R.id.rvList))
        ViewUtils
            .setupRecyclerView(requireView().findViewById(R.id.rvList), adapter, false, false)
        adapter.setOnItemClick { stockPortfolio, _ ->
            presenter.onBonusSelected(stockPortfolio)
        }

        adapter.onSellClick = { stockPortfolio, _ ->
            presenter.onSellClicked(stockPortfolio)
        }
    }

    /**
     * The presenter is asked again on every resume, so the state is refreshed when the user comes
     * back from the KYC, detail or sell screens.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    /**
     * The panel replaces the list and the section subtitle is hidden. The button retries by asking
     * the presenter again.
     */
    override fun showKYCError() {
        ViewUtils.visible(requireView().findViewById(R.id.vNoData))
        ViewUtils.gone(requireView().findViewById(R.id.rvList))
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio).hideSubtitle()
        requireView().findViewById<TextView>(R.id.tvNoData).setText(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
        requireView().findViewById<Button>(R.id.btnAdd).setText(R.string.TRY_AGAIN)
        requireView().findViewById<Button>(R.id.btnAdd).onClick {
            presenter.onReady()
        }
    }

    override fun showNotKYC() {
        ViewUtils.visible(requireView().findViewById(R.id.vNoData))
        ViewUtils.gone(requireView().findViewById(R.id.rvList))
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio).hideSubtitle()
        requireView().findViewById<TextView>(R.id.tvNoData).setText(R.string.NOT_KYC_STOCK_MESSAGE)
        requireView().findViewById<Button>(R.id.btnAdd).setText(R.string.NOT_KYC_STOCK_BUTTON)
        requireView().findViewById<Button>(R.id.btnAdd).onClick {
            // "portfolio" is passed as the source to the KYC submission flow.
            navigateToSubmitKYC("portfolio")
        }
    }

    /**
     * The button re-checks through onReady rather than navigating anywhere.
     */
    override fun showKYCVerifying() {
        ViewUtils.visible(requireView().findViewById(R.id.vNoData))
        ViewUtils.gone(requireView().findViewById(R.id.rvList))
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio).hideSubtitle()
        requireView().findViewById<TextView>(R.id.tvNoData).setText(R.string.VERIFYING_KYC_MESSAGE)
        requireView().findViewById<Button>(R.id.btnAdd).setText(R.string.VERIFYING_KYC_BUTTON)
        requireView().findViewById<Button>(R.id.btnAdd).onClick {
            presenter.onReady()
        }
    }

    override fun showLoadingPortfolio() {
        ViewUtils.gone(requireView().findViewById(R.id.vNoData))
        ViewUtils.visible(requireView().findViewById(R.id.rvList))
        // The old rows are cleared before the loader appears, so stale items never show beneath
        // it.
        adapter.clear()
        adapter.showLoader()
    }

    /**
     * Each bonus entry is copied into a StockPortfolio so the shared adapter can draw it. Price
     * goes into marketValue, change into unrealized and changePct into percent, each through
     * orZero. An empty results list adds no rows; the no-data panel appears only through
     * showNoData.
     */
    override fun successLoadPortfolio(results: ArrayList<BonusStockPortfolio>) {
        adapter.hideLoader()
        val items = arrayListOf<StockPortfolio>()
        results.forEach {

            val item = StockPortfolio().apply {
                stock = it.code
                name = it.name
                marketValue = it.price.orZero()
                unrealized = it.change.orZero()
                percent = it.changePct.orZero()
                iconUrl = it.iconUrl
            }
            items.add(item)
        }

        adapter.addItems(items)
    }

    override fun failedLoadPortfolio(message: String) {
        adapter.hideLoader()
        // The subtitle is set to an empty string here instead of being hidden as in the other
        // states.
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio).setSubTitle("")

        // The error is shown inside the list, and its retry button calls onReady.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    /**
     * The panel text and button are reset to the add-stock wording even when show is false. This
     * overwrites any KYC wording set earlier.
     */
    override fun showNoData(show: Boolean) {
        requireView().findViewById<TextView>(R.id.tvNoData).text =
            getString(R.string.STOCK_PORTFOLIO_NO_DATA_DESC)
        requireView().findViewById<Button>(R.id.btnAdd).text =
            getString(R.string.STOCK_PORTFOLIO_NO_DATA_BUTTON_ADD)
        requireView().findViewById<Button>(R.id.btnAdd).onClick {
            presenter.onAddStockClicked()
        }
        // The subtitle is hidden only when the panel is shown.
        if (show) {
            requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio)
                .hideSubtitle()
        }

        // The panel and the list are always set to opposite visibility.
        ViewUtils.visibleOrGone(show, requireView().findViewById(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, requireView().findViewById(R.id.rvList))
    }

    /**
     * Shows the total, then the return with the return percentage in parentheses; the second line
     * is coloured from returnPercentage alone, so its colour follows the percentage.
     */
    override fun showTotals(totals: Double, returns: Double, returnPercentage: Double) {

        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio).hideSubtitle()

        // The second line reads as the returns to two decimal places, followed by the percentage
        // in spaced parentheses.
        val returnPercentageFormated =
            "( ${returnPercentage.toPercent(2, true)} )"
        val secondText =
            "${returns.format(2)} $returnPercentageFormated"

        // The totals cell is inflated as the section's bottom view, and its texts are filled in
        // the callback.
        requireView().findViewById<TextToggleableSection>(R.id.sectionPortfolio)
            .setCustomBottomView(R.layout.cell_stock_portfolio_totals) { view ->
                view.findViewById<TextView>(R.id.tvFirst).text = totals.toRupiah()
                view.findViewById<TextView>(R.id.tvSecond).text = secondText
                view.findViewById<TextView>(R.id.tvSecond)
                    .updateTextColor(StockUtils.getNumberColor(returnPercentage))
            }
    }

    override fun toReferralPage() {
        // The referral page receives SOURCE set to "Bonus Portfolio".
        val data = Bundle()
        data.putString(
            "SOURCE",
            "Bonus Portfolio"
        )

        openActivity("referral", data)
    }

    override fun toDetailsBonusPage(tickerCode: String) {
        // The ticker gets a BONUS- prefix, so a ticker ABCD opens
        // "stock_portfolio_details/BONUS-ABCD".
        openActivity("stock_portfolio_details/BONUS-$tickerCode")
    }

    override fun toSellBonusPage(tickerCode: String) {
        // Selling uses the regular sell route with the plain ticker and no bonus prefix.
        openActivity("stock_trading/sell/regular/$tickerCode")
    }
}
