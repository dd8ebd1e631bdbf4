/*
 * One deposit method and its ordered steps, Gson-mapped and Serializable.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DepositGuideMethods(
    @SerializedName("reff_id") val refId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("is_popular") val isPopular: Boolean? = null,
    @SerializedName("steps") val steps: ArrayList<String>? = null
) : Serializable
