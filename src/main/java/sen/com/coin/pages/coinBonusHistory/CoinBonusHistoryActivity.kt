/*
 * Screen that lists coin bonus history entries. initView links the presenter to the lifecycle and
 * this view, sets up the list, then starts loading. The presenter calls showLoading first. After
 * that it calls either showNoData and then onDataLoadedSuccess, or onDataLoadedFailed. The
 * maturity value it passes fills the information box text and the adapter's maxValue. Tapping an
 * entry opens the portfolio page for that entry's base asset.
 */
package sen.com.coin.pages.coinBonusHistory

import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory
import javax.inject.Inject
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent
import sen.com.coin.pages.coinBonusHistory.adapter.CoinBonusHistoryAdapter

class CoinBonusHistoryActivity : CoinActivity(), CoinBonusHistoryView {
    @Inject lateinit var presenter: CoinBonusHistoryPresenter

    private val adapter by lazy {
        CoinBonusHistoryAdapter()
    }

    override fun showToolbar(): Boolean = true
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun tintColor(): Int = R.color.text_color

    override fun injectComponent(component: CoinComponent) = component.inject(this)
    override fun contentView() = R.layout.coin_bonus_history_activity

    override fun initView() {
        // The view is attached and the list set up before onReady, because onReady calls
        // showLoading and drives the adapter right away.
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)
        setupViews()
        presenter.onReady()
    }

    private fun setupViews() {
        setTitle(getString(R.string.COIN_BONUS_AVAILABLE))
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvCoinBonusHistory),
            adapter,
            false
        )
        adapter.setOnItemClick { item, _ ->
            presenter.onCoinBonusItemClicked(item)
        }
    }

    override fun onDataLoadedSuccess(data: List<CoinBonusHistory>, maturityConfig: Int) {
        adapter.hideLoader()

        // The maturity number is put into the box's string resource, so a value of 30 shows up as
        // 30 in the text.
        with(findViewById<InformationBox>(R.id.ibCoinBonusHistory)) {
            val infoText = getString(R.string.COIN_BONUS_INFORMATION_BOX, maturityConfig)
            withDescription(infoText)
        }

        // maxValue is set before addItems, so rows bound from the new items already see it.
        adapter.maxValue = maturityConfig
        adapter.addItems(data)
    }

    /**
     * The retry action calls onReady, which runs showLoading and the fetch again.
     */
    override fun onDataLoadedFailed(error: Throwable) {
        adapter.hideLoader()
        alertOrBack(
            this,
            error.localizedMessage,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
    }

    /**
     * The information box and empty state are hidden while loading. The content container is shown
     * so the list can display the loader.
     */
    override fun showLoading() {
        gone(this,
             findViewById<InformationBox>(R.id.ibCoinBonusHistory),
             findViewById<EmptyState>(R.id.vEmpty))
        visible(this, findViewById<LinearLayoutCompat>(R.id.vContent))
        adapter.showLoader()
    }

    /**
     * This is called just before onDataLoadedSuccess. When there is data, vContent is still
     * visible from showLoading, so only the information box needs showing. When there is no data,
     * hiding vContent also hides the list.
     */
    override fun showNoData(show: Boolean) {
        if (show) {
            visible(this, findViewById<EmptyState>(R.id.vEmpty))
            gone(this, findViewById<LinearLayoutCompat>(R.id.vContent))
        } else {
            visible(this,findViewById<InformationBox>(R.id.ibCoinBonusHistory))
            gone(this, findViewById<EmptyState>(R.id.vEmpty))
        }
    }

    override fun navigateToPortfolioPage(assetId:String) {
        // An asset id of "abc" gives the route coin_detail_portfolio/abc. A missing base asset
        // gives an empty last segment.
        openActivity("coin_detail_portfolio"+"/"+assetId, Bundle().apply {
            putString("CATEGORY_TYPE","REWARD")
        })
    }

}
