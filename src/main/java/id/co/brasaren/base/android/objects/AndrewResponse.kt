package id.co.brasaren.base.android.objects

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the Andrew services for replies that carry no result, and of their error bodies.
 */
open class AndrewResponse {
    @SerializedName("errMessage")
    var errMessage: String? = null
    @SerializedName("errCode")
    var errCode: String? = null
}
