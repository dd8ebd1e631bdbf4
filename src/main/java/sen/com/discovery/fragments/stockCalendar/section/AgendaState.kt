/*
 * Lists the states the agenda section can take: idle, a `Resource` wrapping an `Int`, or a
 * navigation payload carrying `Bundle` arguments.
 */
package sen.com.discovery.fragments.stockCalendar.section

import android.os.Bundle

import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class AgendaState {
    object Idle : AgendaState()

    data class ResourceState(val resource: Resource<Int>) : AgendaState()

    data class NavigationState(val navigation: NavigationPayload<Bundle>) : AgendaState()

    companion object {
        /**
         * This shortcut wraps a loading `Resource`, so callers need not build `ResourceState`
         * themselves.
         */
        fun loading(): AgendaState = ResourceState(Resource.loading())
    }
}
