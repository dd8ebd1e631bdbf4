/*
 * Describes a content author: id, optional badges, photo and names, plus follow and is-me flags.
 */
package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

data class CreatorModel(
    var id: Long,
    var badges: List<BadgeModel>? = null,
    var userPhoto: String?,
    var username: String?,
    var name: String?,
    var following: Boolean = false,
    var isMe: Boolean = false
): Serializable
