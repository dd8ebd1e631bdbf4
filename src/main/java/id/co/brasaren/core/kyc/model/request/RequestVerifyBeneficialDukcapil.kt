/*
 * Holds an optional NIK and name for a Dukcapil beneficial-owner check. Both default to null.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestVerifyBeneficialDukcapil(
    @SerializedName("nik")
    var nik: String? = null,
    @SerializedName("name")
    var name: String? = null,
)
