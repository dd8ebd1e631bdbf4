/*
 * Holds display texts, description lines, a call-to-action label and an image source, read by Gson
 * from snake_case keys; absent keys stay null.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class KYCRemoteConfig : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("descriptions")
    val descriptions: List<String>? = null

    @SerializedName("cta_title")
    val ctaTitle: String? = null

    @SerializedName("image_source")
    val imageSource: String? = null
}
