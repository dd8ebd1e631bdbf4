/*
 * Gson maps a user's whole coin portfolio from JSON: asset total, per-coin CoinPortfolio entries
 * and return figures, each number paired with a ready-made label string.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable val with no default, so Kotlin callers must pass all ten values.
 */
data class UserCoinPortfolios(
  @SerializedName("brasaren_id")
  val brasarenId: Int?,
  @SerializedName("asset_total")
  val assetTotal: Double?,
  @SerializedName("asset_total_label")
  val assetTotalLabel: String?,
  @SerializedName("assets")
  val assets: List<CoinPortfolio>?,
  @SerializedName("return_percentage")
  val returnPercentage: Double?,
  @SerializedName("return_percentage_label")
  val returnPercentageLabel: String?,
  @SerializedName("return_total")
  val returnTotal: Double?,
  @SerializedName("return_total_label")
  val returnTotalLabel: String?,
  @SerializedName("total_invested_label")
  val totalInvestedLabel: String?,
  @SerializedName("currency_symbol")
  val currencySymbol: String?
)
