/*
 * Lists what a feed profile view can show: idle, a Resource with one FeedProfileModel, or a
 * navigation payload with a Bundle.
 */
package sen.com.learn.fragments.feed

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource

sealed class CommunityFeedProfileState {
    object Idle : CommunityFeedProfileState()

    data class ResourceState(val resource: Resource<FeedProfileModel>) : CommunityFeedProfileState()

    data class NavigationState(val navigation: NavigationPayload<Bundle>) : CommunityFeedProfileState()

    /**
     * Builds the loading and error resource states; error passes its text as the named message
     * argument.
     */
    companion object {
        fun loading() = ResourceState(Resource.loading())
        fun error(errorMessage: String) = ResourceState(Resource.error(message = errorMessage))
    }
}
