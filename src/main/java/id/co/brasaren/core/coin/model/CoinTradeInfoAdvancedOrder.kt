/*
 * Holds a Gson-mapped advanced-order setting: an allowed flag, a default percentage and nested
 * validation rules.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists.
 */
data class CoinTradeInfoAdvancedOrder(
    @SerializedName("allowed")
    var allowed: Boolean?=null,

    @SerializedName("default_percentage")
    var defaultPercentage: Double?=0.0,

    @SerializedName("validation")
    var validation: CoinTradeInfoAdvancedOrderValidation? = CoinTradeInfoAdvancedOrderValidation()

): Serializable
