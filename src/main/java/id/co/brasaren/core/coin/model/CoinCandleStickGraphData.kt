/*
 * Gson-mapped candlestick point for coin charts: open, high, low, close, price and volume as
 * doubles, with start, end and timestamp as longs plus a type string.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinCandleStickGraphData(

	@field:SerializedName("close")
	val close: Double,

	@field:SerializedName("end_time")
	val endTime: Long,

	@field:SerializedName("high")
	val high: Double,

	@field:SerializedName("low")
	val low: Double,

	@field:SerializedName("open")
	val open: Double,

	@field:SerializedName("price")
	val price: Double,

	@field:SerializedName("start_time")
	val startTime: Long,

	@field:SerializedName("timestamp")
	val timestamp: Long,

	@field:SerializedName("type")
	val type: String,

	@field:SerializedName("volume")
	val volume: Double
)
