/*
 * Lists what the sector list screen can render: nothing (Idle), a resource holding the sector
 * groups, or a navigation request.
 */
package sen.com.discovery.pages.listStockSector

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.model.StockGroup

sealed class StockSectorListState {
    object Idle: StockSectorListState()
    data class ResourceState(val resource: Resource<List<StockGroup>>): StockSectorListState()
    data class NavigationState(val navigation: NavigationPayload<Bundle>): StockSectorListState()
    companion object {
        /**
         * Wraps Resource.loading() so the activity shows the loader.
         */
        fun loading(): StockSectorListState {
            return ResourceState(resource = Resource.loading())
        }
    }
}
