/*
 * Gson request body pairing collateral cash and stocks with a margin limit and optional spouse and
 * dependent details.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Only collateralStocks has no default, so callers must always pass a list; cash and limit start
 * at 0.0 and every other field at null.
 */
data class CoreMTCollateralRequest(
    @SerializedName("collateral_cash")
    val collateralCash: Double = 0.0,
    @SerializedName("collateral_stocks")
    val collateralStocks: List<CoreMTTradeStockItem>,
    @SerializedName("margin_limit")
    val marginLimit: Double = 0.0,
    @SerializedName("marital_status")
    val maritalStatus: Int? = null,
    @SerializedName("total_dependents")
    val totalDependents: Int? = null,
    @SerializedName("spouse_id_number")
    val spouseIDNumber: String? = null,
    @SerializedName("spouse_name")
    val spouseName: String? = null,
    @SerializedName("spouse_dob")
    val spouseDOB: String? = null,
    @SerializedName("is_split_asset")
    val isSplitAsset: Boolean? = null
)
