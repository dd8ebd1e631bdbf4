/*
 * Response whose result holds the unread notification count, falling back to a zero-count
 * UnreadNotification.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseUnreadNotification : AndrewResponse() {

    @SerializedName("result")
    val result: UnreadNotification = UnreadNotification()
}
