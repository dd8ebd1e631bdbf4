/*
 * Converts chat badges and community users between the core repository models and the base layout
 * models, copying each field by name in both directions. User conversion nests the badge
 * conversion, and a null badge list stays null. The list helpers map element by element, keeping
 * order and size. A field added to either model has to be copied in both directions here, or it is
 * dropped on a round trip.
 */
package id.co.brasaren.feature.chat.utils

import id.co.brasaren.base.layout.adapters.community.model.BadgeModel
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.core.chat.repository.model.Badge
import id.co.brasaren.core.chat.repository.model.ComUser

fun Badge.toBaseBadgeModel(): BadgeModel =
    BadgeModel(
        description = description,
        iconUrl = iconUrl,
        image = image,
        name = name,
        requirement = requirement
    )

fun List<Badge>.toListBaseBadgeModel(): List<BadgeModel> =
    this.map {
        it.toBaseBadgeModel()
    }

fun BadgeModel.toBadge(): Badge =
    Badge(
        description = description,
        iconUrl = iconUrl,
        image = image,
        name = name,
        requirement = requirement
    )

fun List<BadgeModel>.toListBadge(): List<Badge> =
    this.map {
        it.toBadge()
    }

fun ComUser.toBaseComUserModel(): ComUserModel =
    ComUserModel(
        badges = badges?.toListBaseBadgeModel(),
        followerCount = followerCount,
        followingCount = followingCount,
        id = id,
        isFollowing = isFollowing,
        userPhoto = userPhoto,
        username = username,
        name = name,
        onBoardStage = onBoardStage,
        dateJoin = dateJoin,
        usernameNextUpdate = usernameNextUpdate,
        isMe = isMe
    )

fun List<ComUser>.toListBaseComUserModel(): List<ComUserModel> =
    this.map {
        it.toBaseComUserModel()
    }

/**
 * The converted badges are wrapped in a new mutable list, so later edits to the ComUser's badges
 * leave the model's list untouched.
 */
fun ComUserModel.toComUser(): ComUser =
    ComUser(
        badges = badges?.toListBadge()?.toMutableList(),
        followerCount = followerCount,
        followingCount = followingCount,
        id = id,
        isFollowing = isFollowing,
        userPhoto = userPhoto,
        username = username,
        name = name,
        onBoardStage = onBoardStage,
        dateJoin = dateJoin,
        usernameNextUpdate = usernameNextUpdate,
        isMe = isMe
    )
