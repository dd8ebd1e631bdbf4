package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * this class holds the response of verifying beneficial owner
 */
data class ResponseVerifyBeneficialOwner(
    @SerializedName("required_beneficial_owner") val requiredBeneficialOwner: Boolean? = null
) : Serializable
