/*
 * States the fragment collects from the view model: Idle, or a NavigationState carrying a route
 * and a Bundle payload to open.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

sealed class CommunitySocmedSectionState {
    data class NavigationState(
        val navigation: NavigationPayload<Bundle>
    ) : CommunitySocmedSectionState()
    object Idle : CommunitySocmedSectionState()
}
