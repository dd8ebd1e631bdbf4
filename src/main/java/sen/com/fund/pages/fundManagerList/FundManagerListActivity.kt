/*
 * An Android screen that lists theme funds for one fund manager, or lets the user pick a manager
 * from a horizontal chip strip when none is given. initView binds the layout, attaches two
 * presenters to this activity and its lifecycle, wires every click to them, and then calls onReady
 * on both. From then on the presenters drive the screen through the view callbacks below.
 * FundManagerListPresenter handles manager selection, filter, sort and list loading.
 * ThemeFundComparePresenter handles compare mode and the chosen funds, whose bundle IDs are copied
 * into adapterList so its rows can reflect what is being compared.
 */
package sen.com.fund.pages.fundManagerList

import android.os.Bundle

import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.fund.InvestManager

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.databinding.FundManagerListActivityBinding
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.filtersort.FilterSortBOSFragment
import sen.com.fund.fragments.filtersort.FilterSortType
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.pages.themeFundList.AdaThemeFundCompare
import sen.com.fund.pv.themeFundCompare.ThemeFundComparePresenter
import sen.com.fund.pv.themeFundCompare.ThemeFundCompareView
import sen.com.fund.utils.ThemeFundUtils

/**
 * Implements both view interfaces so each presenter calls back into the same screen; every
 * callback goes through binding, so none may run before initView has bound it.
 */
