/*
 * Groups a stock's financial metrics as nullable lists of StockFinancialDetails, each mapped by
 * Gson from its own snake_case JSON key; callers must handle null as well as empty lists.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Names may differ from keys, e.g. netIncome reads net_incomes; the SerializedName value, not the
 * property name, must match the JSON.
 */
data class StockFinancial(
  @SerializedName("assets_to_liabilities_pct")
  var assetsToLiabilitiesPct: List<StockFinancialDetails>?,
  @SerializedName("cf_financing_acts")
  var cfFinancingActs: List<StockFinancialDetails>?,
  @SerializedName("cf_investing_acts")
  var cfInvestingActs: List<StockFinancialDetails>?,
  @SerializedName("cf_operating_acts")
  var cfOperatingActs: List<StockFinancialDetails>?,
  @SerializedName("net_incomes")
  var netIncome: List<StockFinancialDetails>?,
  @SerializedName("total_assets")
  var totalAssets: List<StockFinancialDetails>?,
  @SerializedName("total_liabilities")
  var totalLiabilities: List<StockFinancialDetails>?,
  @SerializedName("total_revenues")
  var totalRevenue: List<StockFinancialDetails>?,
  @SerializedName("operating_profits")
  var operatingProfit: List<StockFinancialDetails>?,
  @SerializedName("net_profit_margins")
  var netProfitMargin: List<StockFinancialDetails>?,
  @SerializedName("debt_equity_ratios")
  var debtEquityRatio: List<StockFinancialDetails>?
)
