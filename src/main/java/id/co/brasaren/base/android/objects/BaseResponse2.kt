package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

/**
 * Envelope that signals success through its body code (200) rather than the HTTP status.
 */
open class BaseResponse2<T> {
    @SerializedName("code")
    var code: Int? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("data")
    var data: T? = null
    @SerializedName("errors")
    var errors: String? = null
}
