/*
 * Gson model for a trade-list response; the JSON array tradelist fills trades, which stays empty
 * if the key is absent.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseTradeList : AndrewResponse() {
    @SerializedName("tradelist")
    var trades: List<StockOrder> = emptyList()
}
