/*
 * Shows a paged list of theme funds, with category tabs, a type header, filter and sort bottom
 * sheets, and a mode for picking funds to compare. Two presenters split the work:
 * ThemeFundListV2Presenter drives the list, header, tabs, filter, sort and navigation, while
 * ThemeFundComparePresenter drives compare mode and the picked funds. The activity forwards clicks
 * to them and draws whatever they send back through the view callbacks. initView binds the layout,
 * attaches both presenters and wires every listener before calling setupDefault and then onReady
 * on each presenter. The two adapters are linked through the compare callbacks, which push
 * compareMode and the picked fund bundle ids into adapterList.
 */
package sen.com.fund.pages.themeFundListV2

import android.os.Build
import android.os.Bundle
import android.view.animation.OvershootInterpolator
import androidx.core.view.ViewCompat
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import sen.com.fund.R
import sen.com.fund.databinding.ThemeFundListV2ActivityBinding
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.fragments.filtersort.FilterSortBOSFragment
import sen.com.fund.fragments.filtersort.FilterSortType
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.fragments.themeFundSectionType.MThemeFundSectionType
import sen.com.fund.pv.themeFundCompare.ThemeFundComparePresenter
import sen.com.fund.pv.themeFundCompare.ThemeFundCompareView
import sen.com.fund.utils.ThemeFundUtils

class ThemeFundListV2Activity : FundActivity(), ThemeFundListV2View, ThemeFundCompareView {

    companion object {
        /**
         * Intent extra keys. The MF_SECTION_TYPE string is sent to analytics, and the
         * MF_SECTION_DATA parcelable list becomes the category tabs.
         */
        const val MF_SECTION_TYPE = "MF_SECTION_TYPE"
        const val MF_SECTION_DATA = "MF_SECTION_DATA"
    }

    override fun toolbarColor() = R.color.v3_background_primary

    override fun tintColor() = R.color.v3_text_primary
    /**
     * Stays null until initView binds the layout, so the non-null getter below throws if it is
     * read before then.
     */
    private var _binding: ThemeFundListV2ActivityBinding? = null
    private val binding: ThemeFundListV2ActivityBinding get() = _binding!!

    @Inject
    lateinit var presenter: ThemeFundListV2Presenter

    @Inject
    lateinit var comparePresenter: ThemeFundComparePresenter

    @Inject
    lateinit var adapterList: ThemeFundListV2Adapter

    /**
     * Built here with a fixed cell layout rather than injected, and created on first use in
     * setupComparableRecyclerView.
     */
    private val adapterCompare: ThemeFundCompareV2Adapter by lazy { ThemeFundCompareV2Adapter(R.layout.cell_theme_fund_item_compare_2) }

    /**
     * Parses the String from getFirstPathSegment as an Int. "12" gives 12, and any text that is
     * not a decimal integer gives null. The result goes to setupDefault and picks the preselected
     * tab.
     */
    private val sectionCategoryId: Int? by lazy { getFirstPathSegment().toIntOrNull() }

    /**
     * Falls back to an empty string when the extra is absent, so analytics always receives a
     * non-null value.
     */
    private val intentMfType: String by lazy { intent?.getStringExtra(MF_SECTION_TYPE) ?: "" }

    @Suppress("DEPRECATION")
    private val dataCategory: List<MThemeFundSectionType> by lazy {
        if (intent != null) {
            // The typed overload exists only from API 33 on
            (if (Build.VERSION.SDK_INT >= 33) intent?.getParcelableArrayListExtra(
                MF_SECTION_DATA,
                MThemeFundSectionType::class.java
            ) else intent?.getParcelableArrayListExtra<MThemeFundSectionType>(MF_SECTION_DATA))
                ?: arrayListOf()
        } else arrayListOf()
    }

    override fun injectComponent(component: FundComponent) = component.inject(this)

    override fun showToolbar(): Boolean = true

    override fun contentView(): Int = R.layout.theme_fund_list_v2_activity

