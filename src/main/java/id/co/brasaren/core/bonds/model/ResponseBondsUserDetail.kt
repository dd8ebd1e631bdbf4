/*
 * Reads user details from JSON, where the keys buy and sell fill the string fields buyStatus and
 * sellStatus.
 */
package id.co.brasaren.core.bonds.model

import com.google.gson.annotations.SerializedName

data class ResponseBondsUserDetail(
    @SerializedName("brasarenId")
    val brasarenId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("buy")
    val buyStatus: String? = null,
    @SerializedName("sell")
    val sellStatus: String? = null
)
