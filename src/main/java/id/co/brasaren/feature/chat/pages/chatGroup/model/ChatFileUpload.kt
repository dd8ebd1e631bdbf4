/*
 * Tracks one upload's id, description, image URL and status, starting at PROGRESS.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.model

data class ChatFileUpload(
    var id : String = "",
    var desc : String? = null,
    var imageUrl : String? = null,
    var status: SendFileStatus = SendFileStatus.PROGRESS
)
