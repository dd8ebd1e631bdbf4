/*
 * Holds tax figures read by Gson from snake_case keys: sell and buy price, accrued interest,
 * profit, taxable amount and tax.
 */
package id.co.brasaren.core.bonds.model.bondTradeInfo

import com.google.gson.annotations.SerializedName

/**
 * Nothing is computed here, so profit, taxable amount and tax keep the values sent in the reply,
 * and a missing key leaves its field null.
 */
data class TaxDetail(

	@field:SerializedName("sell_price")
	val sellPrice: Double? = null,

	@field:SerializedName("accrued_interest")
	val accruedInterest: Double? = null,

	@field:SerializedName("buy_price")
	val buyPrice: Double? = null,

	@field:SerializedName("profit")
	val profit: Double? = null,

	@field:SerializedName("taxable_amount")
	val taxableAmount: Double? = null,

	@field:SerializedName("tax")
	val tax: Double? = null
)
