/*
 * Holds a portfolio quantity that Gson fills from snake_case JSON keys. It covers pending,
 * matured, available and total figures, each paired with a label string.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a missing key stays null.
 */
data class Quantity (
	@field:SerializedName("pending_label") var pendingLabel : String? = null,
	@field:SerializedName("total") var total : Double? = null,
	@field:SerializedName("total_label") var totalLabel : String? = null,
	@field:SerializedName("matured_label") var maturedLabel : String? = null,
	@field:SerializedName("pending") var pending : Double? = null,
	@field:SerializedName("available") var available : Double? = null,
	@field:SerializedName("matured") var matured : Double? = null,
	@field:SerializedName("available_label") var availableLabel : String? = null
)
