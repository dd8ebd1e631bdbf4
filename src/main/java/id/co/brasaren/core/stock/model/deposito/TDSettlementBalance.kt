/*
 * Gson model of a user's settlement amounts for T0 and T1, with every field nullable and no
 * defaults.
 */
package id.co.brasaren.core.stock.model.deposito

import com.google.gson.annotations.SerializedName

data class TDSettlementBalance(
	@SerializedName("settlementT0Amount")
	val settlementT0Amount: Double?,
	@SerializedName("settlementT1Amount")
	val settlementT1Amount: Double?,
	@SerializedName("userId")
	val userId: Int?
)
