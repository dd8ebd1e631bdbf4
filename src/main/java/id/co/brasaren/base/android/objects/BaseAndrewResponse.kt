/*
 * Gson model whose payload sits under "result", with errors under camel-case "errMessage" and
 * "errCode".
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseAndrewResponse<T> {
    @SerializedName("result")
    var result: T? = null // Data from result key

    // For error
    @SerializedName("errMessage")
    var errMessage: String? = null
    @SerializedName("errCode")
    var errCode: String? = null
}
