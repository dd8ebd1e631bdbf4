/*
 * Serializable, Gson-mapped deposit guide grouping a named list of results; every field defaults
 * to null for absent keys.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositGuide(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("results") val results: ArrayList<DepositGuideResult>? = null
) : Serializable
