/*
 * Holds a coin's technical-indicator payload; Gson maps each snake_case JSON key onto a mutable
 * property.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers may omit the quote currency, which defaults to IDR, and the three nullable
 * sections.
 */
data class CoinTechnicalIndicator(
    @SerializedName("is_tab_displayed")
    var isTabDisplayed: Boolean,

    @SerializedName("asset_id")
    var assetId: String,

    @SerializedName("quote_currency")
    var quoteCurrency: String = "IDR",

    @SerializedName("indicator_summary")
    var indicatorSummary: CoinIndicatorSummary? = null,

    @SerializedName("oscillator")
    var oscillator: CoinOscillator? = null,

    @SerializedName("moving_average")
    var movingAverage: CoinMovingAverage? = null
)
