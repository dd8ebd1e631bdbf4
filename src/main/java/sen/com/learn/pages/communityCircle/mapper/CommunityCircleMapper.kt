/*
 * Converts repository UserDto records into UI models, turning the id into a string and a null
 * username or photo into an empty string; the list version maps each element in order.
 */
package sen.com.learn.pages.communityCircle.mapper

import id.co.brasaren.core.community.repository.dto.UserDto
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

fun UserDto.toCommunityUserModel(): CommunityUserModel {
    return CommunityUserModel(
        id = id.toString(),
        name = username.orEmpty(),
        photo = photo.orEmpty(),
        isFollowed = isFollowed
    )
}

fun List<UserDto>.toCommunityUserModelList(): List<CommunityUserModel> {
    return map {
        it.toCommunityUserModel()
    }
}
