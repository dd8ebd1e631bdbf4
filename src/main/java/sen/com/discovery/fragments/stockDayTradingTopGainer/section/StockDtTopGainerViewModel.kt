/*
 * Drives the top gainer section. processEvent either loads the group's members or publishes a
 * navigation target, and the section reads the result from one state flow. A load publishes
 * loading and then success or error. A row click is tracked and routes to that stock's details,
 * and the title routes to the group page with a source tag.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.section

import android.os.Bundle
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sen.com.discovery.fragments.stockDayTradingTopGainer.mapper.toListOfStockDtTopGainerModel

class StockDtTopGainerViewModel @AssistedInject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
) : AbstractViewModel<StockDtTopGainerAction>() {

    /**
     * The state starts as Idle. StateFlow skips values equal to the current one, so an identical
     * NavigationState is not emitted again until something else, such as the Idle action, replaces
     * it.
     */
    private val mutableState = MutableStateFlow<StockDtTopGainerState>(StockDtTopGainerState.Idle)
    val state: StateFlow<StockDtTopGainerState>
        get() = mutableState

    override fun processEvent(action: StockDtTopGainerAction) {
        when (action) {
            is StockDtTopGainerAction.Idle -> {
                mutableState.value = StockDtTopGainerState.Idle
            }
            is StockDtTopGainerAction.FirstLoad,
            StockDtTopGainerAction.Refresh -> onFetchData()
            is StockDtTopGainerAction.ClickItem -> onNavigateToStockDetailsPage(action.item)
            is StockDtTopGainerAction.ClickActionTitle -> onNavigateToStockGroupPage()
        }
    }

    private fun onNavigateToStockDetailsPage(item: StockDtTopGainerModel) {
        stockAnalyticManager.trackClickDtTopGainerHighlightStock()
        // The details route is built from the row's code and carries no bundle.
        mutableState.value = StockDtTopGainerState.NavigationState(
            NavigationPayload("stock_details/${item.code}", null, false)
        )
    }

    private fun onNavigateToStockGroupPage() {
        mutableState.value = StockDtTopGainerState.NavigationState(
            NavigationPayload(
                "stock_group/DAY_TRADING_TOP_GAINER",
                Bundle().apply {
                    putString("SOURCE", "DT Top Gainer Highlight")
                },
                false,
            ),
        )
    }

    private fun onFetchData() {
        // Earlier subscriptions are cleared before loading is published and before the new request
        // subscribes.
        clearDisposable()
        mutableState.value = StockDtTopGainerState.loading()
        subscribe {
            // The request goes through the shared threading and network-error mappers. Success
            // replaces loading with the mapped results, and failure replaces it with an error
            // resource that holds the throwable and no data.
            stockManager.getDiscoveryGroupMember(
                "DAY_TRADING_TOP_GAINER",
                1,
                10,
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { response ->
                        mutableState.value = StockDtTopGainerState.ResourceState(
                            Resource.success(response.results.toListOfStockDtTopGainerModel())
                        )
                    },
                    { error ->
                        mutableState.value = StockDtTopGainerState.ResourceState(
                            Resource.error(null, error)
                        )
                    }
                )
        }
    }

    /**
     * This assisted factory lets the view model be built through the shared Factory type.
     */
    @AssistedFactory
    interface FactoryImpl : Factory<StockDtTopGainerViewModel>
}
