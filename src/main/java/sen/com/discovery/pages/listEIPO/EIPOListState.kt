/*
 * Describes what the e-IPO list screen renders: nothing (Idle), a resource of stock models in some
 * load status, or a navigation payload.
 */
package sen.com.discovery.pages.listEIPO

import android.os.Bundle
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class EIPOListState {
    object Idle : EIPOListState()

    companion object {
        /**
         * Shorthand for a ResourceState wrapping a loading resource.
         */
        fun loading(): EIPOListState {
            return ResourceState(Resource.loading())
        }
    }

    data class ResourceState(val resource: Resource<List<StockFutureEIPOModel>>) : EIPOListState()
    data class NavigationState(val navigation: NavigationPayload<Bundle>) : EIPOListState()
}
