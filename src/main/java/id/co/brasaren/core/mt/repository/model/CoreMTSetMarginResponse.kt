/*
 * Decodes the reply to setting a margin; collateral_cash arrives as a string, not a number.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTSetMarginResponse(
    @SerializedName("collateral_cash")
    val collateralCash: String
)
