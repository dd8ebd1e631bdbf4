/*
 * Request body identifying one bond by its isin code alone.
 */
package id.co.brasaren.core.bonds.model.request

import com.google.gson.annotations.SerializedName

data class RequestByIsinCode(
    @SerializedName("isin_code")
    val isinCode: String
)
