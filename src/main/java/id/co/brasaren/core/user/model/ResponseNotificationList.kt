/*
 * Response wrapper whose result is a BaseResponsePaginate of UserNotification items,
 * default-constructed until Gson replaces it.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate

class ResponseNotificationList : AndrewResponse() {
	@SerializedName("result")
	var result: BaseResponsePaginate<UserNotification> = BaseResponsePaginate()
}
