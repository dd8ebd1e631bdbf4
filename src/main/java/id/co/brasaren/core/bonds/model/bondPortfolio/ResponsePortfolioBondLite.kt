/*
 * Gson model for a short portfolio summary; if a key is absent, its number stays 0.0.
 */
package id.co.brasaren.core.bonds.model.bondPortfolio

import com.google.gson.annotations.SerializedName

data class ResponsePortfolioBondLite(
    @SerializedName("face_value")
    val faceValue: Double? = 0.0,
    @SerializedName("returns")
    val returns: Double? = 0.0,
    @SerializedName("returns_ratio")
    val returnsRatio: Double? = 0.0
)
