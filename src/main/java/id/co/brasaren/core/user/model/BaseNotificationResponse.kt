/*
 * Generic AndrewResponse whose results list holds items of type T and starts empty.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

open class BaseNotificationResponse<T> : AndrewResponse() {

    @SerializedName("results")
    var results = arrayListOf<T>()

}
