/*
 * Holds one selectable option, an id with its display text, parsed from JSON.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCFormChoice(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
) : Serializable
