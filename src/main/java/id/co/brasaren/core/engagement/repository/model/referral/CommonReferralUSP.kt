/*
 * One selling point in referral content: a title and description, both nullable.
 */
package id.co.brasaren.core.engagement.repository.model.referral

import com.google.gson.annotations.SerializedName

data class CommonReferralUSP(
    @SerializedName("title")
    var title: String?,

    @SerializedName("description")
    var description: String?
)
