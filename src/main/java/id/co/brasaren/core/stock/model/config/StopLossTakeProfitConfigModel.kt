/*
 * Holds per-account-type switches and a minimum app version. Each public check passes only when
 * the version gate and its own account flag both hold.
 */
package id.co.brasaren.core.stock.model.config

import com.google.gson.annotations.SerializedName

data class StopLossTakeProfitConfigModel(

	@SerializedName("min_version")
	val minVersion: Int = 194,

	@SerializedName("account_regular")
	val accRegular: Boolean = false,

	@SerializedName("account_margin")
	val accMargin: Boolean = false,

	@SerializedName("account_day_trading")
	val accDT: Boolean = false
) {
	fun isRegularON(appVersionCode: Int) = isAppVersionOK(appVersionCode) && accRegular
	fun isMarginON(appVersionCode: Int) = isAppVersionOK(appVersionCode) && accMargin
	fun isDayTradeON(appVersionCode: Int) = isAppVersionOK(appVersionCode) && accDT

	/**
	 * The comparison is inclusive: with the default minVersion 194, code 194 passes and 193 fails.
	 */
	private fun isAppVersionOK(appVersionCode:Int) : Boolean {
		return appVersionCode >= minVersion
	}
}
