/*
 * Gson model whose payload is read from either "result" or "results", with snake-case error fields
 * beside it.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {
    @SerializedName(value = "result", alternate = ["results"])
    var result: T? = null

    // For error
    @SerializedName("err_message")
    var errMessage: String? = null
    @SerializedName("err_code")
    var errCode: String? = null
}
