/*
 * Builds the pop-up menu lists shown for chat groups and chat messages from a fixed set of
 * PopUpMenu items, and compares timestamps by calendar day. Callers pick a list by passing flags
 * or a view holder. Each call returns a new ArrayList, but the PopUpMenu entries inside it are the
 * shared instances defined here. Ids are unique only within each set: group entries use 1 to 3 and
 * message entries use 1 to 6, so a click handler has to match against the list the item came from.
 */
package id.co.brasaren.feature.chat.utils

import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.BaseChatViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.MyImageMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.MyUserMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.OtherImageMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.UserMessageViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

object ChatUtils {

    val MENU_EDIT = PopUpMenu(1, "Edit Grup", R.drawable.v3_ic_edit_outline)
    val MENU_DELETE = PopUpMenu(2, "Hapus Grup", R.drawable.v3_ic_bin_outline)
    val MENU_LEAVE = PopUpMenu(3, "Keluar", R.drawable.v3_ic_log_out_outline_445b70)

    val MENU_MESSAGE_RESEND = PopUpMenu(1, "Kirim Ulang", R.drawable.v3_ic_undo_outline)
    /**
     * MENU_MESSAGE_DELETE_FAILED and MENU_MESSAGE_DELETE share label and icon but carry ids 2 and
     * 4, so a handler can tell a discarded failed image from a normal delete.
     */
    val MENU_MESSAGE_DELETE_FAILED = PopUpMenu(2, "Hapus", R.drawable.v3_ic_bin_outline)
    val MENU_MESSAGE_COPY = PopUpMenu(3, "Salin", R.drawable.v3_ic_copy_paste_outline)
    val MENU_MESSAGE_DELETE = PopUpMenu(4, "Hapus", R.drawable.v3_ic_bin_outline)
    val MENU_MESSAGE_REPLY = PopUpMenu(5, "Balas", R.drawable.v3_ic_reply_outline)
    val MENU_MESSAGE_REPORT = PopUpMenu(6, "Laporkan", R.drawable.v3_ic_report_outline)

    /**
     * if admin, show = delete,edit
     * if not = leave
     * */
    fun getPostMenu(isAdmin: Boolean): ArrayList<PopUpMenu> {
        val menuList = arrayListOf<PopUpMenu>()
        if (!isAdmin) {
            menuList.add(MENU_LEAVE)
        } else {
            menuList.add(MENU_EDIT)
            menuList.add(MENU_DELETE)
        }

        return menuList
    }

    /**
     * Own messages get resend and delete when failed, otherwise reply, copy and delete. Other
     * people's messages get reply and copy, plus report only when isAdmin is false. isAdmin is
     * ignored for own messages and isFailed for others', so with all defaults the result is reply,
     * copy, report.
     */
    fun getMessageAction(
        isMe: Boolean = false,
        isFailed: Boolean = false,
        isAdmin: Boolean = false
    ): ArrayList<PopUpMenu> {

        val listAction = arrayListOf<PopUpMenu>()
        if (isMe) {
            //if current failed, show resend & delete only
            if (isFailed) {
                listAction.add(MENU_MESSAGE_RESEND)
                listAction.add(MENU_MESSAGE_DELETE)
            } else {
                listAction.add(MENU_MESSAGE_REPLY)
                listAction.add(MENU_MESSAGE_COPY)
                listAction.add(MENU_MESSAGE_DELETE)
            }

        } else {
            listAction.add(MENU_MESSAGE_REPLY)
            listAction.add(MENU_MESSAGE_COPY)
            if (!isAdmin) listAction.add(MENU_MESSAGE_REPORT)
        }

        return listAction
    }

    /**
     * The type checks run in order and the first match decides; a holder of none of the four types
     * yields an empty list. Text holders mirror the flag-based overload. Own images drop copy and,
     * when failed, offer only MENU_MESSAGE_DELETE_FAILED. Other users' images offer reply, plus
     * report for non-admins.
     */
    fun getMessageAction(
        v: BaseChatViewHolder,
        isFailed: Boolean,
        isAdmin: Boolean = false
    ): ArrayList<PopUpMenu> {

        val listAction = arrayListOf<PopUpMenu>()
        //if my chat normal, reply,copy,delete
        if (v is MyUserMessageViewHolder) {
            //if current failed, show resend & delete only
            if (isFailed) {
                listAction.add(MENU_MESSAGE_RESEND)
                listAction.add(MENU_MESSAGE_DELETE)
            } else {
                listAction.add(MENU_MESSAGE_REPLY)
                listAction.add(MENU_MESSAGE_COPY)
                listAction.add(MENU_MESSAGE_DELETE)
            }

        } else if (v is UserMessageViewHolder) {
            //return reply,copy,report
            listAction.add(MENU_MESSAGE_REPLY)
            listAction.add(MENU_MESSAGE_COPY)
            if (!isAdmin) listAction.add(MENU_MESSAGE_REPORT)
        } else if (v is MyImageMessageViewHolder) {
            //if message failed, show delete only
            if (isFailed) {
                listAction.add(MENU_MESSAGE_DELETE_FAILED)
            } else {
                listAction.add(MENU_MESSAGE_REPLY)
                listAction.add(MENU_MESSAGE_DELETE)
            }

        } else if (v is OtherImageMessageViewHolder) {
            //show reply, and report for non-admin
            listAction.add(MENU_MESSAGE_REPLY)
            if (!isAdmin) listAction.add(MENU_MESSAGE_REPORT)
        }

        return listAction
    }

    /**
     * Gives the same result as the MyImageMessageViewHolder branch above, for callers without a
     * view holder: one entry when failed, otherwise reply then delete.
     */
    fun getMyActionImageMessage(isFailed: Boolean): ArrayList<PopUpMenu> {
        val listAction = arrayListOf<PopUpMenu>()

        //if message failed, show delete only
        if (isFailed) {
            listAction.add(MENU_MESSAGE_DELETE_FAILED)
        } else {
            listAction.add(MENU_MESSAGE_REPLY)
            listAction.add(MENU_MESSAGE_DELETE)
        }
        return listAction
    }

    /**
     * Formats both epoch-millisecond values as year-month-day strings in the default time zone and
     * compares them. So 23:59 and 00:01 of the next local day return false even though they are
     * two minutes apart.
     */
    fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        if (simpleDateFormat.format(millisFirst) == simpleDateFormat.format(
                millisSecond
            )
        ) {
            return true
        }
        return false
    }

}
