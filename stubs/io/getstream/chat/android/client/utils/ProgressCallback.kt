// Stand-in for Stream Chat's ProgressCallback (not served here): reports a file upload.
package io.getstream.chat.android.client.utils

import io.getstream.chat.android.client.errors.ChatError

interface ProgressCallback {
    fun onSuccess(url: String?)
    fun onError(error: ChatError)
    fun onProgress(bytesUploaded: Long, totalBytes: Long)
}
