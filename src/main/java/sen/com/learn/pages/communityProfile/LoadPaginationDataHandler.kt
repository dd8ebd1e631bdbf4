/*
 * Passes each paginated community-feed resource, whatever its status, straight to
 * viewModel.onHandlePostsResource without inspecting or altering it.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto

internal class LoadPaginationDataHandler(
    private val viewModel: CommunityProfileViewModel
) {
    suspend operator fun invoke(resource: Resource<BaseResponsePaginate<CommunityFeedDto>>) {
        viewModel.onHandlePostsResource(
            resource
        )
    }
}
