/*
 * Holds the profile data the community profile page shows; flags default to false and counts to
 * zero when omitted.
 */
package sen.com.learn.pages.communityProfile.model

class UserCommunityProfileModel(
    val id: String,
    val avatar: String,
    val backgroundProfile : String,
    val fullName: String,
    val isOfficial: Boolean = false,
    val isFollowed: Boolean = false,
    val following: Int = 0,
    val follower: Int = 0,
    val isMe: Boolean = false,
    val isBlocked: Boolean = false
)
