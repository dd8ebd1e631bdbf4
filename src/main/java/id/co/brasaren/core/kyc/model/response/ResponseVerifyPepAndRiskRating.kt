/*
 * Holds the Gson-parsed need_edd flag from a PEP and risk rating verification.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseVerifyPepAndRiskRating(
    @SerializedName("need_edd") val needEdd: Boolean? = null
) : Serializable
