/*
 * Holds error messages Gson parses from a response, under non_field_errors and spouse_id_number,
 * each list null when absent.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

data class ResponseErrorNIKResult(
    @SerializedName("non_field_errors")
    val nonField: ArrayList<String>? = null,
    @SerializedName("spouse_id_number")
    val spouseIdNumber: ArrayList<String>? = null
)
