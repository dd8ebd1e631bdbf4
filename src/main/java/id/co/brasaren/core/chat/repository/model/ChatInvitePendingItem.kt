/*
 * One pending invite entry as Gson reads it: cid, channel url, name, cover url, member count and
 * data, with non-null string defaults.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

data class ChatInvitePendingItem (
    @SerializedName("cid")
    var cid: String? = null,
    @SerializedName("channel_url")
    val channelUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("cover_url")
    val coverURL: String = "",
    @SerializedName("member_count")
    val memberCount: String = "",
    @SerializedName("data")
    val data: String = "",
    var isButtonShow: Boolean = true
)
