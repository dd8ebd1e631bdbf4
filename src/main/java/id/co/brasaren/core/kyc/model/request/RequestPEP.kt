/*
 * Gson request body in which economySector and ktaFile are sent under the economy_sector and kta
 * keys.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be built and
 * filled in later.
 */
data class RequestPEP(
    @SerializedName("id_number") var idNumber: String? = null,
    @SerializedName("occupation") var occupation: Int? = null,
    @SerializedName("position") var position: Int? = null,
    @SerializedName("economy_sector") var economySector: Int? = null,
    @SerializedName("salary") var salary: Int? = null,
    @SerializedName("kta") var ktaFile: String? = null,
    @SerializedName("zip_code") var zipCode: String? = null,
)
