/*
 * Holds the unread-notification count read from "count", 0 by default.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UnreadNotification(
	@SerializedName("count")
	val count: Int = 0
)
