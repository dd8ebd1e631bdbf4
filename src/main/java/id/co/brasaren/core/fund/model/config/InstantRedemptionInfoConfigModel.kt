/*
 * Maps the config keys apy_7days and instant_redemption to nullable strings, which stay null when
 * a key is absent.
 */
package id.co.brasaren.core.fund.model.config

import com.google.gson.annotations.SerializedName

data class InstantRedemptionInfoConfigModel(
    @SerializedName("apy_7days") val apy7Days: String? = null,

    @SerializedName("instant_redemption") val instantRedemption: String? = null
)
