/*
 * Holds one auto-refresh rule read by Gson from the JSON keys in its annotations; PortfolioManager
 * returns a list of these.
 */
package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName

class AutoRefreshConfig(

        @SerializedName("min_asset")
        val minWalletAmt: Int,

        @SerializedName("max_asset")
        val maxWalletAmt: Int,

        @SerializedName("multiply_interval")
        val numberOfMinuteRefresh: Int? = 0,

        @SerializedName("valid_until")
        val millisecond: Int? = 0
)
