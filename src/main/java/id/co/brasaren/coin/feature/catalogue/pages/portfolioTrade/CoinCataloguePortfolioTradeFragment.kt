/*
 * Shows one trade section of a coin portfolio screen: either the user's holdings list, with its
 * total and return line, or a carousel of top-gaining coins. The view model is attached in
 * initView and answers through the view callbacks below, and clicks are forwarded back to it. On
 * each resume the section is reset to a loading state until one of those callbacks arrives.
 * Success and failure both tell an optional listener that loading has finished. The view model
 * also picks the destination, and navigation happens through the two to...Page methods.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheetOption
import id.co.brasaren.base.layout.bottomSheet.BottomSheetOptionItem
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.coin.feature.catalogue.di.BaseCatalogueFragment
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueComponent
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.CoinUnrealBonusListView
import id.co.brasaren.coin.feature.catalogue.utils.CoinFilterUtils.PortfolioCoinSort
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioWallet

class CoinCataloguePortfolioTradeFragment :
    BaseCatalogueFragment(),
    CoinCataloguePortfolioTradeView {

    /**
     * Set only by newInstance. A fragment the system recreates through its no-argument constructor
     * keeps this null, so no done-loaded callbacks are sent.
     */
    private var onTradeSectionListener: OnTradeSectionListener? = null
    private val vm: CoinCataloguePortfolioTradeViewModel by viewModels()
    /**
     * Lazy, so the adapter is first built when initView hands it to its RecyclerView.
     */
    private val adapter by lazy { AdaCoinPortfolio() }
    private val topGainerAdapter by lazy { CoinCataloguePortfolioTradeTopGainerAdapter() }

    override fun injectComponent(component: CoinCatalogueComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_catalogue_portfolio_trade_fragment

    /**
     * The view model is attached and given the lifecycle before the lists and click handlers are
     * set up, so later clicks reach an attached view model.
     */
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            adapter,
            false,
            false
        )
        ViewUtils.setupHorizontalRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvTopGainer),
            topGainerAdapter,
            16,
            false
        )

        handleActionListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so content from an earlier load is hidden
        // again each time the fragment returns.
        handleResetState()
    }

    private fun handleResetState() {
        ViewUtils.gone(
            requireView().findViewById<ConstraintLayout>(R.id.vTopGainer),
            requireView().findViewById<LinearLayoutCompat>(R.id.vBottomContentTrade)
        )

        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vContent))
        // Clearing before showLoader leaves the list showing only the loader.
        adapter.clear()
        adapter.showLoader()
        // An empty DataModel blanks the unreal-bonus view along with the rest of the reset.
        requireView().findViewById<CoinUnrealBonusListView>(R.id.vUnrealBonus).setData(
            CoinUnrealBonusListView.DataModel()
        )
    }

    private fun handleActionListener() {
        requireView().findViewById<RelativeLayout>(R.id.vHeader).onClick { vm.onSortClicked() }
        requireView().findViewById<LinearLayoutCompat>(R.id.vSeeOther).onClick {
            val bundle = Bundle()
            // Both tab indexes are 0 when the discovery list opens.
            bundle.putInt("SELECTED_TAB", 0)
            bundle.putInt("SELECTED_TAB_CURRENCY", 0)
            openActivity("coin_discovery_full_trending", bundle)
        }

        adapter.setOnItemClick { item, _ ->
            vm.onItemPortfolioClicked(item)
        }

        topGainerAdapter.setOnItemClick { data, _ ->
            vm.onItemTopGainerClicked(data.assetId.orEmpty())
        }
    }

    override fun successLoadCoinPortfolio(data: PortfolioWallet) {
        ViewUtils.visible(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            requireView().findViewById<RelativeLayout>(R.id.vHeader),
            requireView().findViewById<LinearLayoutCompat>(R.id.vBottomContentTrade)
        )

        adapter.hideLoader()
        // With null assets the list is left as it was, which is empty after a reset.
        data.assets?.let { setupListCoinPortfolio(it) }

        requireView().findViewById<AppCompatTextView>(R.id.tvPortfolioTotal).text = data.totalLabel.coinFormatCurrencySymbol(data.currencySymbol.orEmpty())
        // The return line reads "<amount> (<prefixed percentage>%)". The amount takes the wallet's
        // own symbol, as the total above does.
        val returnAmount = data.returnAmountLabel.coinFormatCurrencySymbol(data.currencySymbol.orEmpty())
        val returnPercentage = " (${data.returnPercentageLabel.coinValueFormatPrefix()}%)"
        val totalReturn = "$returnAmount$returnPercentage"
        requireView().findViewById<AppCompatTextView>(R.id.tvTotalReturn)?.text = totalReturn
        // The colour comes from the percentage label, not from the amount.
        requireView().findViewById<AppCompatTextView>(R.id.tvTotalReturn).updateTextColor(
            BaseLayoutCoinUtils.getNumberColorV2(data.returnPercentageLabel)
        )

        // The null check and the safe call both guard the same listener. A missing listener skips
        // the notice.
        if (onTradeSectionListener != null) onTradeSectionListener?.onTradeSectionDoneLoaded()
    }

    override fun setupSortMode(sortEnable: Boolean, sortKey: PortfolioCoinSort?) {
        ViewUtils.enableIf(sortEnable, requireView().findViewById<RelativeLayout>(R.id.vHeader))
        // With no sort key, the inactive descending icon is shown.
        requireView().findViewById<ImageView>(R.id.ivSort).setImageResource(sortKey?.icon ?: R.drawable.ic_sort_value_desc_inactive)
    }

    override fun setupListCoinPortfolio(data: List<AssetsItem>) {
        // Clearing first makes a repeat call replace the list instead of appending to it.
        adapter.clear()
        adapter.addItems(data)
    }

    override fun onSuccessLoadTopGainerCoinSection(list: List<CoinDiscoveryData>) {
        adapter.hideLoader()
        topGainerAdapter.clear()
        // The top-gainer path hides vContent and shows vTopGainer, the opposite of what
        // handleResetState leaves.
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vContent))
        ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.vTopGainer))

        topGainerAdapter.addItems(list)
        if (onTradeSectionListener != null) onTradeSectionListener?.onTradeSectionDoneLoaded()
    }

    /**
     * A failure leaves the top-gainer section visible but empty, because it was just cleared. The
     * listener is still told that loading is done.
     */
    override fun failedLoadTopGainerCoinSection(error: String) {
        adapter.hideLoader()
        topGainerAdapter.clear()
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vContent))
        ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.vTopGainer))

        if (onTradeSectionListener != null) onTradeSectionListener?.onTradeSectionDoneLoaded()
    }

    override fun showSortPopup() {
        BrasarenBottomSheetOption(requireContext())
            .withTitle(R.string.SORT_PORTFOLIO_POPUP_TITLE)
            .withData(ArrayList(PortfolioCoinSort.values().map { BottomSheetOptionItem(it.title, it.group) }))
            .withPositiveButton(R.string.SORT_PORTFOLIO_POPUP_BUTTON) { vm.onSortOptionSelected(it) }
            .withSelectedData(vm.getSortOptionSelectedPosition())
            .isCancelable(true)
            .show()
    }

    override fun toCoinPortfolioDetailsPage(assetId: String, categoryType: String) {
        // The asset id goes into the route path, while the category type goes in the bundle.
        val cacheRouteMap = "coin_detail_portfolio/$assetId"
        val bundle = Bundle()
        bundle.putString("CATEGORY_TYPE", categoryType)
        openActivity(cacheRouteMap, bundle)
    }

    override fun toCoinDetailsPage(assetCode: String, quoteCurrency: String) {
        // Both the asset code and the quote currency go into the route path, and SOURCE marks the
        // portfolio as the origin.
        val cacheRouteMap = "coin_details/$assetCode/$quoteCurrency"
        val bundle = Bundle()
        bundle.putString("SOURCE", "portfolio")
        openActivity(cacheRouteMap, bundle)
    }

    /**
     * Lets a host push new wallet data. The view model decides what is shown from it.
     */
    fun updatePortfolioData(data: PortfolioWallet) {
        vm.onPortfolioWalletUpdated(data)
    }

    /**
     * Lets a host force the same reset that onResume does, hiding content and showing the loader.
     */
    fun showLoadingState() {
        handleResetState()
    }

    interface OnTradeSectionListener {
        fun onTradeSectionDoneLoaded()
    }

    companion object {
        /**
         * The listener is optional. Leaving it null means no done-loaded notices are sent.
         */
        fun newInstance(onTradeSectionListener: OnTradeSectionListener? = null): CoinCataloguePortfolioTradeFragment {
            val fragment = CoinCataloguePortfolioTradeFragment()
            fragment.onTradeSectionListener = onTradeSectionListener
            return fragment
        }
    }
}
