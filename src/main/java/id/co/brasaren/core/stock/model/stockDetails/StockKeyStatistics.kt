/*
 * Gson-mapped set of twelve per-stock ratios, all mutable non-null Doubles.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Property names mostly follow their JSON keys, but div_per_share lands in dividend and num-style
 * suffixes become Pct, so trace a field by its SerializedName key.
 */
data class StockKeyStatistics(
    @SerializedName("debt_to_equity") var debtToEquity: Double,
    @SerializedName("div_per_share") var dividend: Double,
    @SerializedName("dividend_yield") var dividendYield: Double,
    @SerializedName("eps") var eps: Double,
    @SerializedName("gpm_pct") var gpmPct: Double,
    @SerializedName("npm_pct") var npmPct: Double,
    @SerializedName("opm_pct") var opmPct: Double,
    @SerializedName("payout_ratio_pct") var payoutRatioPct: Double,
    @SerializedName("pb_ratio") var pbRatio: Double,
    @SerializedName("pe_ratio") var peRatio: Double,
    @SerializedName("roa") var roa: Double,
    @SerializedName("roe") var roe: Double
)
