/*
 * Reports only failed like requests: an ERROR status sets a LikeState whose error resource carries
 * postId, so the failing post can be identified, while every other status leaves state unchanged.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.repository.dto.LikeDto

internal class LikePostResultHandler(
    private val viewModel: CommunityProfileViewModel,
    private val postId: Int
) {
    suspend operator fun invoke(resource: Resource<BaseResponse<LikeDto>>) {
        when (resource.status) {
            Status.ERROR -> {
                viewModel.mutableState.value = CommunityProfileState.LikeState(
                    Resource.error(postId, resource.error)
                )
            }
            else -> Unit
        }
    }
}
