/*
 * Holds the bond detail response as Gson maps it from JSON, with each property bound to its key by
 * @SerializedName. The nested classes group the rating, the coupon and its frequency, the minimum
 * buy total and the buy price. Most fields are nullable with defaults, so a key sent as JSON null
 * still yields null.
 */
package id.co.brasaren.core.bonds.model.bondDetail

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.bonds.model.ResponseTenor

/**
 * Every property except priceGraphInterval is nullable, so readers must null-check even where a
 * non-null default is declared.
 */
data class ResponseBondDetail(
    @SerializedName("isin_code")
    val isinCode: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("logo_url")
    val logoUrl: String? = "",
    @SerializedName("prospectus_url")
    val prospectusUrl: String? = "",
    @SerializedName("rating")
    val rating: ResponseBondRating? = null,
    @SerializedName("tenor")
    val tenor: List<ResponseTenor>? = emptyList(),
    @SerializedName("coupon")
    val coupon: ResponseBondCoupon? = null,
    @SerializedName("maturity_date")
    val maturityDate: Long? = 0,
    @SerializedName("yield_to_maturity")
    val yieldToMaturity: Double? = 0.0,
    @SerializedName("minimum_buy_total")
    val minimumBuyTotal: ResponseMinimumBuy? = null,
    @SerializedName("buy_price")
    val buyPrice: ResponseBuyPrice? = null,
    @SerializedName("is_buy_enabled")
    val isBuyEnabled: Boolean? = false,
    @SerializedName("is_sell_enabled")
    val isSellEnabled: Boolean? = false,
    @SerializedName("price_graph_intervals")
    val priceGraphInterval: List<String> = emptyList()
) {
    /**
     * Keeps the rating value and its group as separate strings, exactly as received.
     */
    class ResponseBondRating(
        @SerializedName("value")
        val value: String? = "",
        @SerializedName("group")
        val group: String? = ""
    )

    class ResponseBondCoupon(
        @SerializedName("rate")
        val rate: Double? = 0.0,
        @SerializedName("disbursement_day")
        val disbursementDay: Int? = 0,
        @SerializedName("frequency")
        val frequency: ResponseBondFrequency? = null
    ) {
        /**
         * Pairs a number with the time unit label the server sends, so the label gives the unit of
         * value.
         */
        class ResponseBondFrequency(
            @SerializedName("value")
            val value: Int? = 0,
            @SerializedName("time_unit_label")
            val unitLabel: String? = ""
        )
    }

    /**
     * Same value-and-currency shape as ResponseBuyPrice, but kept as a distinct type.
     */
    class ResponseMinimumBuy(
        @SerializedName("value")
        val value: Double? = 0.0,
        @SerializedName("currency")
        val currency: String? = ""
    )

    class ResponseBuyPrice(
        @SerializedName("value")
        val value: Double? = 0.0,
        @SerializedName("currency")
        val currency: String? = ""
    )
}
