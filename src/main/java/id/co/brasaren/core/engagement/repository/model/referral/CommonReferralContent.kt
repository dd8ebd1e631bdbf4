/*
 * Referral texts read by Gson: share message, header and a list of selling points, all typed
 * nullable.
 */
package id.co.brasaren.core.engagement.repository.model.referral

import com.google.gson.annotations.SerializedName

data class CommonReferralContent(
    @SerializedName("whatsapp_copy")
    var whatsappShareText: String?,

    @SerializedName("header_copy")
    var headerText: String?,

    @SerializedName("usp_copy")
    var uspPointList: List<CommonReferralUSP>?
)
