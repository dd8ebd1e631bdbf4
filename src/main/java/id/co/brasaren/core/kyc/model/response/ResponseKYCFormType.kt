/*
 * Gson model of one typed form entry: type, id and variant strings plus a KYCFormTypeData payload,
 * all nullable with null defaults.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.model.KYCFormTypeData
import java.io.Serializable

/**
 * Being Serializable, writing it out also requires data's class to be serializable.
 */
data class ResponseKYCFormType(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("variant")
    val variant: String? = null,
    @SerializedName("data")
    val data: KYCFormTypeData? = null,
) : Serializable
