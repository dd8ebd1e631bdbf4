/*
 * Mutable holder pairing an upload id and optional description with picked file data.
 */
package id.co.brasaren.core.chat.repository.model

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData

data class ChatFileUpload(
    var id: String = "",
    var fileData: FileData? = null,
    var desc: String? = null
)
