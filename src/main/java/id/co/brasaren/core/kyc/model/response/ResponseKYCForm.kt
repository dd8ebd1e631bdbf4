/*
 * Gson model of a form screen: title, subtitle, description, button text and a list of KYCFormItem
 * entries, all nullable with null defaults. It is Serializable, so writing it out also requires
 * KYCFormItem to be serializable.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.model.KYCFormItem
import java.io.Serializable

data class ResponseKYCForm(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("items")
    val items: List<KYCFormItem>? = null
) : Serializable
