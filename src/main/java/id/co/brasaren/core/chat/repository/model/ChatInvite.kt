/*
 * Plain holder for a group's id, image, title, size and description, all optional.
 */
package id.co.brasaren.core.chat.repository.model

data class ChatInvite(
    val id: Int? = null,
    val urlImage: String? = null,
    val titleGroup: String? = null,
    val sizeGroup: Int? = null,
    val descGroup: String? = null
)
