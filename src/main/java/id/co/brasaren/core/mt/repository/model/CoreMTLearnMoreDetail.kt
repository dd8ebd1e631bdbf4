/*
 * Holds one question-and-answer entry read by Gson, with an id and an integer position; all fields
 * are non-null.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTLearnMoreDetail(
    @SerializedName("id")
    val id: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String
)
