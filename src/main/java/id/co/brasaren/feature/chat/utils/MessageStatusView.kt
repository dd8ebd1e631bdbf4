/*
 * Shows a chat message's delivery state as a single icon, inflated from view_message_status.
 * drawMessageStatus picks a state from the message's sync status and, once synced, from the
 * channel's read records. Each private draw method sets the icon and its tint, then records the
 * shown state in status. Every constructor calls init, so messageStatus is set before any drawing.
 */
package id.co.brasaren.feature.chat.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.feature.chat.R
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ChannelUserRead
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

class MessageStatusView : FrameLayout {

  private lateinit var messageStatus: ImageView
  private var status: SyncStatus? = null

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
    init(context)
  }

  constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
      super(context, attributeSet, defStyle) {
    init(context)
  }

  private fun init(context: Context) {
    val inflater = LayoutInflater.from(context)
    // Attaching to this makes the returned view this container, so findViewById searches the
    // inflated child.
    val view = inflater.inflate(R.layout.view_message_status, this, true)
    messageStatus = view.findViewById(R.id.image_message_status)
  }

  /**
   * Call again whenever the message or the channel's read records change, because the icon is only
   * updated here.
   */
  fun drawMessageStatus(message: Message, channel: Channel) {
    when (message.syncStatus) {
      SyncStatus.COMPLETED -> {
        // The sender's own read record is dropped, so only other members can make the message
        // count as read.
        val readBy = channel.read.filter { it.user.id != message.user.id }
        if (readBy.isNotEmpty()) {
          // Read wins as soon as any member has lastRead after createdAt, and the method then
          // returns. Otherwise delivered is drawn, once per checked member. Example: the first
          // reader is before createdAt and the second after, so delivered is drawn and then read.
          // A null lastRead counts as not read.
          readBy.forEach { userRead ->
            if (userRead.lastRead?.after(message.createdAt) == true) {
              drawRead()
              return@drawMessageStatus
            } else {
              drawDelivered()
            }
          }
        } else {
          drawDelivered()
        }
      }
      SyncStatus.FAILED_PERMANENTLY -> drawError()
      SyncStatus.IN_PROGRESS -> drawSent()
      else -> drawProgress()
    }
  }

  private fun drawError() {
    messageStatus.setImageResource(R.drawable.ic_close)
    messageStatus.updateTint(R.color.redPrimary)
    status = SyncStatus.FAILED_PERMANENTLY
  }

  /**
   * Uses the same icon as drawDelivered and differs only by its colorPrimary tint.
   */
  private fun drawRead() {
    messageStatus.setImageResource(R.drawable.ic_double_check)
    messageStatus.updateTint(R.color.colorPrimary)
    status = SyncStatus.COMPLETED
  }

  private fun drawSent() {
    messageStatus.setImageResource(R.drawable.ic_check)
    messageStatus.updateTint(R.color.text_secondary)
    status = SyncStatus.COMPLETED
  }

  private fun drawDelivered() {
    messageStatus.setImageResource(R.drawable.ic_double_check)
    messageStatus.updateTint(R.color.text_secondary)
    status = SyncStatus.COMPLETED
  }

  private fun drawProgress() {
    messageStatus.setImageResource(R.drawable.ic_pending)
    messageStatus.updateTint(R.color.text_secondary)
    status = SyncStatus.IN_PROGRESS
  }
}
