/*
 * Extends ChatUser so one JSON object also fills the group-creation permission, member limit and
 * blocked user list.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ChatUserMe : ChatUser() {

    @SerializedName("can_create_group")
    val canCreateGroup: Boolean = false

    @SerializedName("max_member")
    val maxMember: Int = 0

    @SerializedName("blocked_users")
    val blockedUsers: ArrayList<BlockedUser?> = arrayListOf()
}
