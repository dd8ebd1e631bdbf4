/*
 * Holds the Dukcapil status string and a beneficial owner id, both nullable, read through Gson
 * keys.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseBeneficialDukcapilResult(
    @SerializedName("dukcapil_status")
    var dukcapilStatus: String?,
    @SerializedName("bo_brasaren_id")
    var boBrasarenId: Int?
) : Serializable
