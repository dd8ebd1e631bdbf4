/*
 * Holds two nullable strings that Gson fills from the JSON keys sre_001 and sre_008.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class CustomerLegalInfo(
    @SerializedName("sre_001")
    val sre001: String?,
    @SerializedName("sre_008")
    val sre008: String?
)
