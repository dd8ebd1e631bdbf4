/*
 * Gson request body of identity details under snake_case keys. Fields start null, and Gson by
 * default omits null fields, so unset values are not sent.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestDukcapilInfo(
    @SerializedName("id_number")
    var nik: String? = null,

    @SerializedName("full_name")
    var name: String? = null,

    @SerializedName("place_birth")
    var placeBirth: String? = null,

    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,

    @SerializedName("mother_maiden_name")
    var motherName: String? = null
)
