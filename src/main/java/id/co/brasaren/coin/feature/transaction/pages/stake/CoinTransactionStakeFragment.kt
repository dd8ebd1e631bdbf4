/*
 * Shows the user's stake portfolio: a banner with the top interest label, an optional accumulated
 * reward total and a list of stakeable assets. initView attaches the view model to this fragment,
 * passes it the source argument and builds the views before calling onReady. Portfolio data comes
 * back through the CoinTransactionStakeView callbacks. Each list item opens either the stake
 * detail page or the staking page for its asset id.
 */
package id.co.brasaren.coin.feature.transaction.pages.stake

import android.os.Bundle

import androidx.fragment.app.viewModels

import id.co.brasaren.base.android.toIdr
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.CoinTransactionStakeAssetAdapter
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stake.mapper.toStakeAvailableProductModel
import id.co.brasaren.core.coin.model.UserCoinPortfolioStake
import kotlinx.android.synthetic.main.coin_transaction_stake_fragment.*

class CoinTransactionStakeFragment : BaseTransactionFragment(), CoinTransactionStakeView {

    private val vm: CoinTransactionStakeViewModel by viewModels()

    private val adapter: CoinTransactionStakeAssetAdapter by lazy {
        CoinTransactionStakeAssetAdapter()
    }

    // Reading vm here creates the view model through viewModels(), so injection fills the same
    // instance that initView uses later.
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_stake_fragment
    }

    override fun initView() {
        // The view and lifecycle are attached before onReady so that anything onReady starts can
        // report back to this fragment.
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.setSource(arguments?.getString(SOURCE))

        setupView()
        setupList()

        vm.onReady()
    }

    override fun onResume() {
        super.onResume()

        // Tracking runs on every resume, not only on the first display.
        vm.onTrackView()
    }

    private fun setupView() {
        vTotalIncome?.onClick {
            // With the constants below, this opens the route main/portfolio/Portfolio/STAKE.
            openActivity("main/portfolio/$PORTFOLIO/$STAKE")
        }

        btnSimulation?.onClick {
            openActivity("coin_transaction_stake_simulation")
        }
    }

    private fun setupList() {
        ViewUtils.setupRecyclerView(rvAsset, adapter, false, false)
        adapter.onGoToStakeDetail = { item, _ ->
            openActivity("coin_transaction_stake_detail", Bundle().apply {
                // The detail page always gets a fixed source label, while the staking page below
                // forwards the source this fragment was created with.
                putString(ASSET_ID, item.assetId)
                putString(SOURCE, "Grow Page")
            })
        }
        adapter.onGoToStaking = { item, _ ->
            openActivity("coin_staking", Bundle().apply {
                putString(ASSET_ID, item.assetId)
                putString(SOURCE, vm.getSource())
            })
        }
    }

    override fun onSuccessGetPortfolioStake(data: UserCoinPortfolioStake) {
        tvBannerSubtitle?.text = context?.getString(
            R.string.STAKE_BANNER_SUBTITLE, "${data.maximumProductInterestLabel}%"
        )

        // With no reward label the row is hidden, so the click handler set in setupView can only
        // be reached when a total exists.
        if (data.rewardAccumulatedAmountLabel.isNullOrEmpty()) {
            ViewUtils.gone(vTotalIncome)
        } else {
            ViewUtils.visible(vTotalIncome)
            tvMaxIncome.text = data.rewardAccumulatedAmountLabel.toIdr()
        }

        adapter.addItems(data.stakes.map { it.toStakeAvailableProductModel(false) })
    }

    override fun onFailedGetPortfolioStake(throwable: Throwable) {
    }

    companion object {
        private const val ASSET_ID = "ASSET_ID"
        private const val PORTFOLIO = "Portfolio"
        private const val SOURCE = "SOURCE"
        private const val STAKE = "STAKE"

        /**
         * The source defaults to empty and is read back from the arguments in initView.
         */
        fun newInstance(source: String = ""): CoinTransactionStakeFragment {
            return CoinTransactionStakeFragment().apply {
                arguments = Bundle().apply {
                    putString(SOURCE, source)
                }
            }
        }
    }
}
