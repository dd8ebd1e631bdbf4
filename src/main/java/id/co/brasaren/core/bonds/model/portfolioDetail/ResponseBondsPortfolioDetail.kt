/*
 * Models one bond portfolio detail that Gson reads from snake_case JSON, with each key named in
 * its @SerializedName. Summary totals sit at the top level. The bond's own data sits in a nested
 * BondDetail, which holds a Coupon, a TimePeriod and tenors, and bondHoldings keeps one
 * BondHoldings per entry. Every parameter has a default, so Kotlin generates a no-argument
 * constructor. Gson can then keep the defaults, such as empty nested objects and an empty holdings
 * list, for keys missing from the JSON. An explicit JSON null still replaces a default on the
 * nullable properties.
 */
package id.co.brasaren.core.bonds.model.portfolioDetail

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.bonds.model.ResponseTenor

data class ResponseBondsPortfolioDetail(
    @SerializedName("total_face_value")
    var totalFaceValue: Double? = null,
    @SerializedName("total_investment")
    var totalInvestment: Double? = null,
    @SerializedName("total_initial_investment")
    var totalInitialInvestment: Double? = null,
    @SerializedName("initial_price_per_unit")
    var initialPricePerUnit: Double? = null,
    @SerializedName("current_price_per_unit")
    var currentPricePerUnit: Double? = null,
    @SerializedName("total_returns")
    var totalReturns: Double? = null,
    @SerializedName("total_returns_ratio")
    var totalReturnsRatio: Double? = null,
    @SerializedName("total_acquired_coupon")
    var totalAcquiredCoupon: Double? = null,
    @SerializedName("total_average_buy_price")
    var totalAverageBuyPrice: Double? = null,
    @SerializedName("total_unit")
    var totalUnit: Int? = null,
    @SerializedName("bond_detail")
    var bondDetail: BondDetail? = BondDetail(),
    @SerializedName("bond_holdings")
    var bondHoldings: ArrayList<BondHoldings> = ArrayList()
) {
    /**
     * Lists every top-level property in declaration order; bondDetail and bondHoldings print
     * through the toString that Kotlin generates for the nested data classes.
     */
    override fun toString(): String {
        return "ResponseBondsPortfolioDetail(" +
            "totalFaceValue=$totalFaceValue, " +
            "totalInvestment=$totalInvestment, " +
            "totalInitialInvestment=$totalInitialInvestment, " +
            "initialPricePerUnit=$initialPricePerUnit, " +
            "currentPricePerUnit=$currentPricePerUnit, " +
            "totalReturns=$totalReturns, " +
            "totalReturnsRatio=$totalReturnsRatio, " +
            "totalAcquiredCoupon=$totalAcquiredCoupon, " +
            "totalAverageBuyPrice=$totalAverageBuyPrice, " +
            "totalUnit=$totalUnit, " +
            "bondDetail=$bondDetail, " +
            "bondHoldings=$bondHoldings" +
            ")"
    }

    /**
     * Coupon terms of the bond: rate and disbursementDay start as null, while disbursementType and
     * frequency start as empty objects rather than null.
     */
    data class Coupon(
        @SerializedName("rate")
        var rate: Double? = null,
        @SerializedName("disbursement_type")
        var disbursementType: DisbursementType? = DisbursementType(),
        @SerializedName("frequency")
        var frequency: Frequency? = Frequency(),
        @SerializedName("disbursement_day")
        var disbursementDay: Long? = null
    )

    /**
     * Pairs a numeric value with a label for its time unit; it has the same fields and keys as
     * TimePeriod but is a separate type.
     */
    data class Frequency(
        @SerializedName("value")
        var value: Int? = null,
        @SerializedName("time_unit_label")
        var timeUnitLabel: String? = null
    )

    /**
     * Descriptive bond data; tenor is the only read-only property here, and maturityDate is held
     * as a Long.
     */
    data class BondDetail(
        @SerializedName("isin_code")
        var isinCode: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("subtitle")
        var subtitle: String? = null,
        @SerializedName("logo_url")
        var logoUrl: String? = null,
        @SerializedName("coupon")
        var coupon: Coupon? = Coupon(),
        @SerializedName("time_period")
        var timePeriod: TimePeriod? = TimePeriod(),
        @SerializedName("tenor")
        val tenor: List<ResponseTenor>? = listOf(),
        @SerializedName("maturity_date")
        var maturityDate: Long? = null,
        @SerializedName("is_on_mature_day")
        var isOnMatureDay: Boolean? = null,
        @SerializedName("is_buy_enabled")
        var isBuyEnabled: Boolean? = null,
        @SerializedName("is_sell_enabled")
        var isSellEnabled: Boolean? = null
    )

    /**
     * Pairs a raw value string with a label for display.
     */
    data class DisbursementType(
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("label")
        var label: String? = null
    )

    /**
     * One holding entry: unit is an Int count, while faceValue, buyPrice and yield are Doubles.
     */
    data class BondHoldings(
        @SerializedName("acquisition_date")
        var acquisitionDate: Long? = null,
        @SerializedName("face_value")
        var faceValue: Double? = null,
        @SerializedName("buy_price")
        var buyPrice: Double? = null,
        @SerializedName("unit")
        var unit: Int? = null,
        @SerializedName("yield")
        var yield: Double? = null
    )

    /**
     * Holds the period length as a numeric value with its time unit label; it is reused under
     * BondDetail.timePeriod.
     */
    data class TimePeriod(
        @SerializedName("value")
        var value: Int? = null,
        @SerializedName("time_unit_label")
        var timeUnitLabel: String? = null
    )
}
