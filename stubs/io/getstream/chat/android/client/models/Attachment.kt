// Stand-in for Stream Chat's Attachment model (not served here).
package io.getstream.chat.android.client.models

import java.io.File

data class Attachment(
    var type: String? = null,
    var imageUrl: String? = null,
    var titleLink: String? = null,
    var ogUrl: String? = null,
    var upload: File? = null
)
