/*
 * Shows a section listing stake products that come from its view model, and hides the whole
 * section when the list is empty or loading fails. initView attaches this fragment as the view,
 * sets the lifecycle and builds the list with its row callbacks, all before vm.onReady, so the
 * adapter and callbacks exist before any result arrives. A row tap records a tracking event with
 * the asset and opens either the detail screen or the staking screen, passing asset ID and source
 * in a Bundle. The more link opens the stake list.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSection

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.CoinTransactionStakeAssetAdapter
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stake.mapper.toStakeAvailableProductModel
import id.co.brasaren.core.coin.model.stake.CoinHomepageStakeAvailableProducts

class CoinTransactionStakeSectionFragment :
    BaseTransactionFragment(),
    CoinTransactionStakeSectionView {

    /**
     * This is filled through injectComponent, which injects into the view model and not into the
     * fragment.
     */
    private val vm: CoinTransactionStakeSectionViewModel by viewModels()
    private val adapter: CoinTransactionStakeAssetAdapter by lazy {
        CoinTransactionStakeAssetAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int =
        R.layout.coin_transaction_stake_section_fragment

    /**
     * Keep this order. The view must be attached and the list set up before onReady starts
     * loading, or the success callback would have no view or adapter to fill.
     */
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        setupList()
        vm.onReady()
        requireView().findViewById<TextView>(R.id.tvMore).onClick {
            openActivity("main/stake")
            // This passes no asset ID and true, unlike the row taps, which pass only the asset ID.
            vm.onTrackClickGrowEntryPoint(null, true)
        }
    }

    private fun setupList() {
        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvAsset),
            adapter,
            false,
            false
        )

        with(adapter) {
            // The detail screen always gets the fixed source "Grow Page", whatever source this
            // fragment was created with.
            onGoToStakeDetail = { model, _ ->
                vm.onTrackClickGrowEntryPoint(model.assetId)
                val bundle = Bundle().apply {
                    putString(ASSET_ID, model.assetId)
                    putString(SOURCE, "Grow Page")
                }
                openActivity("coin_transaction_stake_detail", bundle)
            }
            onGoToStaking = { model, _ ->
                vm.onTrackClickGrowEntryPoint(model.assetId)
                val bundle = Bundle().apply {
                    putString(ASSET_ID, model.assetId)
                    // The fragment argument wins over vm.getSource(). newInstance always stores
                    // SOURCE, even as "", so the fallback is used only when the fragment was built
                    // without newInstance. An empty string is not null, so it is passed through as
                    // it is.
                    putString(SOURCE, arguments?.getString(SOURCE) ?: vm.getSource())
                }
                openActivity("coin_staking", bundle)
            }
        }
    }

    override fun onSuccessGetPortfolioStake(data: CoinHomepageStakeAvailableProducts) {
        // With no products the section is gone and the adapter is left untouched.
        if (data.products.isEmpty()) {
            ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.vParent))
        } else {
            ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.vParent))
            // Each product is mapped with the flag true before it is handed to the adapter.
            adapter.addItems(data.products.map {
                it.toStakeAvailableProductModel(true)
            })
        }
    }

    /**
     * The error itself is ignored, and failure looks the same as an empty list.
     */
    override fun onFailedGetPortfolioStake(throwable: Throwable) {
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.vParent))
    }

    companion object {
        /**
         * These keys are used both to read this fragment's arguments and to build the bundles for
         * the screens it opens.
         */
        private const val ASSET_ID: String = "ASSET_ID"
        private const val SOURCE: String = "SOURCE"

        fun newInstance(
            source: String = ""
        ) =
            CoinTransactionStakeSectionFragment().apply {
                arguments = Bundle().apply {
                    putString(SOURCE, source)
                }
            }
    }
}
