/*
 * Gson model carrying only a snake-case error code and message, both null by default.
 */
package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

open class CommonResponse(
    @SerializedName("err_code")
    var errCode: String? = null,
    @SerializedName("err_message")
    var errMessage: String? = null
)
