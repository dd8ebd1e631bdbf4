/*
 * Binds ChatUser rows for a group member list, using the row and placeholder layouts of the given
 * ChatUserType. Each row gets a circular avatar, the name and a role line whose text, colour and
 * visibility depend on the member's role and status and on the viewer's admin flag.
 */
package id.co.brasaren.feature.chat.fragments.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R

class ChatUserAdapter(
    val type: ChatUserType,
    private val isAdmin: Boolean = false
) :
    BaseAdapter2<ChatUser>(type.res) {

    override fun loadingLayout(): Int? {
        return type.loaderRes
    }

    override fun loadingItemCount(): Int {
        return 5
    }

    override fun onBindView(holder: BaseViewHolder, item: ChatUser, pos: Int) {
        holder.v.findImageView(R.id.ivUserProfile)?.let {
            it.loadCircle(
                item.profileUrl,
                R.drawable.img_user_default,
                R.drawable.img_user_default
            )
        }

        holder.v.findTextView(R.id.tvUserName)?.text = item.name

        holder.v.findTextView(R.id.tvDesc)?.also {
            if (item.role == "owner") {
                it.updateTextColor(R.color.content_secondary)
                it.text =
                    holder.v.context.getString(R.string.SETUP_GROUP_OWNEER_TITLE)
            }

            // For admins, a non-owner row shows the invited label only when status is "INVITED";
            // otherwise the colour and text are reset so a recycled row keeps no earlier label.
            if (isAdmin && item.role != "owner") {
                if (item.status == "INVITED") {
                    it.updateTextColor(R.color.kyc_majesty_hint)
                    it.text = holder.v.context.getString(R.string.SETUP_GROUP_INVITED_TITLE)
                } else {
                    ViewUtils.gone(it)
                    it.updateTextColor(R.color.content_secondary)
                    it.text = ""
                }

            }

            // Visibility is decided last: non-admins see the line only on the owner's row, while
            // admins see it on every row.
            if (!isAdmin && item.role != "owner") {
                ViewUtils.gone(it)
            } else {
                ViewUtils.visible(it)
            }

        }

        // The chatbot entry is not clickable
        if (item.userId != "chatbot-dev") {
            holder.v.setOnClickListener {
                onItemClick?.invoke(item, pos)
            }
        } else {
            // Rows are recycled, so a listener left by an earlier item is cleared and clickable is
            // reset as well.
            holder.v.setOnClickListener(null)
            holder.v.isClickable = false
        }

    }
}
