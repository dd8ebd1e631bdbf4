/*
 * Screen that shows staking details for one asset. initView links the presenter to the lifecycle
 * and this view and copies the ASSET_ID and SOURCE extras into it before calling onReady. The
 * presenter then answers with showStakeDetailData or onStakeError. A history fragment for the same
 * asset is embedded, and both refresh and retry load the data again. The buttons open the history,
 * staking and unstaking routes with the asset id.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeDetail

import android.os.Bundle
import android.view.View

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryFragment
import id.co.brasaren.core.coin.model.stake.CoinStakePortfolioAsset
import kotlinx.android.synthetic.main.coin_transaction_stake_detail_activity.*

import javax.inject.Inject

class CoinTransactionStakeDetailActivity : BaseTransactionActivity(), CoinTransactionStakeDetailView {
    @Inject
    lateinit var presenter: CoinTransactionStakeDetailPresenter

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_stake_detail_activity

    override fun tintColor() = R.color.v3_text_primary

    override fun toolbarColor() = R.color.v3_background_primary

    override fun initView() {
        presenter.apply {
            // The lifecycle, the view and the extras must be set before onReady, because loading
            // and the title both use assetId.
            setLifecycle(this@CoinTransactionStakeDetailActivity.lifecycle)
            attachView(this@CoinTransactionStakeDetailActivity)
            assetId = getStringExtra(ASSET_ID)
            source = getStringExtra(SOURCE)
        }
        title = "${getString(R.string.STAKE_DETAIL_TITLE)} ${presenter.assetId}"
        presenter.onReady()
        onActionListener()
        // Replaces the history container with a new fragment for the current asset id.
        loadTransactionStakeHistoryList()
    }

    /**
     * Swaps the header loader for the content. Each quantity label is followed by the asset id.
     * Each amount gets a fixed prefix character and is formatted with the asset's currency symbol,
     * which is empty when the symbol is missing.
     */
    override fun showStakeDetailData(data: CoinStakePortfolioAsset) {
        gone(vHeaderLoader as View)
        visible(vContent as View)

        tvStakeQty?.text = "${data.userStake?.totalStakedQuantityLabel ?: ""} ${data.assetInfo?.id}"
        tvIdrEquivalent?.text = "${Char(8776)}${data.userStake?.totalStakedAmountLabel
            .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol ?: "")}"
        tvAccumulatedQty?.text = "${data.userStakeReward?.accumulatedQuantityLabel ?: ""} ${data.assetInfo?.id}"
        tvAccumulatedAmount?.text = "${Char(8776)}${data.userStakeReward?.accumulatedAmountLabel
            .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol ?: "")}"
        tvUnredeemedQty.text = "${data.userStakeReward?.unredeemedQuantityLabel ?: ""} ${data.assetInfo?.id}"
        tvUnredeemedAmount?.text = "${Char(8776)}${data.userStakeReward?.unredeemedAmountLabel
            .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol ?: "")}"
    }

    /**
     * Hides the whole content container. The retry action below reverses this.
     */
    override fun onStakeError() {
        visible(vError as View)
        gone(vContentContainer as View)
    }

    private fun onActionListener() {
        // The history screen receives only the asset id and no source.
        btnSeeMore.onClick {
            val bundle = Bundle()
            bundle.putString(ASSET_ID, presenter.assetId)
            openActivity("coin_transaction_stake_transaction_history_detail", bundle)
        }
        // Retry reloads only the presenter data. The history fragment is not reloaded, unlike on
        // refresh.
        vError.onActionButtonClicked {
            gone(vError as View)
            visible(vContentContainer as View)
            presenter.onReady()
        }

        // Puts the screen back in its loading state, then reloads both the history fragment and
        // the detail data.
        srl.onRefresh {
            visible(vHeaderLoader as View)
            gone(vContent as View, vError as View)
            visible(vContentContainer as View)
            loadTransactionStakeHistoryList()
            presenter.onReady()
        }
        // The staking and unstaking screens both receive the asset id and a fixed source value
        // identifying this screen.
        vSetor.onClick {
            val bundle = Bundle().apply {
                putString(ASSET_ID, presenter.assetId)
                putString(SOURCE, "stake detail")
            }
            openActivity("coin_staking", bundle)
        }
        vTarik.onClick {
            val bundle = Bundle().apply {
                putString(ASSET_ID, presenter.assetId)
                putString(SOURCE, "stake detail")
            }
            openActivity("coin_unstaking", bundle)
        }
    }

    private fun loadTransactionStakeHistoryList() {
        loadFragment(
            CoinTransactionStakeTransactionHistoryFragment.newInstance(
                presenter.assetId,
                false
            ),
            R.id.flCoinStakeTransactionHistory
        )
    }

    override fun showToolbar(): Boolean = true

    companion object {
        /**
         * These keys are used both for the extras read in initView and for the bundles passed to
         * other screens.
         */
        const val ASSET_ID = "ASSET_ID"
        const val SOURCE = "SOURCE"
    }
}
