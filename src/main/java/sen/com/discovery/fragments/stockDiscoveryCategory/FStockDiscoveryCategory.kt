/*
 * Shows a horizontal row of stock categories and, below it, a list of member stocks for the
 * selected category, with the loading and selection logic in VMStockDiscoveryCategory. initView
 * binds the view model to this fragment's lifecycle and view, passes it the arguments and wires
 * each adapter click to a view model handler. It then calls onReady to start loading. The view
 * model reports back through the VStockDiscoveryCategory callbacks: the category and list loading
 * states share one progress bar, and the navigation callbacks open routes through openActivity.
 */
package sen.com.discovery.fragments.stockDiscoveryCategory

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupMember
import sen.com.discovery.R
import sen.com.discovery.adapters.AdaIndexMember
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockDiscoveryCategory : DiscoveryFragment(), VStockDiscoveryCategory {

    companion object {
        /**
         * TYPE and TITLE may be null. Both are read back in initView.
         */
        fun newInstance(type: String?, title: String?) = FStockDiscoveryCategory().apply {
            arguments = bundleOf(
                "TYPE" to type,
                "TITLE" to title
            )
        }
    }

    private val categoryAdapter by lazy {
        BrasarenSelectionAdapter2().apply {
            inactiveDrawable = R.drawable.cell_brasaren_selection_v3_inactive_with_border
            activeTextColor = R.color.v3_text_primary
            accesibilityId = R.string.STOCK_AUTOMATION_TITLE_CATEGORY_DISCOVERY
        }
    }
    private val adapter by lazy {
        AdaIndexMember().apply {
            accesibilityId = R.string.STOCK_AUTOMATION_TXT_DETAIL_CATEGORY_DISCOVERY
        }
    }
    val vm: VMStockDiscoveryCategory by viewModels()

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.f_stock_discovery_category

    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        // This is assigned before onReady runs at the end of initView.
        vm.pageSize = 5

        arguments?.getString("TITLE")?.let { title ->
            requireView().findViewById<TextView>(R.id.tvTitle).text = title
        }

        // This uses plain let rather than ?.let, so setType is still called, with null, when no
        // TYPE argument was given.
        arguments?.getString("TYPE").let { type ->
            vm.setType(type)
        }

        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvCategory), categoryAdapter, 2)
        categoryAdapter.setOnItemClick { _, pos ->
            vm.onCategorySelected(pos)
        }

        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, true)
        adapter.setOnItemClick { item, _ ->
            vm.onStockClicked(item.code)
        }
        adapter.onBuyClick = { code, _ ->
            vm.onBuyClicked(code)
        }

        onClick(requireView().findViewById<Button>(R.id.btnSeeMore)) {
            vm.onSeeMoreBtnClicked()
        }

        vm.onReady()
    }

    override fun showLoadingCategories() {
        ViewUtils.visible(requireView().findViewById<ProgressBar>(R.id.loader))
        categoryAdapter.clear()
        ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvCategory))
    }

    override fun successLoadCategories(groups: List<StockGroup>, selected: Int) {
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvCategory))
        // The loader is hidden here only for an empty category list. Otherwise it stays visible
        // until successLoadData or failedLoadData hides it.
        if (groups.isEmpty()) {
            ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.loader))
        }
        // The category names are added in a posted runnable, after the list is made visible. A
        // null name shows as an empty label.
        requireView().findViewById<RecyclerView>(R.id.rvCategory).post {
            categoryAdapter.addItems(groups.map { it.name ?: "" })
        }
    }

    override fun failedLoadCategories(error: Throwable?) {
        ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.loader))
        // Retrying reruns onReady, which reloads the categories rather than just the stock list.
        categoryAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun showLoadingData() {
        ViewUtils.visible(requireView().findViewById<ProgressBar>(R.id.loader))
        ViewUtils.invisible(requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    override fun successLoadData(data: List<StockGroupMember>) {
        // Two runnables are posted and run in order. The first shows the list and clears the old
        // rows, and the second adds the new rows, so a reload replaces earlier data instead of
        // appending to it.
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.loader))
            ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
            adapter.clear()
        }
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            adapter.addItems(data)
        }
    }

    override fun failedLoadData(error: Throwable?) {
        ViewUtils.gone(requireView().findViewById<ProgressBar>(R.id.loader))
        // Unlike a category failure, this retries through vm.retry.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.retry()
        }
    }

    override fun toStockListPage(code: String, name: String?) {
        openActivity(
            "stock_group/$code",
            Bundle().apply {
                putString("TITLE", name ?: "")
                // SHOW_WATCHLIST is copied from this fragment's own arguments and defaults to
                // false. newInstance never sets it.
                arguments?.let {
                    putBoolean("SHOW_WATCHLIST", it.getBoolean("SHOW_WATCHLIST", false))
                }
            }
        )
    }

    override fun toStockDetailsPage(code: String, categoryCode: String?) {
        openActivity(
            "stock_details/$code",
            Bundle().apply {
                // For example, categoryCode "X" gives the SOURCE "category_X", and a null
                // categoryCode gives plain "category".
                putString("SOURCE", categoryCode?.let { "category_$it" } ?: "category")
            }
        )
    }

    override fun toBuyPage(code: String, categoryCode: String?) {
        openActivity(
            "stock_trading/buy/regular/$code"
        )
    }

    override fun toODTBuyPage(code: String) {
        openActivity(
            "stock_trading/buy/odt/$code"
        )
    }

    override fun toStockCatGroupListPage() {
        openActivity("stock_cat_group_list")
    }

    /**
     * A refresh restarts the full load through onReady, the same entry point initView uses.
     */
    override fun onRefresh() {
        vm.onReady()
    }

}
