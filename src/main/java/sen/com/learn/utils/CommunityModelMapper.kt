/*
 * Converts community badges and users between the chat repository types and the adapter model
 * types, in both directions, field by field. Each list helper maps every element through the
 * single-item converter, which keeps order and size. User conversion runs the badge list through
 * the matching list helper.
 */
package sen.com.learn.utils

import id.co.brasaren.base.layout.adapters.community.model.BadgeModel
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.core.chat.repository.model.Badge
import id.co.brasaren.core.chat.repository.model.ComUser

/**
 * Arguments go by position, so they must follow the constructor's parameter order. Swapping two
 * fields of the same type would still compile but mix up their values.
 */
fun Badge.toBaseBadgeModel(): BadgeModel {
    return BadgeModel(
        description,
        iconUrl,
        image,
        name,
        requirement
    )
}

fun List<Badge>.toListBaseBadgeModel(): List<BadgeModel> {
    return this.map { it.toBaseBadgeModel() }
}

fun BadgeModel.toBadge(): Badge {
    return Badge(
        description,
        iconUrl,
        image,
        name,
        requirement
    )
}

fun List<BadgeModel>.toListBadge(): List<Badge> {
    return this.map { it.toBadge() }
}


fun ComUser.toBaseComUserModel(): ComUserModel {
    return ComUserModel(
        badges = badges?.toListBaseBadgeModel(),
        followerCount = followerCount,
        followingCount = followingCount,
        dateJoin = dateJoin,
        id = id,
        isFollowing = isFollowing,
        isMe = isMe,
        userPhoto = userPhoto,
        username = username,
        name = name,
        onBoardStage = onBoardStage,
        usernameNextUpdate = usernameNextUpdate

    )
}

fun List<ComUser>.toListBaseComUserModel(): List<ComUserModel> {
    return this.map { it.toBaseComUserModel() }
}

fun ComUserModel.toComUser(): ComUser {
    // A null badge list stays null; a present one is converted, then copied into a mutable list.
    return ComUser(
        badges = badges?.toListBadge()?.toMutableList(),
        followerCount = followerCount,
        followingCount = followingCount,
        dateJoin = dateJoin,
        id = id,
        isFollowing = isFollowing,
        isMe = isMe,
        userPhoto = userPhoto,
        username = username,
        name = name,
        onBoardStage = onBoardStage,
        usernameNextUpdate = usernameNextUpdate
    )
}
