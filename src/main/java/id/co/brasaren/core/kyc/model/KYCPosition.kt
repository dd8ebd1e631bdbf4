/*
 * Gson model that pairs a numeric position code with its display name; both are nullable and
 * default to null.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCPosition(
    @SerializedName("position_enum")
    val positionEnum: Int? = null,
    @SerializedName("position_name")
    val positionName: String? = null

) : Serializable
