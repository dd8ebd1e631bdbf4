/*
 * Possible EIPO section UI states: idle, a resource carrying an Int, or navigation. The loading()
 * helper wraps a loading resource in ResourceState.
 */
package sen.com.discovery.fragments.stockCalendar.section

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class EIPOState {
    object Idle : EIPOState()
    data class ResourceState(val resource: Resource<Int>) : EIPOState()
    data class NavigationState(val navigation: NavigationPayload<Bundle>) : EIPOState()

    companion object {
        fun loading(): EIPOState = ResourceState(Resource.loading())
    }
}
