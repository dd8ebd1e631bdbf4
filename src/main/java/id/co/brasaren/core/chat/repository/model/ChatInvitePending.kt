/*
 * One page of pending invite items as Gson reads it, with total count, next and previous links and
 * page total.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor and missing keys keep
 * those defaults.
 */
data class ChatInvitePending(
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("results")
    val data: List<ChatInvitePendingItem> = arrayListOf(),
    @SerializedName("next")
    val next: String = "",
    @SerializedName("previous")
    val previous: String = "",
    @SerializedName("total_pages")
    val totalPages: Int = 0
)
