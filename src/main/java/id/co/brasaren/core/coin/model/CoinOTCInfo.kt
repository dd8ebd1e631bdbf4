/*
 * Holds the show_otc_banner flag; it is nullable, so callers must handle a missing value.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinOTCInfo(
    @SerializedName("show_otc_banner")
    val isShowOtcBanner: Boolean?
)
