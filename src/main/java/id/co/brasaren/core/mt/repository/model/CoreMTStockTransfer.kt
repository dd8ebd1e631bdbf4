/*
 * Models a stock transfer read from JSON by Gson, using the serialized names. It holds a total
 * value and the list of stocks being moved. Each item records its price, lot, market value and
 * destination.
 */
package id.co.brasaren.core.mt.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class CoreMTStockTransfer(
    @SerializedName("total_value")
    val totalValue: Int,
    @SerializedName("transfer_portfolio_items")
    val transferPortfolioItems: List<TransferPortfolioItem>
) {
    /**
     * Only the item is Parcelable, so a single item can be placed in a Bundle or Intent but the
     * outer transfer cannot.
     */
    @Parcelize
    data class TransferPortfolioItem(
        @SerializedName("last_price")
        val lastPrice: Int,
        @SerializedName("lot")
        val lot: Int,
        @SerializedName("market_value")
        val marketValue: Int,
        @SerializedName("stock_code")
        val stockCode: String,
        @SerializedName("transfer_to")
        val transferTo: String
    ) : Parcelable
}
