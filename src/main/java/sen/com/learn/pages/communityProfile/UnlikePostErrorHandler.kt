package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.repository.dto.LikeDto

/**
 *  Publishes an unlike error state for the post when the unlike request fails
 *  @param viewModel the view model whose state is updated
 *  @param postId the id of the post that was unliked
 */

class UnlikePostErrorHandler(
    private val viewModel: CommunityProfileViewModel,
    private val postId: Int
) {
    /**
     * @param resource the result of the unlike request
     */
    suspend operator fun invoke(resource: Resource<out BaseResponse<LikeDto>>) {
        when (resource.status) {
            Status.ERROR -> {
                // The error is keyed by postId so the UI can find the affected post. This write is
                // not wrapped in observeJob. Every status other than ERROR leaves the state
                // unchanged.
                viewModel.mutableState.value = CommunityProfileState.UnLikeState(Resource.error(postId, resource.error))
            }
            else -> {
            }
        }
    }
}
