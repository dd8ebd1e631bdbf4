/*
 * Adds the "trades" entry, starting as a new Trade, to AndrewResponse.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseTradeDetails : AndrewResponse() {
    @SerializedName("trades") var trade = Trade()
}
