/*
 * Binds pending chat invitations into cells of one layout: cover image, name, member count,
 * description and optional accept and reject buttons. Taps go to the onAccept and onReject
 * callbacks with the row position captured at bind time, and deleteItem removes a row while
 * keeping those positions current.
 */
package id.co.brasaren.feature.chat.fragments.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatInvitePendingItem
import id.co.brasaren.feature.chat.R

class ChatInvitationAdapter(val context: Context) :
    BaseAdapter<ChatInvitePendingItem, ChatInvitationAdapter.VH>(R.layout.cell_invite_chat_list) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Null until the owner assigns them, so a tap before then does nothing; onAccept gets the
     * whole item, onReject only its channel URL.
     */
    var onAccept: ((Int, ChatInvitePendingItem) -> Unit)? = null
    var onReject: ((Int, String) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = R.layout.cell_loader_invite_chat_list

    fun deleteItem(pos: Int) {
        items.removeAt(pos)
        notifyItemRemoved(pos)
        // Rebinds from pos onward because each click listener captured its position at bind time;
        // without this, rows below a deleted one would report their old index.
        notifyItemRangeChanged(pos, items.size)
    }

    override fun onBindView(holder: VH, item: ChatInvitePendingItem, pos: Int) {
        holder.v.findViewById<AppCompatImageView>(R.id.ivGroup)?.let { image ->
            if (item.coverURL.isNullOrEmpty()) {
                image.loadCircle(R.drawable.img_user_default)
            } else {
                image.loadCircle(
                    item.coverURL,
                    R.drawable.img_user_default,
                    R.drawable.img_user_default
                )
            }
        }

        holder.v.findViewById<AppCompatTextView>(R.id.tvTitleInvite).text = item.name
        holder.v.findViewById<AppCompatTextView>(R.id.tvSizeGroup).text =
            context.getString(R.string.INVITE_CHAT_SIZE_GROUP, item.memberCount)
        holder.v.findViewById<AppCompatTextView>(R.id.tvDescGroup).text = item.data
        holder.v.findViewById<TextView>(R.id.btnReject).setOnClickListener {
            onReject?.invoke(pos, item.channelUrl)
        }
        holder.v.findViewById<TextView>(R.id.btnAccept)
            .setOnClickListener {
                onAccept?.invoke(pos, item)
            }

        ViewUtils.visibleOrGone(
            item.isButtonShow,
            holder.v.findViewById<TextView>(R.id.btnReject),
            holder.v.findViewById<TextView>(R.id.btnAccept)
        )
    }
}