    override fun initView() {
        // If v is null, _binding stays null and every later binding access throws.
        v?.let { _binding = ThemeFundListV2ActivityBinding.bind(it) }
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Only a non-empty list reaches the presenter. Otherwise the tab bar is removed from
        // layout.
        if (dataCategory.isNotEmpty())
            presenter.setCategotyList(dataCategory)
        else
            gone(binding.tabs)
        comparePresenter.attachView(this)
        comparePresenter.setLifecycle(lifecycle)
        setTitle(R.string.THEME_FUND_TYPE_LIST_TITLE)


        onRightIconClicked {
            presenter.onSearchClicked()
        }
        // The scales icon switches compare mode on and off through the compare presenter.
        showRightIcon(R.drawable.v3_ic_scales) {
            comparePresenter.toggleCompare()
        }

        setupRegularRecyclerView()
        setupComparableRecyclerView()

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

        // Runs only after both recycler views and every click handler are set up, so the header,
        // tab and list callbacks the presenter may trigger reach a ready UI.
        presenter.setupDefault(sectionCategoryId)
        // Pushes the compare bar down by its own height. If the view has not been laid out yet,
        // its height is 0, and so is the shift.
        binding.vCompare.translationY = (binding.vCompare.height + 0.0f)
        presenter.sendFundTypeAnalytics(intentMfType)
        presenter.onReady()
        comparePresenter.onReady()
    }

    private fun setupComparableRecyclerView() {
        setupRecyclerView(binding.vCompareContent.rvCompare, adapterCompare)
        // Only the index is forwarded. The compare presenter answers through removeComparedFund,
        // which removes the row and refreshes the list.
        adapterCompare.onItemRemoved = { _, index ->
            comparePresenter.onCompareItemRemoved(index)
        }
    }

    private fun setupRegularRecyclerView() {
        val linearLayoutManager = setupRecyclerView(binding.rvList, adapterList)
        adapterList.setOnItemClick { param, _ ->
            presenter.onThemeFundClicked(param)
        }
        adapterList.onCompareClicked = { item, position ->
            comparePresenter.onAddCompareClicked(item, position)
        }
        // An overshoot tension of 0 gives a plain ease-out slide with no bounce.
        binding.rvList.itemAnimator = SlideInUpAnimator(OvershootInterpolator(0f))
        ViewCompat.setNestedScrollingEnabled(binding.rvList, true)
        // Paging hangs off the outer nested scroll view because rvList scrolls inside it. The
        // layout manager returned by setupRecyclerView lets the helper see how far the list has
        // been read.
        binding.nsvThemeFund.setupLoadMore(linearLayoutManager) { presenter.loadMore() }
    }

    override fun setupTypeHeader(header: MThemeFundSectionType) {
        binding.tvHeaderCaption.text = header.name
        binding.tvHeaderNotes.text = header.additionalDesc
        binding.ivIcon.load(header.icon)
        visible(binding.vHeader)
    }

    override fun setupTopPerformerHeader() {
        title = getString(R.string.THEME_FUND_TOP_PERFORMER_LIST_TITLE)
        gone(binding.vHeader, binding.tabs)
    }

    override fun setupCategoryFund(data: List<MThemeFundSectionType>) {
        // A tab starts selected only when its id equals sectionCategoryId, so the category from
        // the path opens preselected.
        data.forEach { themeParent ->
            binding.tabs.addTab(
                binding
                    .tabs.newTab()
                    .setText(themeParent.name),
                themeParent.id == sectionCategoryId
            )
        }
        // The listener is attached after all tabs are added, so the selection made while adding
        // them does not fire onCategorySelected. The reported position follows the order of data.
        binding.tabs.onTabSelected { tabPosition, _ ->
            presenter.onCategorySelected(tabPosition)
        }
    }

    override fun setupUndefinedHeader(title: String) {
        setTitle(title)
        gone(binding.vHeader)
    }

    override fun showNoData() {
        // Clears rows and the loader, hides the loader view and disclaimer, and shows the no-data
        // empty state.
        adapterList.clear()
        adapterList.hideLoader()
        gone(binding.vLoader, binding.tvDisclaimer)
        visible(ThemeFundUtils.showErrorNoData(binding.vEmptyState, this))
    }

    override fun showLoadingList() {
        adapterList.showLoader()
        gone(binding.tvDisclaimer, binding.vEmptyState)
        // The search icon, sort and compare buttons stay disabled while a page loads.
        // successLoadList turns them back on.
        disable(
            getRightIconView(),
            binding.vSort,
            binding.vCompareContent.btnCompare
        )
    }

    override fun successLoadList(data: List<ThemeFundModel>) {
        adapterList.hideLoader()
        // Items are added on a later pass of the main loop, after hideLoader and the visibility
        // changes below have run.
        binding.rvList.post {
            adapterList.addItems(data)
        }
        gone(binding.vEmptyState)
        visible(binding.tvDisclaimer)
        enable(getRightIconView(), binding.vSort, binding.vCompareContent.btnCompare)

    }

