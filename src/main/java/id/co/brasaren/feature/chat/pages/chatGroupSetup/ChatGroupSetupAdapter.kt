/*
 * Shows the members picked for a new group as rows with an avatar, a name, a follower tag, and
 * either an owner label or a delete button. Tapping delete removes that row from the list and
 * reports the new size through onUpdateNumberUser.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R
import kotlinx.android.synthetic.main.cell_setup_create_group.view.*

class ChatGroupSetupAdapter : BaseAdapter<ChatUser, ChatGroupSetupAdapter.VH>(R.layout.cell_setup_create_group) {

    // Called with the list size after each removal, not on bind.
    var onUpdateNumberUser: ((Int) -> Unit)? = null
    // Matched against each item's userId to find the owner row, so set it before binding; rows
    // bound earlier keep their old look until they are rebound.
    private var userId: String = ""

    fun setUserId(id: String) {
        userId = id
    }

    override fun loadingLayout(): Int? = R.layout.cell_loader_create_group_select_user

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: ChatUser, pos: Int) {
        with(holder.v) {
            ivUserProfile.loadCircle(
                item.profileUrl,
                getDp(32),
                getDp(32),
                R.drawable.img_user_default,
                R.drawable.img_user_default
            )

            tvUserName.text = item.name

            // The owner row gets a label instead of a delete button, so the owner cannot be
            // removed here.
            if (userId == item.userId) {
                ViewUtils.gone(btnDelete)
                ViewUtils.visible(tvGroupOwner)
            } else {
                ViewUtils.visible(btnDelete)
                ViewUtils.gone(tvGroupOwner)
            }

            if (item.isFollower) {
                ViewUtils.visible(tvFollower)
            } else {
                ViewUtils.gone(tvFollower)
            }

            // The click listener captures pos. A full notifyDataSetChanged rebinds every row, so
            // each row picks up its shifted position. For example, deleting row 0 of 3 leaves 2
            // items and passes 2 to the callback.
            btnDelete.onClick {
                items.removeAt(pos)
                notifyDataSetChanged()
                onUpdateNumberUser?.invoke(items.size)
            }
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
