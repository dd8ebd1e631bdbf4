/*
 * Shows a bottom sheet that lists stock order types for the user to pick from. getTradeTypeDialog
 * builds a titled sheet whose custom view holds a list. The private RecyclerView extension fills
 * that list, filtered by the two flags. A tap on an item is passed to the caller and then closes
 * the sheet.
 */
package id.co.brasaren.base.layout.stock.helper

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.adapters.StockTradeTypeAdapter
import id.co.brasaren.base.layout.stock.enum_.StockTradeType
import id.co.brasaren.base.layout.stock.model.viewparam.StockTradeTypeItemViewParam
import id.co.brasaren.base.style.utils.ViewUtils

object StockTradeTypeHelper {
    fun getTradeTypeDialog(
        mContext: Context,
        showMarketOrder: Boolean = false,
        showAutoOrder: Boolean = true,
        onClick: ((item: StockTradeTypeItemViewParam) -> Unit)? = null
    ): BottomSheetDialog {
        return BottomSheetPlain(mContext)
            .withTitle(R.string.STOCK_ORDER_TYPE)
            .withCustomView(R.layout.stock_trade_type_list) { v, dialog ->
                val adapter = v.findViewById<RecyclerView>(R.id.rvList)
                    .setupTradeTypeAdapter(showMarketOrder, showAutoOrder)

                // The callback runs before dismissal, so it sees the chosen item while the sheet
                // is still open; with a null onClick a tap only closes the sheet.
                adapter.setOnItemClick { item, _ ->
                    onClick?.invoke(item)
                    dialog?.dismiss()
                }
            }
            .withCloseButton()
            .show()
    }

    private fun RecyclerView.setupTradeTypeAdapter(
        showMarketOrder: Boolean,
        showAutoOrder: Boolean
    ): StockTradeTypeAdapter {
        val adapter = StockTradeTypeAdapter()
        ViewUtils.setupRecyclerView(this, adapter)

        buildList<StockTradeTypeItemViewParam> {
            // Items are added straight to the adapter in the enum's declaration order. Only
            // MARKET_ORDER and AUTO_ORDER can be dropped, so every other type is always listed;
            // with the defaults, market order is hidden and auto order is shown.
            for (tradeType in StockTradeType.values()) {
                if (tradeType == StockTradeType.MARKET_ORDER) {
                    if (!showMarketOrder) continue // skip Market Order
                }
                if (tradeType == StockTradeType.AUTO_ORDER) {
                    if (!showAutoOrder) continue // skip Auto Order
                }

                adapter.addItem(StockTradeTypeItemViewParam(tradeType))
            }
        }

        return adapter
    }
}
