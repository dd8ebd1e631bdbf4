/*
 * Converts a possibly null community profile DTO into the page's profile model, so a caller always
 * gets a model and never null; missing values go through the orZero and orDefault helpers or
 * orEmpty.
 */
package sen.com.learn.pages.communityProfile.mapper

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import sen.com.learn.pages.communityProfile.model.UserCommunityProfileModel

fun CommunityProfileDto?.toUserCommunityProfileModel(): UserCommunityProfileModel {
    // fullName uses username whenever it is non-null, even if empty, and only otherwise name or an
    // empty string; backgroundProfile is always empty here.
    return UserCommunityProfileModel(
        id = this?.id.orZero().toString(),
        avatar = this?.photoUrl.orEmpty(),
        backgroundProfile = "",
        fullName = this?.username ?: this?.name.orEmpty(),
        isOfficial = this?.isOfficial.orDefault(false),
        isFollowed = this?.isFollowed.orDefault(false),
        isMe = this?.isMe.orDefault(false),
        isBlocked = this?.isBlocked.orDefault(false),
        follower = this?.follower.orZero(),
        following = this?.following.orZero()
    )
}
