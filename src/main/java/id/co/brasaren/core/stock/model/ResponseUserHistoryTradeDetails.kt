/*
 * Gson response wrapping the details of one trade, read from the JSON key result.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseUserHistoryTradeDetails : AndrewResponse() {
    @SerializedName("result")
    val result = Result()
}
