/*
 * Shows a user's theme investment history as a full-screen, pull-to-refresh list. The injected
 * presenter drives it through the view callbacks. initView binds the layout and attaches the
 * presenter, then sets fundBundleID from the first path segment. It then wires row clicks and
 * refresh, and calls onReady last. The presenter reports loading, data, empty and failure states
 * back into the adapter. It requests navigation through the to...Page methods, and each of those
 * packs a Bundle and opens a route string.
 */
package sen.com.fund.pages.userThemeInvestHistory

import android.os.Bundle

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes

import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.databinding.UserThemeInvestHistoryActivityBinding
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class UserThemeInvestHistoryActivity :
    FundActivity(),
    UserThemeInvestHistoryView {

    // region DEPENDENCY

    @Inject
    lateinit var presenter: UserThemeInvestHistoryPresenter

    // endregion DEPENDENCY

    // region VIEW-BINDING

    private var _binding: UserThemeInvestHistoryActivityBinding? = null
    /**
     * Null until initView binds a view, so every use goes through ?. and is silently skipped if no
     * view was bound.
     */
    private val binding: UserThemeInvestHistoryActivityBinding? get() = _binding

    // endregion VIEW-BINDING

    // region ADAPTER

    val adapter = UserThemeInvestHistoryAdapter()

    // endregion ADAPTER

    // region IMPLEMENTATION: FundActivity

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    @LayoutRes
    override fun contentView(): Int = R.layout.user_theme_invest_history_activity

    override fun showToolbar(): Boolean = true

    @ColorRes
    override fun toolbarColor(): Int = R.color.toolbar_color_light

    @ColorRes
    override fun tintColor(): Int = R.color.text_color

    override fun initView() {
        // When v is null, _binding stays null and the refresh listener and RecyclerView setup
        // below do nothing.
        v?.let { view ->
            _binding = UserThemeInvestHistoryActivityBinding.bind(view)
        }

        // Lifecycle and view are given to the presenter before its fields are set and before
        // onReady runs.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // A segment that is not an integer falls back to Integer.MIN_VALUE, e.g. "12" gives 12,
        // but "abc" gives MIN_VALUE.
        presenter.fundBundleID = getFirstPathSegment().toIntOrNull() ?: Integer.MIN_VALUE
        setTitle(getString(R.string.THEME_INVEST_HISTORY_DEFAULT_TITLE))

        // Only the item is forwarded, and the row position is ignored.
        adapter.onItemClick = { item, _ -> presenter.onHistoryClicked(item) }
        binding?.srl?.setOnRefreshListener {
            // The swipe spinner is stopped at once, so only the adapter's own loader row can
            // signal the reload.
            binding?.srl?.isRefreshing = false
            // Clearing first keeps the rows that successLoadData appends with addItems from
            // landing after the old ones.
            adapter.clear()
            presenter.reload()
        }
        binding?.rvList?.let { rv ->
            ViewUtils.setupRecyclerView(rv, adapter, true, false)
        }
        // Runs last, after the ID, click handler, refresh listener and RecyclerView are all in
        // place.
        presenter.onReady()
    }

    // endregion IMPLEMENTATION: FundActivity

    // region IMPLEMENTATION

    override fun showHasMore(show: Boolean) {
        // do nothing
    }

    /**
     * An empty result is shown as a message row inside the list, and the screen stays visible.
     */
    override fun showNoData() {
        adapter.showError(getString(R.string.THEME_INVEST_HISTORY_NO_DATA))
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    /**
     * The loader row is removed before the results are appended.
     */
    override fun successLoadData(results: List<UserThemeInvestHistory>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    /**
     * Retry calls loadData rather than reload and does not clear the adapter first.
     */
    override fun failedLoadData(message: String) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }

    /**
     * The Bundle keys and the route name must match what the receiving page reads.
     */
    override fun toTransactionProgressPage(type: String, id: String, name: String) {
        val data = Bundle().apply {
            putString("TYPE", type)
            putString("ID", id)
            putString("NAME", name)
        }
        openActivity("transaction_progress", data)
    }

    /**
     * Only fundType goes in the Bundle, and type and id go in the path. For example, type "x" and
     * id "5" open "deposit_confirm/x/5". The name is unused.
     */
    override fun toDepositConfirmPage(id: String, type: String, name: String, fundType: String) {
        val data = Bundle().apply {
            putString("FUND_TYPE", fundType)
        }
        openActivity("deposit_confirm/$type/$id", data)
    }

    /**
     * Only orderID is passed on, and type and name are unused.
     */
    override fun toDepositVAConfirmPage(orderID: String, type: String, name: String) {
        val data = Bundle().apply {
            putString("ORDER_ID", orderID)
        }
        openActivity("va_confirm", data)
    }

    // endregion IMPLEMENTATION
}
