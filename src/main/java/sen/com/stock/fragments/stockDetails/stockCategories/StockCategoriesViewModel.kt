/*
 * Loads the stock categories for one stock code and passes each loading, success or error state to
 * StockCategoriesView. setCode must run before onReady: if the code is still null or empty,
 * onReady reports a fatal error and nothing is loaded. Otherwise loadData observes the manager's
 * result, and onResource maps its status to view calls. Category clicks go straight to the view
 * for navigation.
 */
package sen.com.stock.fragments.stockDetails.stockCategories

import androidx.lifecycle.Observer
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.stock.model.stockDetails.StockCategory
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockCategoriesViewModel: BaseViewModel<StockCategoriesView>() {

    @Inject lateinit var manager: StockManager

    private var code: String? = null

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {

        // This guard means code is non-null and non-empty whenever loadData runs, which the code!!
        // there relies on.
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }

        loadData()
    }

    private fun loadData() {

        observe {
            val data = manager.getStockCategories(code!!)
            data.observe(getLifecycle(), Observer { onResource(it) })
        }
    }

    private fun onResource(resource: Resource<*>) {

        when (resource.status) {
            Status.SUCCESS -> {
                // Null data becomes an empty list. For example, a list of 3 categories gives
                // showNoData(false), and null data gives showNoData(true).
                v.successLoadCategories(resource.data as List<StockCategory>? ?: emptyList())
                v.showNoData((resource.data as List<Any>?)?.size.orZero() == 0)
            }
            Status.ERROR -> v.failedLoadCategories(resource.error)
            Status.LOADING -> v.showLoadingCategories()
        }
    }

    fun onCategoryClicked(code: String, title: String) {
        v.toStockListPage(code, title)
    }
}
