package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable

/**
 * [description] -> User badge details
 * [iconUrl] -> user badge icon url
 * [image] -> user badge icon image
 * [name] -> user badge name
 * [requirement] -> unlock requirement text
 *
 */
data class BadgeModel(
    val description: String?,
    val iconUrl: String?,
    val image: String?,
    val name: String?,
    val requirement: String?,
) : Serializable
