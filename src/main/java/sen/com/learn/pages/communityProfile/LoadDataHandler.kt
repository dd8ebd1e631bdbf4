/*
 * Passes a loaded profile and its paginated posts to the view model, handling the profile resource
 * first and the posts second, each through its own view-model method.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto

internal class LoadDataHandler(private val viewModel: CommunityProfileViewModel) {

    operator fun invoke(
        resource: Resource<CommunityProfileDto>,
        posts: Resource<out BaseResponsePaginate<CommunityFeedDto>>
    ) {
        viewModel.onHandleResource(resource)
        viewModel.onHandlePostsResource(posts)
    }
}
