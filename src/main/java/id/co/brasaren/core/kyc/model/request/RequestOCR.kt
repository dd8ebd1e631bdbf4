/*
 * Gson request body sending idFile under the ktp_file key, plus product.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestOCR(
    @SerializedName("ktp_file") val idFile: String,
    @SerializedName("product") val product: String
)
