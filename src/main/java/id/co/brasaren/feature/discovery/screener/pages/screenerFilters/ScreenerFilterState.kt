/*
 * Models the screener filter screen's outputs as a sealed hierarchy. ResourceState wraps a
 * Resource of category section lists, and the companion builds its loading and error forms so
 * callers never assemble that Resource by hand.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.CategorySections

sealed class ScreenerFilterState {

    companion object {
        fun loading(): ResourceState = ResourceState(
            Resource.loading()
        )

        /**
         * There are two error overloads: this one keeps the Throwable, the next keeps only a
         * message, and both produce the same ResourceState type.
         */
        fun error(error: Throwable): ResourceState = ResourceState(
            Resource.error<List<CategorySections>>(
                error = error
            )
        )

        fun error(message: String): ResourceState = ResourceState(
            Resource.error(message = message)
        )
    }

    internal object Idle : ScreenerFilterState()

    internal object SavingState : ScreenerFilterState()

    data class ResourceState(val resource: Resource<List<CategorySections>>) :
        ScreenerFilterState()

    internal data class NavigationState(
        val navigation: NavigationPayload<Bundle>
    ) : ScreenerFilterState()

    data class ShowSnackbarState(
        val message: String
    ) : ScreenerFilterState()

    data class BackState(
        val filterIsNotModified: Boolean
    ) : ScreenerFilterState()

}
