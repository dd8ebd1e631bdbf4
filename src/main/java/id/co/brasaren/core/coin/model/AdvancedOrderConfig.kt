/*
 * Gson model holding one boolean read from the "allowed" JSON key.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class AdvancedOrderConfig(
    @SerializedName("allowed")
    val allowed: Boolean

)
