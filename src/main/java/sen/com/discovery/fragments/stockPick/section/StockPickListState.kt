/*
 * States the stock pick section renders: idle, a resource of list models, or a navigation request.
 */
package sen.com.discovery.fragments.stockPick.section

import android.os.Bundle
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class StockPickListState {
    object Idle : StockPickListState()
    data class ResourceState(val resource: Resource<List<StockPickModel>>) : StockPickListState()
    data class NavigationState(val navigation: NavigationPayload<Bundle>) : StockPickListState()

    companion object {
        /**
         * Wraps Resource.loading(), which the view model sets before each fetch starts.
         */
        fun loading(): StockPickListState = ResourceState(Resource.loading())
    }
}