    override fun failedLoadList(error: Throwable) {
        adapterList.clear()
        adapterList.hideLoader()
        gone(binding.vLoader, binding.tvDisclaimer)

        // With a connection, the empty state offers reloadList. Without one, a bottom sheet offers
        // retry.
        if (isNetworkConnect())
            ThemeFundUtils.showErrorFailed(binding.vEmptyState, this) { presenter.reloadList() }
        else noInternetBottomSheet {
            presenter.retry()
        }
    }

    override fun addMoreList(arrayList: ArrayList<ThemeFundModel>) {
        // Appends a further page straight away, with no post, unlike the first load.
        adapterList.addItems(arrayList)
    }

    override fun toThemeFundDetailsPage(type: Int) {
        // The route carries the fund type, and the "source" extra marks the list as the origin.
        openActivity(
            "theme_fund_details/$type",
            Bundle().apply { putString("source", "MF list") }
        )
    }

    override fun clearData() {
        adapterList.clear()
    }

    override fun addComparedFund(model: ThemeFundModel?, comparedFundBundleIds: ArrayList<Int>) {
        adapterCompare.addItem(model)
        // The whole id list is replaced and the list is redrawn so each row can show whether its
        // fund is picked.
        adapterList.comparedFundBundleIDs = comparedFundBundleIds
        adapterList.notifyConfigChanged()
    }

    override fun removeComparedFund(position: Int, comparedFundBundleIds: ArrayList<Int>) {
        adapterCompare.remove(position)
        adapterList.comparedFundBundleIDs = comparedFundBundleIds
        adapterList.notifyConfigChanged()
    }

    override fun setupCompareMode(isInCompareMode: Boolean) {
        adapterList.compareMode = isInCompareMode
        adapterList.notifyConfigChanged()

        // invisible keeps the right icon's space in the toolbar. In compare mode the compare bar
        // replaces the filter and sort bar.
        ViewUtils.visibleOrInvisible(!isInCompareMode, getRightIconView())
        ViewUtils.visibleOrGone(isInCompareMode, binding.vCompare)
        ViewUtils.visibleOrGone(!isInCompareMode, binding.vFilterSort)
    }

    override fun toFundComparePage(fundBundleIds: ArrayList<Int>) {
        // The picked ids travel under "FUND_BUNDLE_IDS" to the comparison route.
        openActivity(
            "fund_comparison",
            Bundle().apply { putIntegerArrayList("FUND_BUNDLE_IDS", fundBundleIds) }
        )
    }

    override fun onInvalidAmountFundToCompare() {
        onMessage(R.string.THEME_FUND_LIST_COMPARE_ERROR_INVALID_AMOUNT)
    }

    override fun onEmptyAmountFundToCompare() {
        onMessage(R.string.THEME_FUND_LIST_COMPARE_ERROR_EMPTY)
    }

    override fun setupSortMode(isInSortMode: Boolean) {
        // Sort controls use the interactive color while a sort is active and the tertiary color
        // otherwise. setupFilterMode does the same for filter.
        binding.ivSort.updateTint(
            if (isInSortMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
        binding.tvSort.updateTextColor(
            if (isInSortMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
    }

    override fun showSortOptions(currentData: FilterSortViewParam?) {
        // Submit and reset both hand the returned list to onSortOptionSelected, so the presenter
        // tells them apart only by that list.
        val sortBSF = FilterSortBOSFragment.newInstance(FilterSortType.SORT.name, currentData,
            object : FilterSortBOSFragment.OnSubmitFilterSortListener {
                override fun onSubmitFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onSortOptionSelected(data)
                }

                override fun onResetFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onSortOptionSelected(data)
                }
            })
        sortBSF.show(supportFragmentManager, "SORT")
    }

    override fun showFilterOption(currentData: FilterSortViewParam?) {
        // Same sheet as sort, opened in FILTER mode under its own fragment tag. Both submit and
        // reset go to onFilterOptionSelected.
        val filterBSF = FilterSortBOSFragment.newInstance(FilterSortType.FILTER.name, currentData,
            object : FilterSortBOSFragment.OnSubmitFilterSortListener {
                override fun onSubmitFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onFilterOptionSelected(data)
                }

                override fun onResetFilterSort(data: List<FilterSortItemViewParam>) {
                    presenter.onFilterOptionSelected(data)
                }
            })
        filterBSF.show(supportFragmentManager, "FILTER")
    }

    override fun setupFilterMode(isInFilterMode: Boolean) {
        binding.ivFilter.updateTint(
            if (isInFilterMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
        binding.tvFilter.updateTextColor(
            if (isInFilterMode) R.color.v3_interactive_default else R.color.v3_text_tertiary
        )
    }

    override fun toSearchPage() {
        // Opens search already scoped to mutual funds.
        openActivity("super_search/mutual_fund")
    }
}
