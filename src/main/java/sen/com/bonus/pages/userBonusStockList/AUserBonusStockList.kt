/*
 * Hosts the bonus stock list screen. It wires the list, pull-to-refresh, endless scrolling and the
 * buttons to the injected presenter, and implements the view callbacks the presenter invokes. Data
 * reaches AdaBonusStock through showLoadingBonus, followed by successLoadBonus or failedLoadBonus,
 * while showNoBonus switches between the list and the empty view. The presenter needs the
 * lifecycle and this view attached before onReady starts the first load. The right toolbar icon
 * opens the bonus history screen.
 */
package sen.com.bonus.pages.userBonusStockList

import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.BonusStock
import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import javax.inject.Inject

class AUserBonusStockList : BonusActivity(), VUserBonusStockList {

    @Inject
    lateinit var presenter: PUserBonusStockList
    /**
     * One adapter instance serves the list, the refresh handler and every load callback, so each
     * loaded page is appended to the same items.
     */
    private val adapter = AdaBonusStock()

    override fun tintColor(): Int = R.color.text
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 4

    override fun injectComponent(component: BonusComponent) = component.inject(this)
    override fun contentView(): Int = R.layout.a_user_bonus_stock_list
    override fun resRightIcon(): Int = R.drawable.ic_past_bonus

    override fun initView() {
        setTitle(R.string.STOCK_BONUS_LIST_TITLE)

        // Must run before onReady below, because loading calls straight back into this view.
        presenter.apply {
            setLifecycle(this@AUserBonusStockList.lifecycle)
            attachView(this@AUserBonusStockList)
        }

        onRightIconClicked {
            openActivity("user_bonus_stock_history")
        }

        // setupRecyclerView returns the layout manager, and the endless scroll listener below is
        // built on it.
        val linearLayoutManager: LinearLayoutManager = findViewById<RecyclerView>(R.id.rvList).run {
            ViewUtils.setupRecyclerView(
                this,
                this@AUserBonusStockList.adapter,
                showDivider = false
            )
        }

        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // post defers loadMore to a later pass of the UI thread's queue instead of running
                // it inside the scroll callback.
                findViewById<RecyclerView>(R.id.rvList).post {
                    presenter.loadMore()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(endlessScrollListener)

        // The spinner is dismissed at once because the adapter's loader rows show progress
        // instead. The items are cleared before refresh so the reloaded pages do not pile onto the
        // old ones, and the scroll listener is reset along with them.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
            endlessScrollListener.resetState()
        }

        findViewById<Button>(R.id.btnAddBonus).onClick {
            presenter.onAddBonusClicked()
        }

        findViewById<Button>(R.id.btnAddBonus2).onClick {
            presenter.onAddBonusClicked()
        }

        findViewById<CardView>(R.id.btnBonusFreeStockInfo).onClick {
            presenter.onBonusFreeStockInfoClicked()
        }

        // Stays last so that the list, the listeners and the view binding all exist before the
        // first load reports back.
        presenter.onReady()
    }

    /**
     * Each load, including later pages, hides the add button and the empty view and shows the
     * loader rows in the list.
     */
    override fun showLoadingBonus() {
        ViewUtils.gone(
            findViewById(R.id.btnAddBonus),
            findViewById(R.id.vNoData)
        )
        ViewUtils.visible(findViewById(R.id.rvList))
        adapter.showLoader()
    }

    /**
     * Appends rather than replaces; only the refresh handler clears the adapter.
     */
    override fun successLoadBonus(results: ArrayList<BonusStock>) {
        ViewUtils.gone(findViewById(R.id.btnAddBonus))
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadBonus(message: String) {
        adapter.hideLoader()
        ViewUtils.gone(findViewById(R.id.btnAddBonus))
        // The error row's button calls presenter.retry, so the user can reload the failed page in
        // place.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showNoBonus(show: Boolean) {
        ViewUtils.visibleOrGone(show, findViewById(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, findViewById(R.id.rvList))
    }

    override fun toAddBonusPage() {
        toast("TODO")
    }

    /**
     * Shows the info strings as a read-only list, because items are not clickable.
     */
    override fun showBonusFreeStockInfo(closeTime: String) {
        BrasarenListPopUp(this)
            .withItemClickable(false)
            .withAlternateList(false)
            .withDivider(true)
            .withTitle(R.string.STOCK_BONUS_POPUP_INFO_TITLE, true)
            .withData(
                resources.getStringArray(R.array.STOCK_BONUS_INFO)
                    .mapTo(ArrayList()) {
                        // The info text carries a default close time; show the configured one instead
                        it.replace("14:30 WIB", closeTime)
                    },
                onItemClick = { _, _ ->

                }
            ).show()
    }

    override fun showRightIcon(): Boolean = true

    override fun showToolbar(): Boolean = true
}
