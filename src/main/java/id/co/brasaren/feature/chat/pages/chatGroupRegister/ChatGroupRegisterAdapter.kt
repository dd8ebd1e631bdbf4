/*
 * Shows ChatUser rows with an avatar, a name, a follower badge and a radio icon, and keeps its own
 * list of selected users, matched by userId. Tapping a row toggles its selection, updates the icon
 * and reports the change through onItemSelected. A new selection is refused once the count reaches
 * maxNumberUser. setSelectedList replaces the whole selection from outside and rebinds every row,
 * so the list stays in step with state held elsewhere.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.feature.chat.R
import kotlinx.android.synthetic.main.cell_create_group_select_user.view.*

class ChatGroupRegisterAdapter :
    BaseAdapter<ChatUser, ChatGroupRegisterAdapter.VH>(R.layout.cell_create_group_select_user) {

    var onItemSelected: ((user: ChatUser, isSelected: Boolean) -> Unit)? = null
    // Entries are compared by userId rather than by object identity, so a user that is loaded
    // again as a new object still shows as selected.
    private val _selectedItemList = ArrayList<ChatUser>()
    // This returns the backing list itself, so changes made through it do not trigger a rebind.
    val selectedItemList : ArrayList<ChatUser>
    get() = _selectedItemList
    val selectedSize: Int
        get() = _selectedItemList.size

    override fun loadingLayout(): Int? = R.layout.cell_loader_create_group_select_user

    override fun loadingItemCount(): Int = 5

    override fun createView(view: View, viewType: Int): VH = VH(view)

    // The cap stays at 1000 until setMaxNumberUser is called.
    private var maxNumberUser = 1000

    fun setMaxNumberUser(max: Int) {
        maxNumberUser = max
    }

    override fun onBindView(holder: VH, item: ChatUser, pos: Int) = with(holder) {
        v.ivUserProfile.loadCircle(
            item.profileUrl,
            getDp(32),
            getDp(32),
            R.drawable.img_user_default,
            R.drawable.img_user_default)
        v.tvUserName.text = item.name
        ViewUtils.visibleOrGone(item.isFollower, v.tvFollower)

        // The selection state is worked out again on every bind, so a recycled view never keeps a
        // stale state; the click listener captures this variable.
        var isSelected = false
        _selectedItemList.forEach {
            if (it.userId == item.userId) {
                isSelected = true
            }
        }

        v.radioItem.setImageResource(getIconSelected(isSelected))
        v.setOnClickListener {
            // The cap only blocks adding a user, and removing one is always allowed; for example,
            // with a maximum of 3 and 3 already selected, tapping an unselected row does nothing.
            if (isSelected.not() && selectedSize >= maxNumberUser) return@setOnClickListener
            isSelected = isSelected.not()
            if (isSelected) selectItem(item) else unSelectItem(item)
            v.radioItem.setImageResource(getIconSelected(isSelected))
            onItemSelected?.invoke(item, isSelected)
        }
    }

    private fun getIconSelected(isSelected: Boolean): Int {
        val resId = if (isSelected) R.drawable.ic_radio_activated else R.drawable.ic_radio_inactivated
        return resId
    }

    // This is public so the screen can deselect a user from outside; it finds the row by userId to
    // redraw it, and only removes the user from the selection if it is present.
    fun unSelectItem(item: ChatUser) {
        val indexData = items.indexOfFirst { it?.userId == item.userId }
        val indexSelected = _selectedItemList.indexOfFirst { it.userId == item.userId }
        if (indexSelected >= 0) _selectedItemList.removeAt(indexSelected)
        notifyItemChanged(indexData)
    }

    private fun selectItem(item: ChatUser) {
        _selectedItemList.add(item)
        notifyItemChanged(items.indexOfFirst { it?.userId == item.userId })
    }

    fun setSelectedList(list: List<ChatUser>) {
        _selectedItemList.clear()
        _selectedItemList.addAll(list)
        notifyDataSetChanged()
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
