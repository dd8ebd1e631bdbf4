/*
 * Shows the user's staked assets in a portfolio section, or a list of stake products in their
 * place. Each resume hides both result panels, clears both adapters and shows their loaders. One
 * of the three view callbacks, successLoadCoinPortfolioStake, successLoadAvailableProductStake or
 * handleOnEmptyData, then decides which container is visible and tells the host listener. Taps on
 * held assets are passed to the view model, while taps on available products open the detail or
 * staking screen directly.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake

import android.os.Bundle

import androidx.fragment.app.viewModels

import id.co.brasaren.base.layout.coin.adapters.CoinTransactionStakeAssetAdapter
import id.co.brasaren.base.layout.coin.model.StakeAvailableProductModel
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.coin.feature.catalogue.di.BaseCatalogueFragment
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueComponent
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import id.co.brasaren.core.coin.model.portfolio.PortfolioStake
import kotlinx.android.synthetic.main.coin_catalogue_portfolio_stake_fragment.*

class CoinCataloguePortfolioStakeFragment :
    BaseCatalogueFragment(),
    CoinCataloguePortfolioStakeView {

    // Set only in newInstance, so a fragment the system recreates without that factory has no
    // listener, and every call to it is skipped by the safe call.
    private var onStakeSectionListener: OnStakeSectionListener? = null

    private val vm: CoinCataloguePortfolioStakeViewModel by viewModels()
    private val adapter: CoinCataloguePortfolioStakeAdapter by lazy { CoinCataloguePortfolioStakeAdapter() }
    private val stakeAvailableAdapter: CoinTransactionStakeAssetAdapter by lazy { CoinTransactionStakeAssetAdapter() }

    // Injects into the view model instance, not into the fragment.
    override fun injectComponent(component: CoinCatalogueComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_catalogue_portfolio_stake_fragment

    override fun initView() {
        // Gives the view model this fragment as its view and lifecycle owner, so the
        // view-interface callbacks below have a target.
        vm.attachView(this)
        vm.setLifecycle(this)

        ViewUtils.setupRecyclerView(rvList, adapter, false, false)
        ViewUtils.setupRecyclerView(rvAvailableStake, stakeAvailableAdapter, false, false)

        handleActionListener()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only on first creation, so returning to the screen shows
        // loaders again until a new result arrives.
        handleResetState()
    }

    private fun handleResetState() {
        // Showing vParentContainer here undoes an earlier handleOnEmptyData, which hides the whole
        // section.
        ViewUtils.gone(vStakeAvailable, vBottomContentStake)

        ViewUtils.visible(vParentContainer, vContent)

        adapter.clear()
        stakeAvailableAdapter.clear()

        adapter.showLoader()
        stakeAvailableAdapter.showLoader()
    }

    private fun handleActionListener() {
        adapter.setOnItemClick { item, _ ->
            vm.onItemStakeClicked(item)
        }

        // Both product handlers send the same tracking call with true and differ only in target
        // screen and SOURCE text. A null assetId is tracked as an empty string but is still put
        // into the bundle as null.
        stakeAvailableAdapter.onGoToStakeDetail = { item, _ ->
            vm.onTrackClickGrowEntryPoint(item.assetId.orEmpty(), true)

            val bundle = Bundle().apply {
                putString(ASSET_ID, item.assetId)
                putString(SOURCE, "Portfolio Page")
            }
            openActivity("coin_transaction_stake_detail", bundle)
        }

        stakeAvailableAdapter.onGoToStaking = { item, _ ->
            vm.onTrackClickGrowEntryPoint(item.assetId.orEmpty(), true)

            val bundle = Bundle().apply {
                putString(ASSET_ID, item.assetId)
                putString(SOURCE, "portfolio stake")
            }
            openActivity("coin_staking", bundle)
        }
    }

    override fun successLoadCoinPortfolioStake(data: PortfolioStake) {
        ViewUtils.gone(vStakeAvailable)
        ViewUtils.visible(vContent, rvList, vHeader, vBottomContentStake)

        adapter.hideLoader()
        stakeAvailableAdapter.hideLoader()

        // A null assets list leaves the list cleared by the reset, and the totals below are still
        // filled.
        data.assets?.let {
            setupListCoinPortfolio(it)
        }

        // A null currencySymbol is formatted with an empty string.
        tvTotalAssetDeposited.text = data.investedLabel.coinFormatCurrencySymbol(data.currencySymbol.orEmpty())
        tvTotalAccumulation.text = data.accumulatedReturnTotalLabel.coinFormatCurrencySymbol(data.currencySymbol.orEmpty())

        onStakeSectionListener?.onStakeSectionDoneLoaded()
    }

    override fun setupListCoinPortfolio(data: List<AssetsItem>) {
        // Clearing first keeps repeated loads from appending duplicate rows.
        adapter.clear()
        adapter.addItems(data)
    }

    override fun successLoadAvailableProductStake(data: List<StakeAvailableProductModel>) {
        adapter.hideLoader()
        stakeAvailableAdapter.hideLoader()
        stakeAvailableAdapter.clear()

        // Replaces the holdings content with product offers. vBottomContentStake is not touched
        // here, so it keeps whatever state it had before.
        ViewUtils.gone(vContent)
        ViewUtils.visible(vStakeAvailable)
        stakeAvailableAdapter.addItems(data)
        onStakeSectionListener?.onStakeSectionDoneLoaded()
    }

    override fun handleOnEmptyData() {
        ViewUtils.gone(vParentContainer)
        // Reports no data and then loading done, so the host gets a done signal in each of the
        // three outcomes.
        onStakeSectionListener?.run {
            onNoStakeDataShown()
            onStakeSectionDoneLoaded()
        }
    }

    override fun onItemStakeClicked(assetId: String) {
        val bundle = Bundle().apply {
            putString(ASSET_ID, assetId)
            putString(SOURCE, "Portfolio Page")
        }
        openActivity("coin_transaction_stake_detail", bundle)
    }

    fun showLoadingState() {
        handleResetState()
    }

    fun updateStakeData(data: PortfolioStake?) {
        // Hands the host's data, which may be null, to the view model instead of loading it here.
        vm.onPortfolioStakeUpdated(data)
    }

    interface OnStakeSectionListener {
        fun onNoStakeDataShown()
        fun onStakeSectionDoneLoaded()
    }

    companion object {
        const val ASSET_ID = "ASSET_ID"
        const val SOURCE = "SOURCE"

        fun newInstance(listener: OnStakeSectionListener? = null) =
            CoinCataloguePortfolioStakeFragment().apply {
                onStakeSectionListener = listener
            }
    }
}