class FundManagerListActivity : FundActivity(),
    FundManagerListView, ThemeFundCompareView {

    @Inject
    lateinit var presenter: FundManagerListPresenter

    @Inject
    lateinit var comparePresenter: ThemeFundComparePresenter

    @Inject
    lateinit var adapterList: AdaThemeFundList

    /**
     * Chip adapter for manager short names, created lazily on first access in initView.
     */
    private val adapter: BrasarenSelectionAdapter by lazy {
        BrasarenSelectionAdapter(
            size = Size.SMALL
        )
    }

    /**
     * Holds the funds picked for comparison, shown inside the compare panel.
     */
    private val adapterCompare: AdaThemeFundCompare by lazy {
        AdaThemeFundCompare(R.layout.cell_theme_fund_item_compare_2)
    }

    override fun injectComponent(component: FundComponent) =
        component.inject(this)

    override fun contentView(): Int =
        R.layout.fund_manager_list_activity

    /**
     * Stays null if v is null when initView runs, and any later binding access would then throw.
     */
    private var _binding: FundManagerListActivityBinding? = null

    // Only valid after initView() has bound the content view
    private val binding: FundManagerListActivityBinding get() = _binding!!

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun initView() {
        v?.let { _binding = FundManagerListActivityBinding.bind(it) }

        // Both presenters are attached before anything else calls them, so the callbacks below
        // always have a view to reach.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        comparePresenter.attachView(this)
        comparePresenter.setLifecycle(lifecycle)

        setTitle(R.string.THEME_FUND_MANAGER_LIST_TITLE)
        // The first path segment of the link that opened this screen is passed on;
        // setupSelectedManager later decides from the presenter's answer whether the picker strip
        // is shown.
        presenter.updateManagerName(getFirstPathSegment())

        ViewUtils.setupHorizontalRecyclerView(binding.rvManager, adapter, 4, false)
        setupRecyclerView(binding.rvList, adapterList)
        setupRecyclerView(binding.vCompareContent.rvCompare, adapterCompare)
        binding.vCompareContent.btnCompare.onClick {
            comparePresenter.onCompareClicked()
        }
        binding.vCompareContent.btnCancel.onClick {
            comparePresenter.toggleCompare()
        }

        binding.vFilter.onClick {
            presenter.onFilterClicked()
        }
        binding.vSort.onClick {
            presenter.onSortClicked()
        }

        // Starts with no valid selected index; successLoadManager replaces it with the index the
        // presenter supplies.
        adapter.selected = -1

        adapterCompare.onItemRemoved = { _, position -> comparePresenter.onCompareItemRemoved(position) }
        adapter.setOnItemClick { _, pos -> presenter.onManagerSelected(pos) }
        adapterList.setOnItemClick { item, _ -> presenter.onThemeFundClicked(item) }
        adapterList.onCompareClicked = { item, pos -> comparePresenter.onAddCompareClicked(item, pos) }

        // Toggles compare mode; setupCompareMode hides this icon while the mode is on, leaving the
        // Cancel button in the compare panel to toggle it back.
        showRightIcon(imageRes = R.drawable.v3_ic_scales) {
            comparePresenter.toggleCompare()
        }

        // Called last so every adapter and listener exists before the first load result arrives.
        presenter.onReady()
        comparePresenter.onReady()
    }

    /**
     * A null or empty name shows the generic title and the manager picker; any other name becomes
     * the title and the picker is hidden.
     */
    override fun setupSelectedManager(name: String?) {
        if (name.isNullOrEmpty()) {
            setTitle(R.string.THEME_FUND_MANAGER_LIST_TITLE)
            visible(binding.rvManager)
        } else {
            title = name
            gone(binding.rvManager)
        }
    }

    override fun setupCompareMode(compareMode: Boolean) {
        adapterList.compareMode = compareMode
        adapterList.notifyConfigChanged()

        // The compare panel and the filter/sort bar are driven by opposite flags, so exactly one
        // of them is visible at a time.
        ViewUtils.visibleOrInvisible(!compareMode, getRightIconView())
        ViewUtils.visibleOrGone(compareMode, binding.vCompare)
        ViewUtils.visibleOrGone(!compareMode, binding.vFilterSort)
    }

    override fun showLoadingManager() {
        gone(binding.vFilterSort)
        adapter.showLoader()
    }

    /**
     * mapNotNull drops managers whose nameShort is null, so the chip count can be lower than
     * managers.size; for three managers with one null name, two chips are added.
     */
    override fun successLoadManager(managers: ArrayList<InvestManager>, selected: Int) {
        visible(binding.vFilterSort)
        adapter.hideLoader()
        adapter.selected = selected
        // Both runnables are queued on the same view in order, so the chips are added before the
        // scroll to selected runs.
        binding.rvManager.post {
            adapter.addItems(managers.mapNotNull { it.nameShort })
        }
        binding.rvManager.post {
            binding.rvManager.layoutManager?.scrollToPosition(selected)
        }
    }

    override fun failedLoadManager(error: Throwable) {
        gone(binding.vFilterSort)
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            // Retry reruns onReady, which restarts loading for the whole screen.
            presenter.onReady()
        }
    }

    override fun showLoadingData() {
        adapterList.showLoader()
        gone(binding.tvDisclaimer, binding.vEmptyState)
        // These controls stay disabled until successLoadData enables them again; showNoData and
        // failedLoadData leave them disabled.
        disable(getRightIconView(), binding.vSort, binding.vCompareContent.btnCompare)
    }

    override fun successLoadData(funds: List<ThemeFundModel>) {
        adapterList.hideLoader()
        // Loaded funds are appended to whatever the adapter already holds; clearList is the way
        // the presenter empties it.
        adapterList.addItems(funds)
        gone(binding.vEmptyState)
        visible(binding.tvDisclaimer)
        enable(getRightIconView(), binding.vSort, binding.vCompareContent.btnCompare)
    }

    override fun showNoData() {
        adapterList.clear()
        adapterList.hideLoader()
        gone(binding.vLoader, binding.tvDisclaimer)
        // showErrorNoData fills the empty-state view and returns the view that is then made
        // visible.
        visible(
            ThemeFundUtils.showErrorNoData(
                binding.vEmptyState,
                this
            )
        )
    }

    override fun failedLoadData(error: Throwable) {
        adapterList.clear()
        adapterList.hideLoader()
        gone(binding.vLoader, binding.tvDisclaimer)
        // With a connection, the error is drawn in the empty-state view; without one, a bottom
        // sheet is shown instead, and both offer the same retry.
        if (isNetworkConnect()) {
            ThemeFundUtils.showErrorFailed(
                binding.vEmptyState,
                this
            ) {
                presenter.retry()
            }
        } else {
            noInternetBottomSheet {
                presenter.retry()
            }
        }
    }

    override fun clearList() {
        adapterList.clear()
    }

    /**
     * The compare panel gets the single fund, while the list receives the complete ID list and
     * refreshes so its rows can mark compared funds.
     */
    override fun addComparedFund(fund: ThemeFundModel?, comparedFundBundleIds: ArrayList<Int>) {
        adapterCompare.addItem(fund)
        adapterList.comparedFundBundleIDs = comparedFundBundleIds
        adapterList.notifyConfigChanged()
    }

    /**
     * The index is a position in adapterCompare, as reported by its onItemRemoved hook and relayed
     * by the compare presenter.
     */
    override fun removeComparedFund(index: Int, comparedFundBundleIds: ArrayList<Int>) {
        adapterCompare.remove(index)
        adapterList.comparedFundBundleIDs = comparedFundBundleIds
        adapterList.notifyConfigChanged()
    }

    override fun toFundComparePage(fundBundleIds: ArrayList<Int>) {
        // The IDs travel under the key FUND_BUNDLE_IDS to the route fund_comparison.
        openActivity("fund_comparison", Bundle().apply {
            putIntegerArrayList("FUND_BUNDLE_IDS", fundBundleIds)
        })
    }

    override fun onInvalidAmountFundToCompare() {
        onMessage(R.string.THEME_FUND_LIST_COMPARE_ERROR_INVALID_AMOUNT)
    }

    override fun onEmptyAmountFundToCompare() {
        onMessage(R.string.THEME_FUND_LIST_COMPARE_ERROR_EMPTY)
    }

    override fun toThemeFundDetailsPage(bundleId: Int) {
        // The bundle ID is embedded in the route path, and the source extra is set to "fund
        // manager".
        openActivity(
            direction = "theme_fund_details/$bundleId",
            params = Bundle().apply {
                putString("source", "fund manager")
            }
        )
    }

    override fun setupSortMode(sortMode: Boolean) {
        // An active sort colours the icon and label with the interactive colour; otherwise both
        // use the tertiary text colour.
        binding.ivSort.updateTint(
            colorRes = if (sortMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
        binding.tvSort.updateTextColor(
            colorRes = if (sortMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
    }

    override fun showSortOptions(currentData: FilterSortViewParam?) {
        // Submit and reset both hand the resulting list to onSortOptionSelected, so a reset
        // reaches the presenter as an ordinary selection.
        FilterSortBOSFragment.newInstance(FilterSortType.SORT.name, currentData,
            object : FilterSortBOSFragment.OnSubmitFilterSortListener {
                override fun onSubmitFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onSortOptionSelected(data)
                }

                override fun onResetFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onSortOptionSelected(data)
                }
            }).show(supportFragmentManager, "SORT")
    }

    override fun showFilterOption(currentData: FilterSortViewParam?) {
        // As with sorting, submit and reset both go to onFilterOptionSelected with the sheet's
        // current items.
        FilterSortBOSFragment.newInstance(FilterSortType.FILTER.name, currentData,
            object : FilterSortBOSFragment.OnSubmitFilterSortListener {
                override fun onSubmitFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onFilterOptionSelected(data)
                }

                override fun onResetFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onFilterOptionSelected(data)
                }
            }).show(supportFragmentManager, "FILTER")
    }

    override fun setupFilterMode(filterMode: Boolean) {
        binding.ivFilter.updateTint(
            colorRes = if (filterMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
        binding.tvFilter.updateTextColor(
            colorRes = if (filterMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
    }

    override fun changeYearFilter(duration: FundFilterYear) {
        // The chosen year period is applied to the list adapter and redrawn in place, with no
        // reload through the presenter.
        adapterList.duration = duration
        adapterList.notifyConfigChanged()
    }

    override fun showToolbar(): Boolean = true
}
