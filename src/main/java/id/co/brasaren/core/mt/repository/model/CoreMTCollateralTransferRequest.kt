/*
 * Request body listing the stock items whose collateral is being transferred.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTCollateralTransferRequest(
    @SerializedName("collateral_stocks")
    val collateralStocks: List<CoreMTStockItem>
)
