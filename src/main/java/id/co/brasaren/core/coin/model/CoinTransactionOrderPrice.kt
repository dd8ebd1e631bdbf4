/*
 * Holds the price details of a coin order as parsed from JSON by Gson. Most numeric prices sit
 * beside a string label meant for display.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a JSON key missing from the response
 * leaves its field null. Check each value and each label on its own, because either can be present
 * without the other. The annotations bind the snake_case JSON keys, so renaming a property does
 * not change parsing, but editing a key string does.
 */
data class CoinTransactionOrderPrice(
    @SerializedName("decimal_point") var decimalPoint: Int? = null,
    @SerializedName("initial") var initial: Double? = null,
    @SerializedName("initial_label") var initialLabel: String? = null,
    @SerializedName("matched") var matched: Double? = null,
    @SerializedName("matched_label") var matchedLabel: String? = null,
    @SerializedName("market") var market: Double? = null,
    @SerializedName("market_label") var marketLabel: String? = null,
    @SerializedName("activation_label") var activationLabel: String? = null,
    @SerializedName("trailing_label") var trailingLabel: String? = null,
    @SerializedName("trailing_delta_label") var trailingDeltaLabel: String? = null,
    @SerializedName("activation_operator") var activationOperator: String? = null,
    @SerializedName("trigger_price") var triggerPrice: Double? = null,
    @SerializedName("trigger_price_label") var triggerPriceLabel: String? = null,
    @SerializedName("trigger_percentage") var triggerPercentage: Double? = null,
    @SerializedName("trigger_percentage_label") var triggerPercentageLabel: String? = null
)
