/*
 * Carries three nullable rating strings named by Gson keys, and is Serializable so it can pass
 * through Java serialization.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WeissRating(
        @SerializedName("market_performance_rating") val marketPerformanceRating: String?,
        @SerializedName("rating") val rating: String?,
        @SerializedName("technology_adoption_rating") val technologyAdoptionRating: String?
) : Serializable
