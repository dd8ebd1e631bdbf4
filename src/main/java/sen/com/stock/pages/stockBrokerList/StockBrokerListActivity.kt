/*
 * Shows a broker detail screen with a horizontal row of selectable categories, a colored legend,
 * and a vertical broker list. The activity passes itself to the view model as its view. The
 * StockBrokerListView callbacks switch loaders and errors on each adapter, while the view model's
 * categories and brokerList LiveData fill the two adapters. Tapping a category sends the matching
 * category object back to the view model. Each failure shows an inline error whose retry reloads
 * only that list.
 */
package sen.com.stock.pages.stockBrokerList

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.fullRoundedInt
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

internal class StockBrokerListActivity :
    StockActivity(),
    StockBrokerListView {

    override fun injectComponent(component: StockComponent) {
        // Dependencies are injected into the view model, not into the activity.
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.stock_broker_list_activity

    override fun showToolbar(): Boolean = true

    private val vm: StockBrokerListViewModel by viewModels()
    private val adapter: BrasarenSelectionAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }
    private val adapterBroker: StockBrokerAdapter by lazy { StockBrokerAdapter() }

    override fun initView() {
        setTitle("Detail Broker")

        // Attaching runs before the observers and before onReady, so view callbacks and data both
        // reach adapters that are already set up.
        vm.attachView(this)
        with(ViewUtils) {
            findViewById<RecyclerView>(R.id.rvCategory).setupHorizontalRecyclerView(
                adapter,
                4
            )
        }
        setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvList),
            adapterBroker
        )
        observeCategory()
        observeList()
        vm.onReady()
    }

    override fun showLoadingCategories() {
        adapter.showLoader()
        // While loading, taps on stale rows reach nothing; each new categories result installs a
        // fresh handler.
        adapter.onItemClick = null
    }

    override fun successLoadCategories() {
        adapter.hideLoader()
    }

    override fun failedLoadCategories(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.loadCategories()
        }
    }

    private fun observeCategory() {
        vm.categories.observe(
            this
        ) { result ->
            adapter.clear()
            // The handler captures this particular result, so a position is resolved against the
            // list that is on screen; an out-of-range position does nothing.
            adapter.setOnItemClick { _, position ->
                result?.getOrNull(position)?.let {
                    vm.onCategorySelected(it)
                }
            }
            adapter.addItems(result.orEmpty().map { it.name })
            // A null or empty result hides the whole legend.
            ViewUtils.visibleOrGone(!result.isNullOrEmpty(), findViewById<ConstraintLayout>(R.id.vLegend))

            // The legend shows at most the first three categories that have an id
            val categoriesWithId = result?.filter {
                it.id != null
            }
            // For categories [A(no id), B, C], slot 1 shows B, slot 2 shows C, and slot 3 is
            // hidden.
            categoriesWithId?.getOrNull(0)?.let {
                visible(findViewById<LinearLayout>(R.id.vLegend1))
                // Each legend category's color must parse, because the parsed value is
                // force-unwrapped.
                findViewById<View>(R.id.ivLegend1).fullRoundedInt(it.color.parseColor()!!, 8)
                findViewById<TextView>(R.id.tvLegend1).text = it.name
            } ?: ViewUtils.gone(findViewById<LinearLayout>(R.id.vLegend1))
            categoriesWithId?.getOrNull(1)?.let {
                visible(findViewById<LinearLayout>(R.id.vLegend2))
                findViewById<View>(R.id.ivLegend2).fullRoundedInt(it.color.parseColor()!!, 8)
                findViewById<TextView>(R.id.tvLegend2).text = it.name
            } ?: ViewUtils.gone(findViewById<LinearLayout>(R.id.vLegend2))
            categoriesWithId?.getOrNull(2)?.let {
                visible(findViewById<LinearLayout>(R.id.vLegend3))
                findViewById<View>(R.id.ivLegend3).fullRoundedInt(it.color.parseColor()!!, 8)
                findViewById<TextView>(R.id.tvLegend3).text = it.name
            } ?: ViewUtils.gone(findViewById<LinearLayout>(R.id.vLegend3))
        }
    }

    override fun showLoadingList() {
        adapterBroker.showLoader()
    }

    override fun successLoadList() {
        adapterBroker.hideLoader()
    }

    override fun failedLoadList(error: Throwable) {
        adapterBroker.hideLoader()
        // Retry here reloads only the broker list; the category retry calls loadCategories.
        adapterBroker.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.refreshBrokerList()
        }
    }

    private fun observeList() {
        vm.brokerList.observe(
            this
        ) { result ->
            adapterBroker.clear()
            // Clearing first makes each emission replace the list instead of appending to it.
            adapterBroker.addItems(result)
        }
    }
}
