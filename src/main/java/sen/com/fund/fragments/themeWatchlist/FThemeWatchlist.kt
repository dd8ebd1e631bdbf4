/*
 * Shows the theme fund watchlist and leaves the loading, deletion and navigation decisions to the
 * injected presenter, which calls back through the VThemeWatchlist methods. initView attaches this
 * view and wires the adapter callbacks. Each onResume then asks the presenter to start a load,
 * which moves through showLoadingWatchlist and then either successLoadWatchlist or
 * failedLoadWatchlist. A delete covers the screen with full loading until the success or failure
 * callback arrives. One performance trace name is stopped with the load outcome and cancelled on
 * pause.
 */
package sen.com.fund.fragments.themeWatchlist

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.analytics.utils.PerformanceTraceHelper
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R
import sen.com.fund.R.id as ViewId
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import javax.inject.Inject

class FThemeWatchlist :
    FundFragment(),
    VThemeWatchlist {
    /**
     * Both lateinit fields are filled by component.inject(this), and reading them before that
     * throws.
     */
    @Inject
    lateinit var adapter: AdaThemeWatchlist

    @Inject
    lateinit var presenter: PThemeWatchlist

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }
    override fun contentView(): Int = R.layout.f_theme_watchlist

    /**
     * Performance management
     */
    private val perfTracer: PerformanceTraceHelper by lazy {
        PerformanceTraceHelper.getInstance()
    }

    override fun initView() {
        // The view is attached before the adapter callbacks are wired, so presenter replies have a
        // target.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(ViewId.rvList), adapter, true, false)
        adapter.onItemClick = { item, pos ->
            presenter.onItemClicked(item, pos)
        }
        adapter.onDeleteClick = { item, pos ->
            presenter.onWatchlistDeleted(item, pos)
        }
        adapter.onBuyClick = { item, pos ->
            presenter.onWatchlistBuy(item, pos)
        }
        requireView().findViewById<Button>(
            ViewId.btnAdd
        ).onClick {
            presenter.onAddWatchlistClicked()
        }
    }

    override fun onResume() {
        // onReady runs on every resume, so the list reloads each time the fragment comes back to
        // the foreground.
        presenter.onReady()
        super.onResume()
        requireView().findViewById<LinearLayout>(ViewId.vParent)?.requestLayout()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, requireView().findViewById<RelativeLayout>(ViewId.vNoData))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<RecyclerView>(ViewId.rvList))
    }

    override fun showLoadingWatchlist(lastItemCount: Int?) {
        ViewUtils.visible(
            requireView().findViewById<LinearLayout>(ViewId.vParent),
            requireView().findViewById<RecyclerView>(ViewId.rvList)
        )
        ViewUtils.gone(requireView().findViewById<RelativeLayout>(ViewId.vNoData))
        // Old rows are cleared before placeholders are shown. When lastItemCount is null, 3
        // placeholders appear; a previous count of 7 gives 7.
        adapter.clear()
        adapter.loadingCount = lastItemCount ?: 3
        adapter.showLoader()
    }

    override fun successLoadWatchlist(funds: ArrayList<ThemeFund>) {
        adapter.hideLoader()
        // An empty result leaves the adapter empty, and this method does not toggle the no-data
        // view.
        if (funds.isNotEmpty()) {
            adapter.addItems(funds)
        }
        perfTracer.stopTrace("view_mf_watchlist_fragment", true)
    }

    override fun failedLoadWatchlist(message: String) {
        adapter.hideLoader()
        // The retry action calls onReady again, which repeats the whole load cycle.
        adapter.showError(
            message,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
        perfTracer.stopTrace("view_mf_watchlist_fragment", false)
    }

    override fun showDeletingWatchlist() {
        showFullLoading()
    }

    override fun successDeleteWatchlist(pos: Int, fundName: String?) {
        hideFullLoading()
        // The snackbar appears only when a fund name is known.
        fundName?.let {
            snackbar("$it berhasil dihapus")
        }
        // The row is removed by its bind-time position. For example, deleting the only row leaves
        // itemCount 0, so the no-data view appears and the list is hidden.
        adapter.remove(pos)
        showNoData(adapter.itemCount <= 0)
    }

    override fun failedDeleteWatchlist(message: String) {
        hideFullLoading()
        alert(message)
    }

    override fun showDepositModal(fundID: Int, fundBundleID: Int, minAmount: Double, returns: Double, fundName: String?) {
        // Both ids are sent as strings, and the fund type is fixed to THEME.
        openActivity(
            "theme_fund_deposit",
            Bundle().apply {
                putString("fund_id", fundID.toString())
                putString("fund_bundle_id", fundBundleID.toString())
                putString("fund_type", "THEME")
                putDouble("fund_min_amount", minAmount)
                putString("fund_name", fundName)
            }
        )
    }

    override fun toThemeFundDetailsPage(fundId: Int) {
        // The fund id goes into the route path, and the source tag marks that the page was opened
        // from the watchlist.
        openActivity("theme_fund_details/$fundId", Bundle().apply {
            putString("source", "watchlist")
        })
    }

    override fun toSearchThemeFundPage() {
        openActivity("super_search/mutual_fund")
    }

    override fun onPause() {
        super.onPause()
        // A trace that no load result has stopped is cancelled here when the fragment pauses.
        perfTracer.cancelTrace("view_mf_watchlist_fragment")
    }
}
