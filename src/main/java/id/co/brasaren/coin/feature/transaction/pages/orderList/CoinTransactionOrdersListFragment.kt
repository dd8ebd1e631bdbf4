/*
 * Shows a paged list of coin transaction orders under a row of category tabs, and serves as the
 * view that its view model drives through the CoinTransactionOrdersListView callbacks. initView
 * attaches the view model, reads the order type from the arguments, then wires both adapters and
 * the listeners. The screen shares one area between the order list and an action panel (image,
 * title, description and button). Most callbacks switch which of the two is visible. Resume, swipe
 * refresh and a tab change clear the adapter before asking the view model for data, while
 * scrolling to the end asks it to load more rows, which are appended.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderList

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionOrderListType
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrdersRevampAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.OrderSummaryTabs

class CoinTransactionOrdersListFragment : BaseTransactionFragment(),
    CoinTransactionOrdersListView {

    /**
     * Created by viewModels(), and its dependencies are injected through injectComponent rather
     * than into the fragment itself.
     */
    private val vm: CoinTransactionOrdersListViewModel by viewModels()

    private val categoryAdapter by lazy {
        BrasarenSelectionAdapter2()
    }

    private val adapter by lazy {
        CoinTransactionOrdersRevampAdapter(
            false
        )
    }

    /**
     * Null until setupListAdapter runs, and used only to hook up load-more on the outer scroll
     * view.
     */
    private var layoutManager: LinearLayoutManager? = null

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.coin_transaction_orders_list_fragment

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)

        // If no ORDER_TYPE was passed, the view model keeps its own transactionOrderType, and
        // valueOf throws IllegalArgumentException when the string does not match a
        // CoinTransactionOrderListType name.
        arguments?.let {
            val typeString = it.getString(ORDER_TYPE)
            typeString?.let { text ->
                vm.transactionOrderType = CoinTransactionOrderListType.valueOf(text)
            }
        }

        setupListAdapter()
        actionListener()
    }

    private fun setupListAdapter() {
        ViewUtils.setupHorizontalRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvCategory),
            categoryAdapter,
            2,
        )

        vm.size = 20
        layoutManager = ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            adapter,
            false,
            false,
        )

        // Load-more listens on the NestedScrollView instead of the RecyclerView because nested
        // scrolling of rvList is turned off below, so the outer view does the scrolling.
        layoutManager?.let { layoutManager ->

            requireView().findViewById<NestedScrollView>(R.id.nsv).setupLoadMore(
                layoutManager,
            ) {
                vm.loadMore()
            }
        }

        // With nested scroll disabled, rvList lays out inside the NestedScrollView and scrolls
        // together with the tabs above it.
        ViewUtils.disableNestedScroll(requireView().findViewById<RecyclerView>(R.id.rvList))

        // Background drawables for the selected tab and the unselected tabs.
        categoryAdapter.activeDrawable = R.drawable.bg_stroke_filled_rounded_8_v3_interactive_enabled
        categoryAdapter.inactiveDrawable = R.drawable.bg_card_stroke_rounded_8_v3_secondary
    }

    private fun actionListener() {
        // The swipe spinner is switched off at once, and list progress is shown by the adapter's
        // loader through showLoadingOrderList instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlTransaction).setOnRefreshListener {
            hideError()
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlTransaction).isRefreshing =
                false
            refreshList()
        }

        adapter.setOnItemClick { order, index ->
            vm.onOrderClicked(order, index)
        }

        // The view model is told about the KYC tap before navigating, and "transaction" is passed
        // to the KYC screen as the source.
        requireView().findViewById<Button>(R.id.btnAction).onClick {
            vm.onGotoKYCPage()
            navigateToSubmitKYC("transaction")
        }

        // The list is cleared before the view model loads the chosen category, so rows from the
        // previous tab never mix with the new ones.
        categoryAdapter.setOnItemClick { _, index ->
            cleanRoutine()
            vm.onCategorySelected(index)
        }
    }

    /**
     * Each resume resets the error, spinner and loader state and reloads from scratch, so coming
     * back from a detail page shows current data.
     */
    override fun onResume() {
        hideError()
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlTransaction).isRefreshing = false
        adapter.hideLoader()
        refreshList()

        vm.onShowScreenTracker()

        super.onResume()
    }

    /**
     * Besides the base error handling, this also hides the action panel and its button and shows
     * the list again.
     */
    override fun hideError() {
        super.hideError()

        ViewUtils.gone(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<Button>(R.id.btnAction),
        )
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showLoadingOrderList() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))

        adapter.showLoader()
    }

    /**
     * When isPreviousItemEmpty is true, the adapter is cleared so this page replaces the list, and
     * otherwise the orders are appended, so with 20 rows shown a load-more page of 20 gives 40.
     */
    override fun successLoadOrderList(orders: List<CoinTransactionOrder>, isPreviousItemEmpty: Boolean) {
        adapter.hideLoader()
        if (isPreviousItemEmpty) {
            cleanRoutine()
        }

        adapter.addItems(orders)
    }

    /**
     * The error and its retry button are drawn inside the list adapter, and retry restarts the
     * view model through onReady.
     */
    override fun failedLoadOrderList(error: Throwable?) {
        adapter.hideLoader()
        adapter.showError(
            error,
            activity?.getString(R.string.TRY_AGAIN),
        ) {
            vm.onReady()
        }
    }

    /**
     * For show true, the list is replaced by the empty-state panel with its button hidden, and the
     * loader is stopped so it does not stay spinning behind the panel.
     */
    override fun showNoData(show: Boolean, isFiltered: Boolean) {
        if (show) {
            ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vAction))
            ViewUtils.gone(
                requireView().findViewById<RecyclerView>(R.id.rvList),
                requireView().findViewById<Button>(R.id.btnAction),
            )

            requireView().findViewById<AppCompatImageView>(R.id.ivAction).setImageResource(R.drawable.img_no_item)
            requireView().findViewById<TextView>(R.id.tvAction).text =
                activity?.getString(R.string.USER_TRANSACTION_LIST_NO_ACTIVITY)
            requireView().findViewById<TextView>(R.id.tvActionDesc).text = activity?.getString(R.string.CRYPTO_TRANSACTION_HISTORY_LIST_EMPTY_DESC)

            adapter.hideLoader()
        } else {
            ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
            ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
        }
    }

    /**
     * The SOURCE extra is set only for OPEN_ORDER and COMPLETE_ORDER, and for any other type the
     * detail screen is opened without it.
     */
    override fun toOrderDetailsPage(orderNo: String, pos: Int) {
        openActivity(
            "transaction_detail/$orderNo",
            Bundle().apply {
                when (vm.transactionOrderType) {
                    CoinTransactionOrderListType.OPEN_ORDER -> {
                        putString("SOURCE", "crypto_transaction_open_order")
                    }
                    CoinTransactionOrderListType.COMPLETE_ORDER -> {
                        putString("SOURCE", "crypto_transaction_done_order")
                    }
                    else -> {}
                }
            },
        )
    }

    /**
     * Same SOURCE rule as toOrderDetailsPage, but opens the advanced order detail route.
     */
    override fun toAdvancedOrderDetailsPage(advancedOrderNo: String, pos: Int) {
        openActivity(
            "advanced_transaction_detail/$advancedOrderNo",
            Bundle().apply {
                when (vm.transactionOrderType) {
                    CoinTransactionOrderListType.OPEN_ORDER -> {
                        putString("SOURCE", "crypto_transaction_open_order")
                    }
                    CoinTransactionOrderListType.COMPLETE_ORDER -> {
                        putString("SOURCE", "crypto_transaction_done_order")
                    }
                    else -> {}
                }
            },
        )
    }

    /**
     * The action button is shown here because its click handler in actionListener leads to KYC
     * submission.
     */
    override fun showMustKYC() {
        ViewUtils.visible(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<Button>(R.id.btnAction),
        )
        ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvList))

        requireView().findViewById<AppCompatImageView>(R.id.ivAction).setImageResource(R.drawable.img_kyc_coin)
        requireView().findViewById<TextView>(R.id.tvAction).text =
            activity?.getString(R.string.CRYPTO_ACTION_NOT_KYC_TITLE)
        requireView().findViewById<TextView>(R.id.tvActionDesc).text = activity?.getString(R.string.CRYPTO_ACTION_NOT_KYC_DESC)
    }

    /**
     * Same panel and button as showMustKYC, differing only in its title and description texts.
     */
    override fun showKYCVerifying() {
        ViewUtils.visible(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<Button>(R.id.btnAction),
        )
        ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvList))

        requireView().findViewById<AppCompatImageView>(R.id.ivAction).setImageResource(R.drawable.img_kyc_coin)
        requireView().findViewById<TextView>(R.id.tvAction).text =
            activity?.getString(R.string.COIN_ACTION_KYC_VERIFYING_TITLE)
        requireView().findViewById<TextView>(R.id.tvActionDesc).text = activity?.getString(R.string.COIN_ACTION_KYC_VERIFYING_DESC)
    }

    /**
     * An empty list leaves the current tabs untouched, and the update is posted to rvCategory so
     * it runs on the UI thread after any pending layout, with null names shown as empty labels.
     */
    override fun setupTab(categoryList: List<OrderSummaryTabs>, selectedTab: Int) {
        if (categoryList.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvCategory).post {
                categoryAdapter.clear()
                categoryAdapter.addItems(categoryList.map { it.name ?: "" })
                categoryAdapter.select(selectedTab)
            }
        }
    }

    /**
     * Category errors appear as an alert, and its retry restarts the view model through onReady.
     */
    override fun onFetchCategoryListError(errorMessage: String) {
        alert(
            errorMessage,
            activity?.getString(R.string.TRY_AGAIN).orEmpty(),
        ) {
            vm.onReady()
        }
    }

    /**
     * Clearing comes before vm.refresh so rows from the new request are never appended to stale
     * ones.
     */
    private fun refreshList() {
        cleanRoutine()
        vm.refresh()
    }

    // Empties the list and re-attaches the adapter so the list is redrawn from scratch
    private fun cleanRoutine() {
        adapter.clear()

        requireView().findViewById<RecyclerView>(R.id.rvList)?.let {
            // Setting the adapter to null first means swapAdapter attaches the same adapter as if
            // it were new, and false lets the RecyclerView drop its existing item views.
            it.adapter = null
            it.swapAdapter(adapter, false)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val ORDER_TYPE = "ORDER_TYPE"

        /**
         * A null orderType is stored as-is, and initView then skips setting the order type.
         */
        fun newInstance(orderType: String?): CoinTransactionOrdersListFragment {
            return CoinTransactionOrdersListFragment().apply {
                arguments = Bundle().apply {
                    putString(ORDER_TYPE, orderType)
                }
            }
        }
    }
}
