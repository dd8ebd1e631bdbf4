/*
 * Shows a list of trending coins with a horizontal row of category chips above it, inside a parent
 * discovery screen. The fragment reads its settings from the arguments bundle that newInstance
 * builds and hands them to its view model. It then relays scroll-to-end, item clicks and chip
 * clicks to that view model. The view model calls back through the CoinDiscoveryTrendingView
 * methods to fill the chips, show loading or error rows, append data, toggle the empty state and
 * navigate. The list is cleared and reloaded on every resume. Chip changes and empty results are
 * reported to the parent when the parent implements OnDiscoveryTabCoinChangeListener.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.constants.onelink.BrasarenCoin
import id.co.brasaren.base.navigation.extensions.navigateFirstCoinTransaction
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.discovery.R
import id.co.brasaren.coin.feature.discovery.adapter.CoinDiscoveryTrendAdapter
import id.co.brasaren.coin.feature.discovery.di.BaseDiscoveryFragment
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import id.co.brasaren.coin.feature.discovery.pages.container.CoinDiscoveryContainerFragment
import id.co.brasaren.coin.feature.discovery.pages.container.OnDiscoveryTabCoinChangeListener
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import id.co.brasaren.core.coin.model.DiscoveryTabs
import timber.log.Timber

class CoinDiscoveryTrendingFragment : BaseDiscoveryFragment(), CoinDiscoveryTrendingView {

    private val vm: CoinDiscoveryTrendingViewModel by viewModels()
    private val categoryAdapter: BrasarenSelectionAdapter2 by lazy { BrasarenSelectionAdapter2() }
    private val adapter: CoinDiscoveryTrendAdapter by lazy { CoinDiscoveryTrendAdapter() }

    private var mOnDiscoveryTabCoinChangeListener: OnDiscoveryTabCoinChangeListener? = null

    /**
     * Index of the last clicked category chip. It survives view recreation while the fragment
     * instance lives, and initView passes it back to setSelectedCategory.
     */
    var selected = 0
    var showMore = true
    var selectedCurrency = 0

    override fun injectComponent(coinDiscoverySubComponent: CoinDiscoverySubComponent) {
        coinDiscoverySubComponent.inject(this)
        coinDiscoverySubComponent.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_discovery_trending_fragment

    override fun initView() {
        // The view model gets the lifecycle and this view before any arguments are passed to it.
        vm.setLifecycle(this)
        vm.attachView(this)

        parentFragment?.let {
            onAttachToParentFragment(it)
        }

        arguments?.let {

            val list =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        COIN_FILTER_TABS,
                        DiscoveryTabs::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<DiscoveryTabs>(COIN_FILTER_TABS)
                }

            // A null list leaves the categories and the selection untouched. An empty list, which
            // is what newInstance stores by default, keeps the view model's current categories but
            // still re-applies the selection.
            if (list != null) {
                if (list.isNotEmpty()) {
                    vm.categories = list
                }

                vm.setSelectedCategory(selected)
            }
        }

        // A missing key or a null value gives an empty string. For example, newInstance(null)
        // stores a null currency, which ends up here as "".
        vm.source = arguments?.getString(SOURCE) ?: ""
        vm.currency = arguments?.getString(CURRENCY) ?: ""

        ViewUtils.setupHorizontalRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvCategory),
            categoryAdapter,
            2,
        )

        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, true)
        // Reaching the end of the list asks the view model for the next page.
        requireView().findViewById<RecyclerView>(R.id.rvList).setupLoadMore {
            vm.loadMore()
        }
        setupCategoryAdapter()
        adapter.setOnItemClick {
            item, position ->
            vm.onItemClicked(item, position)
        }
        // getInt and getBoolean return 0 or false for absent keys, so these lets skip only when
        // the arguments bundle itself is null.
        arguments?.getInt(ITEM_PER_REQUEST)?.let { vm.size = it }
        arguments?.getBoolean(NEED_PAGINATION)?.let { vm.needPagination = it }
        arguments?.getInt(SELECTED_CURRENCY_TAB_POSITION)?.let {
            vm.currencySelectedTabPosition = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing before onReady makes each resume reload from an empty list instead of appending
        // the same items a second time.
        adapter.clear()
        vm.onReady()
        trackParentCurrencyTabClicked()
        // Tells the parent the current chip index on every resume, not only on clicks.
        mOnDiscoveryTabCoinChangeListener?.onClick(categoryAdapter.selected)
    }

    override fun onDestroy() {
        // The view model outlives a recreation (the night-mode switch): it stops its requests only when it goes.
        if (activity?.isChangingConfigurations != true) vm.detachView()
        super.onDestroy()
    }

    private fun setupCategoryAdapter() {
        categoryAdapter.setOnItemClick { _, position ->
            selected = position
            // Old items are dropped before the new category is requested, so results from two
            // categories never mix.
            adapter.clear()
            vm.onCategorySelected(position)
            mOnDiscoveryTabCoinChangeListener?.onClick(position)
        }
        categoryAdapter.activeDrawable = R.drawable.bg_stroke_filled_rounded_8_v3_interactive_enabled
        categoryAdapter.inactiveDrawable = R.drawable.bg_card_stroke_rounded_8_v3_secondary
    }

    override fun loadCategories(categories: List<String>, selected: Int) {
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvCategory))
        // The chip update is posted to the view's message queue. It runs after this call returns,
        // once the row has been made visible.
        requireView().findViewById<RecyclerView>(R.id.rvCategory).post {
            categoryAdapter.clear()
            categoryAdapter.addItems(categories)
            categoryAdapter.select(selected)
        }
    }

    override fun showLoadingListCoinData() {
        adapter.showLoader()
    }

    override fun successLoadListCoinData(data: List<CoinDiscoveryData>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadListCoinData(error: Throwable?) {
        adapter.hideLoader()
        // Retry follows the same clear-then-onReady path as onResume.
        adapter.showError(error?.message, getString(R.string.TRY_AGAIN)) {
            adapter.clear()
            vm.onReady()
        }
    }

    override fun showLoadingFull() {
        showFullLoading()
    }

    override fun hideLoadingFull() {
        hideFullLoading()
    }

    override fun navigateToCoinCrossSell(data: NavigationPayload<Any>?, coinCode: String, coinCurrency: String) {
        // With a payload, the first-transaction flow opens. Without one, the coin detail link is
        // built with the "trending" source.
        if (data != null) {
            navigateFirstCoinTransaction(
                "Market asset kripto",
                "trending",
                coinCode,
                coinCurrency,
                data,
            )
        } else {
            openActivity(BrasarenCoin.buildCoinDetailUrl(coinCode, coinCurrency, "trending"))
        }
    }

    override fun showNoData(show: Boolean) {
        // The empty state and the list are shown mutually exclusively. Only the empty case is
        // reported to the parent.
        ViewUtils.visibleOrGone(show, requireView().findViewById<EmptyState>(R.id.vEmptyDiscovery))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<RecyclerView>(R.id.rvList))

        if (show) {
            mOnDiscoveryTabCoinChangeListener?.noData()
        }
    }

    private fun onAttachToParentFragment(parentFragment: Fragment) {
        try {
            // The cast throws ClassCastException when the parent does not implement the listener.
            // The listener then stays null, and every later call through it is skipped.
            mOnDiscoveryTabCoinChangeListener = parentFragment as OnDiscoveryTabCoinChangeListener
        } catch (e: ClassCastException) {
            // Parent does not listen for tab changes; log and continue without a listener
            val logTag = LogWrapper.tag(javaClass.simpleName)
            val message = cleanPercentageToEscapeFormatter(null)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
        }
    }

    private fun trackParentCurrencyTabClicked() {
        // Filter tracking runs only for the "Discovery Page" source.
        if (vm.source == "Discovery Page") {
            // With no parent, the nullable cast yields null and the == true check below skips
            // tracking.
            val parentFragment = parentFragment as CoinDiscoveryContainerFragment?

            if (parentFragment?.getPageChangedState() == true) {
                vm.trackFilterSelected()
                // The flag is reset right after tracking, so one page change is tracked once and
                // not again on the next resume.
                parentFragment.setPageChanged(false)
            }
        }
    }

    companion object {
        private const val COIN_FILTER_TABS = "COIN_FILTER_TABS"
        private const val CURRENCY = "CURRENCY"
        private const val SOURCE = "SOURCE"
        private const val ITEM_PER_REQUEST = "ITEM_PER_REQUEST"
        private const val NEED_PAGINATION = "NEED_PAGINATION"
        private const val SELECTED_CURRENCY_TAB_POSITION = "SELECTED_CURRENCY_TAB_POSITION"

        /**
         * Defaults give 20 items per request, no pagination, no category tabs and currency tab 0.
         * Each value is written into the bundle that initView reads back.
         */
        fun newInstance(
            currency: String?,
            source: String = "",
            itemPerRequest: Int = 20,
            needPagination: Boolean = false,
            coinFilterTabs: ArrayList<DiscoveryTabs> = arrayListOf(),
            selectedTabCurrencyPosition: Int = 0,
        ): CoinDiscoveryTrendingFragment {
            val fragmentTrending = CoinDiscoveryTrendingFragment()
            val bundle = Bundle().apply {
                putString(CURRENCY, currency)
                putString(SOURCE, source)
                putInt(ITEM_PER_REQUEST, itemPerRequest)
                putBoolean(NEED_PAGINATION, needPagination)
                putParcelableArrayList(COIN_FILTER_TABS, coinFilterTabs)
                putInt(SELECTED_CURRENCY_TAB_POSITION, selectedTabCurrencyPosition)
            }
            fragmentTrending.arguments = bundle
            return fragmentTrending
        }
    }
}
