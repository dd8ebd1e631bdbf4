/*
 * Loads broker categories, puts an "all" category in front, and loads the broker list for
 * whichever category is selected. onReady starts loadCategories; its success selects the first
 * category and goes through onCategorySelected, which records an analytics event and then calls
 * loadBroker. Each category's list is cached by code after its first successful fetch. A network
 * result is shown only if its category is still the selected one, so a late reply for a tab the
 * user has left cannot replace the current list.
 */
package sen.com.stock.pages.stockBrokerList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.StockBroker
import id.co.brasaren.core.stock.model.stockDetails.StockBrokerCategory
import javax.inject.Inject

class StockBrokerListViewModel : BaseViewModel<StockBrokerListView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var manager: StockManager

    /**
     * Stays null until categories load, so refreshBrokerList does nothing before then; it is also
     * compared against each response's category code to drop stale results.
     */
    private var selectedCategory: StockBrokerCategory? = null

    private val _categories = MutableLiveData<List<StockBrokerCategory>>()
    val categories: LiveData<List<StockBrokerCategory>>
        get() = _categories

    private val _brokerList = MutableLiveData<List<StockBroker>>()
    val brokerList: LiveData<List<StockBroker>>
        get() = _brokerList

    // Broker lists already loaded, keyed by category code
    private val mapData: HashMap<String, List<StockBroker>> = hashMapOf()

    override fun onReady() {
        loadCategories()
    }

    fun loadCategories() {
        subscribe {
            v.showLoadingCategories()
            manager.getStockBrokerCategory()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successLoadCategories()
                        // The first item is always categoryAll, so the first selection is always
                        // the "all" tab.
                        val responseCategories = listOf(StockBrokerCategory.categoryAll) +
                            it

                        _categories.value = responseCategories

                        val firstCategory = responseCategories.firstOrNull()
                            ?: StockBrokerCategory.categoryAll

                        // Because this is set before onCategorySelected, the first analytics event
                        // reports the same name for "initial tab" and "final tab".
                        selectedCategory = firstCategory
                        onCategorySelected(firstCategory)
                    },
                    { error ->
                        v.failedLoadCategories(error)
                        // On failure no category is selected and no broker list is requested.
                        _categories.value = emptyList()
                    }
                )
        }
    }

    /**
     * Once the selected category's list is cached, this only publishes the cached list again and
     * makes no network call.
     */
    fun refreshBrokerList() {
        selectedCategory?.let {
            onCategorySelected(it)
        }
    }

    private fun loadBroker(categoryID: Int?, categoryCode: String) {
        // A cache hit publishes at once and returns, with no loading indicator.
        mapData[categoryCode]?.let {
            _brokerList.value = it
            return
        }
        subscribe {
            // Clears the previous category's brokers so they are not shown while this request
            // runs.
            _brokerList.value = emptyList()
            v.showLoadingList()
            manager.getStockBrokerList(categoryID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // Cached even if the user has since moved to another tab, so returning to
                        // that tab needs no request.
                        mapData[categoryCode] = it
                        v.successLoadList()
                        // For example, if the user taps "all" and then another tab before the
                        // "all" reply arrives, that reply is cached but not shown.
                        if (selectedCategory?.code == categoryCode) {
                            _brokerList.value = it
                        }
                    },
                    { error ->
                        if (selectedCategory?.code == categoryCode) {
                            // A failed category is not cached, so selecting it again retries the
                            // request.
                            _brokerList.value = emptyList()
                            v.failedLoadList(error)
                        }
                    }
                )
        }
    }

    fun onCategorySelected(category: StockBrokerCategory) {
        // "initial tab" is the previous selection's name, or an empty string when nothing was
        // selected yet.
        analyticsManager.recordCleverTapEvent(
            "broker_detail_tab",
            "initial tab" to selectedCategory
                ?.name
                .orEmpty(),
            "final tab" to category.name
        )

        selectedCategory = category
        loadBroker(category.id, category.code)
    }
}
