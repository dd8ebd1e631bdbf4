/*
 * Reports file upload progress for a temporary chat message to the activity's adapter. Each
 * progress event builds a ChatFileUpload keyed by the temporary message id, with an "uploaded /
 * total" size label and PROGRESS status. It then posts the update to the chat RecyclerView's
 * queue, so the adapter change runs on the main thread whatever thread reported the progress.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.getFormatedSize
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatFileUpload
import id.co.brasaren.feature.chat.pages.chatGroup.model.SendFileStatus
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.ProgressCallback

class FileUploadProgressCallback(
    private val tempMessage: Message,
    private val activity: ChatGroupActivity,
) : ProgressCallback {
    override fun onSuccess(url: String?) {
    }

    override fun onError(error: ChatError) {
    }

    override fun onProgress(bytesUploaded: Long, totalBytes: Long) {
        val upload = ChatFileUpload(
            tempMessage.id,
            "${bytesUploaded.getFormatedSize()} / ${totalBytes.getFormatedSize()}",
            status = SendFileStatus.PROGRESS
        )

        activity.run {
            // post the progress update through the chat list
            findViewById<RecyclerView>(R.id.rvChat).post {
                adapter.updateUploadFileProgress(tempMessage, upload)
            }
        }
    }
}
