/*
 * Maps the reply to a bond buy or sell order into nullable fields named by Gson snake_case keys.
 */
package id.co.brasaren.core.bonds.model.buySell

import com.google.gson.annotations.SerializedName

/**
 * tradingDate is read as a Long, while processingDay, like the amounts, is a Double. Any key
 * absent from the JSON leaves its field null.
 */
data class ResponseBondOrderBuySell(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("brasaren_id")
	val brasarenId: Int? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("face_value")
	val faceValue: Double? = null,

	@field:SerializedName("unit")
	val unit: Double? = null,

	@field:SerializedName("total")
	val total: Double? = null,

	@field:SerializedName("accrued_interest")
	val accruedInterest: Double? = null,

	@field:SerializedName("duty_stamp")
	val dutyStamp: Double? = null,

	@field:SerializedName("trading_date")
	val tradingDate: Long? = null,

	@field:SerializedName("processing_day")
	val processingDay: Double? = null
)
