/*
 * Gson model for a list response: snake-case error code and message plus a nullable "results"
 * list.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseListResponse<T>(
    @SerializedName("err_code")
    var errCode: String?,
    @SerializedName("err_message")
    var errMessage: String?,
    @SerializedName("results")
    var results: List<T>?
)
