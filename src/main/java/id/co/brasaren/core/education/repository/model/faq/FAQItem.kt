/*
 * Holds one FAQ question with its answer, parsed by Gson; the JSON key group_name fills the
 * nullable property group.
 */
package id.co.brasaren.core.education.repository.model.faq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQItem(
    @SerializedName("answer") val answer: String,
    @SerializedName("id") val id: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("question") val question: String,
    @SerializedName("group_name") val group: String?,
) : Serializable
