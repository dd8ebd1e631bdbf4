/*
 * Activity that renders the stock category screen and forwards each user action to its view model.
 * In initView it passes intent extras and the paging size to the view model, sets up the category
 * strip and the stock list, wires click and load-more handlers, and finally calls onReady. The
 * view model then answers through the view callbacks, which toggle loaders, fill adapters, open
 * routes or show bottom sheets. The odtRegisterInProcess flag is the only state kept across
 * callbacks, and it turns later day-trading intro requests into the waiting sheet.
 */
package sen.com.discovery.pages.stockCategoryGroupList

import android.os.Bundle
import androidx.activity.viewModels
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.scrollToTop
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.layout.stock.adapters.StockDiscoveryMemberAdapter
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.stock.model.StockDiscoveryMemberModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroup
import kotlinx.android.synthetic.main.a_stock_category_group_list.*
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment

class StockCategoryGroupListViewActivity : DiscoveryActivity(), StockCategoryGroupListView,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener {

    /**
     * vm is created lazily by viewModels(), so this access creates it, and dependencies go into
     * the view model rather than the activity.
     */
    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    val vm: StockCategoryGroupListViewModel by viewModels()
    override fun contentView(): Int = R.layout.a_stock_category_group_list
    override fun showToolbar(): Boolean = true
    private val categoryAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }
    private val adapter by lazy { StockDiscoveryMemberAdapter() }
    /**
     * Set only in onSuccessRegisterOdt and never cleared here, so it stays true for the life of
     * this activity instance.
     */
    private var odtRegisterInProcess = false

    override fun initView() {
        val title = intent?.getStringExtra("TITLE")
            ?: getString(R.string.STOCK_DISCOVERY_SECTION_CATEGORY)
        setTitle(title)
        // The lifecycle, view, type and category must be set before onReady at the end of
        // initView, so the first load sees them.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.setType(intent?.getStringExtra("TYPE"))
        vm.setCategoryCode(getFirstPathSegment())
        // Number of items the view model requests for each page when loadMore runs.
        vm.pageSize = 15

        ViewUtils.setupHorizontalRecyclerView(rvCategory, categoryAdapter, 2)
        // The list is cleared before the new category loads, so its rows do not mix with the
        // previous category's rows.
        categoryAdapter.onItemClick = { _, pos ->
            adapter.clear()
            vm.onCategorySelected(pos)
            scrollToTop(nsv)
        }

        val layoutManager = ViewUtils.setupRecyclerView(rvList, adapter, true)
        // Further pages are requested as the scroll container nears the end of the list.
        setupLoadMore(nsv, layoutManager, vm::loadMore)

        adapter.onItemClick = { stockItem, _ -> vm.onStockClicked(stockItem.code, stockItem.multiplier) }
        adapter.onBuyClick = { stockCode, _ -> vm.onBuyClicked(stockCode) }
        vBanner.onCTAClick {
            vm.onHeaderClick()
        }

        // Called last, after every listener is in place, so any callback it triggers finds a fully
        // set-up screen.
        vm.onReady()
    }

    override fun showLoadingCategories() {
        ViewUtils.visible(loader)
        categoryAdapter.clear()
        ViewUtils.gone(rvCategory)
    }

    override fun successLoadCategories(groups: List<StockGroup>, selected: Int) {
        ViewUtils.gone(loader)
        ViewUtils.visible(rvCategory)
        // Set before the items are added so the first bind already shows the highlight; with
        // selected = 2, the third chip is highlighted and scrolled into view.
        categoryAdapter.selected = selected
        // Null names become empty labels, so chip positions stay aligned with group indexes for
        // onCategorySelected.
        categoryAdapter.addItems(groups.map { it.name ?: "" })
        rvCategory.scrollToPosition(selected)
    }

    override fun failedLoadCategories(error: Throwable?) {
        ViewUtils.gone(loader)
        // A category failure reruns the whole onReady start-up.
        categoryAdapter.showError(error, getString(R.string.TRY_AGAIN)) { vm.onReady() }
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockDiscoveryMemberModel>) {
        adapter.hideLoader()
        ViewUtils.visible(rvList)
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable?) {
        adapter.hideLoader()
        // A data failure calls retry, unlike the category error, which calls onReady.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { vm.retry() }
    }

    override fun toStockDetailsPage(code: String, categoryCode: String?, multiplier: Double) {
        // For example, categoryCode "TECH" gives the source "categorydetail_TECH", and null gives
        // plain "categorydetail".
        val tempSource = if(categoryCode != null) "categorydetail_$categoryCode" else "categorydetail"
        val route = "stock_details/$code"
        val bundle = Bundle()
        bundle.putString("SOURCE", tempSource)

        // Kotlin's equals on a nullable String returns false for null, so a missing category never
        // adds the day-trading extras.
        if (categoryCode.equals("DAY_TRADING")) {
            bundle.putDouble("ODT_MULTIPLIER", multiplier)
            bundle.putString("SECTION", "category detail")
        }

        openActivity(route, bundle)
    }

    override fun toBuyPage(code: String, categoryCode: String?) {
        openActivity("stock_trading/buy/regular/$code")
    }

    override fun toODTBuyPage(code: String) {
        openActivity("stock_trading/buy/odt/$code")
    }

    override fun toODTBuyingPowerPage(loadNewDTDashboard: Boolean) {
        // true selects "odt_transaction", false selects "odt_transaction_history", and both routes
        // get the same origin key.
        val route = if (loadNewDTDashboard) {
            "odt_transaction"
        } else {
            "odt_transaction_history"
        }
        val bundle = Bundle()
        bundle.putString("KEY_ORIGIN_ROUTE", "stock_cat_group_list")
        openActivity(route, bundle)
    }

    override fun onCategoryUpdated(categoryCode: String) {
        // Each banner is shown only for its exact category code, and every other code hides both
        // banners.
        vBanner?.apply {
            if (categoryCode == "DAY_TRADING") ViewUtils.visible(this)
            else ViewUtils.gone(this)
        }
        vDtTopGainerBanner?.apply {
            if (categoryCode == "DAY_TRADING_TOP_GAINER") ViewUtils.visible(this)
            else ViewUtils.gone(this)
        }
    }

    override fun showOdtIntroBoS() {
        // Once registration has succeeded, the intro is replaced by the waiting sheet.
        if (odtRegisterInProcess) {
            showOdtWaitingBoS()
            return
        }

        val tag = "${StockCategoryGroupListViewActivity::class.java.name}_ODTIntro"
        val bos = StockDayTradeIntroBottomSheetFragment.newInstance(this)
        bos.show(supportFragmentManager, tag)
    }

    override fun showOdtWaitingBoS() {
        // The first callback does nothing; the second opens the faq screen.
        openBottomSheetODTWaiting(
            {},
            {
                startActivity("faq")
            },
        )
        // The open is tracked each time this sheet is shown, including when it is reached from the
        // intro request.
        vm.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun onSuccessRegisterOdt() {
        // The flag is set before the sheet opens, so any later intro request also shows the
        // waiting sheet.
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }
}
