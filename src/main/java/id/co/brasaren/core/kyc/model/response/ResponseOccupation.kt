package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.model.KYCPosition
import java.io.Serializable

/**
 * this class holds the response of fetching occupation with its available jobs
 */
data class ResponseOccupation(
    @SerializedName("occupation_enum") val occupationEnum: Int? = null,
    @SerializedName("occupation_name") val occupationName: String? = null,
    @SerializedName("positions") val positions: List<KYCPosition>? = null
) : Serializable
