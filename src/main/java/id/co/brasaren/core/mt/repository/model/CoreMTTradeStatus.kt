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
     * Both flags are computed once, at construction. Reassigning stockMT later leaves them
     * unchanged.
     */
    var suspendBuy = stockMT?.statusTradeBuy == "SUSPEND_BUY"
    var suspendSell = stockMT?.statusTradeSell == "SUSPEND_SELL"
}
