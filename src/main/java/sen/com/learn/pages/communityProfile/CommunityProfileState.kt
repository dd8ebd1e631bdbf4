/*
 * Models the community profile screen's states as a sealed hierarchy, so a `when` over them can
 * cover every case; profile and post loads travel in separate Resource wrappers, and the companion
 * builds the common loading and error values.
 */
package sen.com.learn.pages.communityProfile

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import sen.com.learn.fragments.feed.adapter.FeedModel
import sen.com.learn.pages.communityProfile.model.UserCommunityProfileModel

sealed class CommunityProfileState {
  object Idle : CommunityProfileState()
  data class ResourceState(val resource: Resource<UserCommunityProfileModel>) : CommunityProfileState()
  data class NavigationState(val navigation: NavigationPayload<Bundle>): CommunityProfileState()
  object ShowLoadingPage: CommunityProfileState()
  object HideLoadingPage: CommunityProfileState()
  data class ShowSnackBarSuccess(val message: Int): CommunityProfileState()
  data class ShowSnackBarError(val message: Int): CommunityProfileState()
  data class ChangeBlockState(val isBlockedUser: Boolean): CommunityProfileState()
  data class ResourcePostsState(val resource: Resource<List<FeedModel>>): CommunityProfileState()
  /**
   * Like and unlike results share the payload type Resource<Int>, so only the class tells them
   * apart.
   */
  data class LikeState(val resource: Resource<Int>) : CommunityProfileState()
  data class UnLikeState(val resource: Resource<Int>): CommunityProfileState()
  data class ShowToast(val message: String): CommunityProfileState()

  /**
   * Follow and block requests settle back to these states once they succeed.
   */
  sealed class FollowStatus : CommunityProfileState() {
    /**
     * This Idle is a different object from the top-level Idle and from BlockStatus.Idle, so a
     * match must qualify it.
     */
    object Idle : FollowStatus()
  }
  sealed class BlockStatus : CommunityProfileState() {
    object Idle : BlockStatus()
  }

  companion object {
    fun loading() = ResourceState(Resource.loading())

    /**
     * Wrapping it in ResourcePostsState keeps a posts load apart from the profile load that
     * loading() builds.
     */
    fun postsLoading() = ResourcePostsState(Resource.loading())

    fun error(throwable: Throwable) = ResourceState(Resource.error(throwable = throwable))
  }
}
