package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTTradeStatus(
    @SerializedName("code")
    val code: String,
    @SerializedName("status_margin")
    val statusMargin: String,
    @SerializedName("stock_mt")
    var stockMT: CoreMTStatus? = null
) {
    /**
     * Both flags are read from stockMT on each call, so they hold for an instance that Gson
     * builds without running any initializer, and follow a later stockMT.
     */
    val suspendBuy get() = stockMT?.statusTradeBuy == "SUSPEND_BUY"
    val suspendSell get() = stockMT?.statusTradeSell == "SUSPEND_SELL"
}
