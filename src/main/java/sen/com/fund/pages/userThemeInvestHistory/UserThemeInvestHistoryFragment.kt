/*
 * Shows a short preview of a user's theme investment history, embedded in another screen.
 * getInstance stores the bundle ID and title as arguments. initView reads them back into the
 * presenter and the "see more" button, marks the presenter as partial, and then calls onReady.
 * There is no pull-to-refresh here. An empty result hides the whole fragment, and showHasMore
 * controls whether the "see more" button appears.
 */
package sen.com.fund.pages.userThemeInvestHistory

import android.os.Bundle

import androidx.annotation.LayoutRes

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.databinding.UserThemeInvestHistoryFragmentBinding
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class UserThemeInvestHistoryFragment :
    FundFragment(),
    UserThemeInvestHistoryView {

    companion object {
        /**
         * The keys "FUND_BUNDLE_ID" and "TITLE" must match the ones initView reads.
         */
        fun getInstance(
            fundBundleID: Int,
            title: String
        ) = UserThemeInvestHistoryFragment().also { f ->
            f.arguments = Bundle().apply {
                putInt("FUND_BUNDLE_ID", fundBundleID)
                putString("TITLE", title)
            }
        }
    }

    // region DEPENDENCY

    @Inject
    lateinit var presenter: UserThemeInvestHistoryPresenter

    // endregion DEPENDENCY

    // region VIEW-BINDING

    private var _binding: UserThemeInvestHistoryFragmentBinding? = null
    private val binding: UserThemeInvestHistoryFragmentBinding? get() = _binding

    // endregion VIEW-BINDING

    // region ADAPTER

    val adapter = UserThemeInvestHistoryAdapter()

    // endregion ADAPTER

    // region IMPLEMENTATION: FundFragment

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    @LayoutRes
    override fun contentView(): Int = R.layout.user_theme_invest_history_fragment

    override fun initView() {
        // When vContentView is null, binding stays null and the button and list setup below are
        // skipped.
        vContentView?.let { view ->
            _binding = UserThemeInvestHistoryFragmentBinding.bind(view)
        }

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // With no arguments, for example when the fragment is built without getInstance,
        // fundBundleID is never set and the button gets no click handler.
        arguments?.apply {
            // A missing ID falls back to Integer.MIN_VALUE, the same fallback the activity uses.
            val fundBundleID = getInt("FUND_BUNDLE_ID", Integer.MIN_VALUE)
            // The inner getString takes a resource ID, so it is the fragment's call, and a missing
            // title falls back to the localized default.
            val title = getString("TITLE", getString(R.string.THEME_INVEST_HISTORY_DEFAULT_TITLE))

            presenter.fundBundleID = fundBundleID
            // The ID goes into the route path, e.g. "user_theme_history/12", which is the form
            // whose first segment the activity parses. The title travels in the Bundle.
            binding?.btnSeeMore?.onClick {
                openActivity("user_theme_history/$fundBundleID", Bundle().apply {
                    putString("TITLE", title)
                })
            }
        }

        // This is set before onReady, so it is already in place when onReady runs.
        presenter.partial = true

        adapter.onItemClick = { item, _ -> presenter.onHistoryClicked(item) }
        binding?.rvList?.let { rv ->
            ViewUtils.setupRecyclerView(rv, adapter, true, false)
        }
        presenter.onReady()
    }

    // endregion IMPLEMENTATION: FundFragment

    // region IMPLEMENTATION

    override fun showHasMore(show: Boolean) {
        // Visibility and enabled state change together, so a hidden button cannot be tapped.
        // Invisible keeps the button's space in the layout.
        ViewUtils.visibleOrInvisible(show, binding?.btnSeeMore)
        ViewUtils.enableIf(show, binding?.btnSeeMore)
    }

    override fun showNoData() {
        // No data hides the fragment's whole root view instead of showing a message.
        ViewUtils.gone(v)
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(results: List<UserThemeInvestHistory>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadData(message: String) {
        adapter.hideLoader()
        // Retry calls loadData and keeps whatever rows are already in the adapter.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }

    /**
     * The route names and Bundle keys are the same ones the activity uses, so both screens reach
     * the same pages.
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
     * Only fundType goes in the Bundle, type and id form the path, and name is unused.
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
