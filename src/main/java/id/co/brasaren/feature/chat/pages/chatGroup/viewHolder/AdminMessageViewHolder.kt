/*
 * Binds an admin message row in the group chat list.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewHolder

import android.view.View
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.feature.chat.R
import io.getstream.chat.android.client.models.Message

class AdminMessageViewHolder(val v: View) : BaseChatViewHolder(v){

    fun bind(msg : Message, pos : Int, isNewDay : Boolean){
        // The base holder's shared binding runs first, then the text view gets the message text.
        super.bind(v, msg, pos, isNewDay)
        findTextView(v, R.id.tvGroupChatMessage)?.text = msg.text
    }
}
