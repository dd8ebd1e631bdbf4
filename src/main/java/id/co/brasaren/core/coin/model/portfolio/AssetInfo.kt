/*
 * Describes one asset's currency symbol, price, id, name and logo, read from JSON by Gson.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class AssetInfo(

	@field:SerializedName("currency_symbol")
	val currencySymbol: String? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("logo")
	val logo: String? = null
)
