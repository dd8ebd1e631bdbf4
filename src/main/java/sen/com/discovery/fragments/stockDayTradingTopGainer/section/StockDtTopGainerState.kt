/*
 * Outputs the section observes: idle, a resource holding loading, success or error row data, or a
 * navigation target with an optional bundle.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.section

import android.os.Bundle
import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class StockDtTopGainerState {
    object Idle : StockDtTopGainerState()

    data class ResourceState(
        val resource: Resource<List<StockDtTopGainerModel>>,
    ) : StockDtTopGainerState()

    data class NavigationState(
        val navigation: NavigationPayload<Bundle>,
    ) : StockDtTopGainerState()

    companion object {
        /**
         * Loading is wrapped in ResourceState, so observers handle it on the same path as success
         * and error.
         */
        fun loading(): StockDtTopGainerState = ResourceState(Resource.loading())
    }
}
