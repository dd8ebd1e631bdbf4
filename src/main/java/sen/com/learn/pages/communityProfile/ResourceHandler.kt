/*
 * Translates the profile resource given at construction into a view-model state, one assignment
 * per status, written straight to mutableState without observeJob.
 */
package sen.com.learn.pages.communityProfile

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import sen.com.learn.pages.communityProfile.mapper.toUserCommunityProfileModel

class ResourceHandler(
    private val resource: Resource<CommunityProfileDto>,
    private val viewModel: CommunityProfileViewModel
) {

    operator fun invoke() {
        when (resource.status) {
            Status.SUCCESS -> {
                // The DTO is mapped to the user profile model, then wrapped again as a success.
                viewModel.mutableState.value =
                    CommunityProfileState.ResourceState(Resource.success(resource.data.toUserCommunityProfileModel()))
            }
            // The data is dropped; only the message and error object are carried over.
            Status.ERROR ->
                viewModel.mutableState.value =
                    CommunityProfileState.ResourceState(
                        Resource.error(
                            null,
                            resource.message,
                            resource.error
                        )
                    )
            // Loading is re-emitted with no data; any other status leaves the state unchanged.
            Status.LOADING -> viewModel.mutableState.value =
                CommunityProfileState.ResourceState(Resource.loading())
            else -> {}
        }
    }
}
