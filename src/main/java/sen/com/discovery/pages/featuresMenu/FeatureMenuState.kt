/*
 * Defines the closed set of feature menu states: idle, a wrapped menu-config resource, a
 * navigation payload, or showing or hiding the loading page.
 */
package sen.com.discovery.pages.featuresMenu

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class FeatureMenuState {
    object Idle : FeatureMenuState()

    /**
     * The menu list inside the resource may itself be null.
     */
    data class ResourceState(val resource: Resource<List<ConfigMenuModel>?>) : FeatureMenuState()

    data class NavigationState(val navigation: NavigationPayload<Bundle>) : FeatureMenuState()

    object ShowLoadingPage : FeatureMenuState()

    object HideLoadingPage : FeatureMenuState()
}
