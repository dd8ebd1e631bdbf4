package id.co.brasaren.feature.chat.fragments.adapters

import android.graphics.Color
import android.graphics.Typeface
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.chatGroupRelativeDate
import id.co.brasaren.base.android.colorAllText
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.feature.chat.R
import org.joda.time.DateTime

class ChatGroupAdapter(val type: ChatGroupType) : BaseAdapter2<ChatGroup>(type.res) {

    var onSelectionModeChange: ((Boolean) -> Unit)? = null
    var selectionMode = false
    var userId = ""
    var keySearch = ""
    var maxGroupMember: Int = 1000
    var selectedGroups = ArrayList<ChatGroup>()
    var maxSelection = 1

    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = type.loaderRes

    override fun onBindView(holder: BaseViewHolder, item: ChatGroup, pos: Int) {
        holder.v.findView(R.id.vParent)?.let { viewParent ->
            if (selectionMode) viewParent.onClick {
                if (item.isSelected) {
                    removeSelectedGroup(item, pos)
                    if (selectedGroups.isEmpty()) {
                        updateSelectionMode(false)
                    }
                } else {
                    addSelectedGroup(item, pos)
                }
            } else viewParent.onClick { onItemClick?.invoke(item, pos) }
        }

        holder.v.findTextView(R.id.tvGroupName)?.apply {
            val groupName = item.name
            text = groupName
        }

        holder.v.findImageView(R.id.ivGroupCover)?.apply {
            if (item.coverUrl.isNullOrEmpty()) {
                loadCircle(R.drawable.img_user_default)
            } else {
                loadCircle(
                    item.coverUrl,
                    R.drawable.img_user_default,
                    R.drawable.img_user_default
                )
            }
        }

        if (type == ChatGroupType.USER) {
            val lastMessage = item.lastMessage?.message ?: "Belum ada pesan"
            holder.v.findTextView(R.id.tvGroupLastMessage)?.apply {
                text = lastMessage.ifEmpty {
                    "Image"
                }
            }

            holder.v.findTextView(R.id.tvGroupLastMessageTime)?.apply {
                text = DateTime(item.lastMessage?.updatedAt).chatGroupRelativeDate("dd/MM/yy")
                ViewUtils.visibleOrGone(item.lastMessage != null, this)
            }

            holder.v.findTextView(R.id.tvGroupUnreadMessageCount)
                ?.apply {
                    val unreadCount = "${item.unreadMessageCount.orZero()}"
                    text = if (item.unreadMessageCount.orZero() > 99) "99+"
                    else unreadCount
                    ViewUtils.visibleOrGone(
                        item.unreadMessageCount.orZero() > 0,
                        this
                    )
                }

            ViewUtils.visibleOrGone(
                item.isSelected,
                holder.v.findImageView(R.id.ivSelected)
            )

            holder.v.findView(R.id.vParent)?.let { viewParent ->
                viewParent.setOnLongClickListener {
                    addSelectedGroup(item, pos)
                    updateSelectionMode(true)
                    return@setOnLongClickListener true
                }
            }
        }

        holder.v.findTextView(R.id.tvGroupDescription)?.apply {
            text = item.data
            ViewUtils.visibleOrGone(item.data.orEmpty().isNotEmpty(), this)
        }

        holder.v.findTextView(R.id.tvGroupMembers)?.apply {
            text = holder.v.context.getString(R.string.CHAT_GROUP_MEMBER_COUNT, item.memberCount)
        }

        holder.v.findTextView(R.id.tvGroupMemberCount)?.apply {
            text = context.getString(R.string.CHAT_GROUP_SEARCH_MEMBER_COUNT, item.memberCount)
        }

        holder.v.findTextView(R.id.tvGroupName)?.apply {
           if (keySearch.isNotEmpty())  {
               setTypeface(typeface, Typeface.BOLD)
               text = item.name.orEmpty().colorAllText(keySearch, Color.parseColor("#3A83F9"))
           } else {
               setTypeface(Typeface.create(typeface, Typeface.NORMAL))
           }
        }
    }

    private fun removeSelectedGroup(item: ChatGroup, pos: Int) {
        if (selectedGroups.contains(item)) {
            item.isSelected = false
            selectedGroups.remove(item)
            notifyItemChanged(pos)
            onSelectionModeChange?.invoke(selectionMode)
        }
    }

    private fun addSelectedGroup(item: ChatGroup, pos: Int) {
        if (!selectedGroups.contains(item)) {
            if (selectedGroups.size == maxSelection)
                return
            item.isSelected = true
            selectedGroups.add(item)
            notifyItemChanged(pos)
            onSelectionModeChange?.invoke(selectionMode)
        }
    }

    fun updateSelectionMode(selectionMode: Boolean) {
        if (this.selectionMode == selectionMode) return

        this.selectionMode = selectionMode
        onSelectionModeChange?.invoke(selectionMode)
        if (!selectionMode) {
            selectedGroups.clear()
            items.forEach { it?.isSelected = false }
        }
        notifyDataSetChanged()
    }

    fun removeSelected() {
        selectedGroups.forEach { chatGroup ->
            items.firstOrNull {
                it?.cid == chatGroup.cid
            }?.let {
                items.removeAt(items.indexOf(it))
            }
        }
        selectedGroups.clear()

        updateSelectionMode(false)
    }

    fun addOrUpdateGroup(group: ChatGroup) {
        val foundChatGroup = items.firstOrNull {
            it?.cid == group.cid
        }

        foundChatGroup?.let {
            val index = items.indexOf(it)

            if (index == 0) {
                items[index] = group
                notifyItemChanged(index)
                return
            }

            items.removeAt(index)
            notifyItemRemoved(index)
        }
        items.add(0, group)
        notifyItemInserted(0)
    }
}
