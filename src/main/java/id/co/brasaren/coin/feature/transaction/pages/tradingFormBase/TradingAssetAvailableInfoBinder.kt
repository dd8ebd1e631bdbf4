/*
 * Binds a bottom sheet's content view by setting the available-asset info string on its
 * tvDefaultText view.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.coin.feature.transaction.R

class TradingAssetAvailableInfoBinder(private val context: Context) :
    (View, BottomSheetDialog) -> Unit {
    override fun invoke(v: View, sheetDialog: BottomSheetDialog) {
        // Because the lookup is nullable and uses run, a layout without tvDefaultText skips the
        // assignment instead of throwing.
        v.findViewById<TextView?>(R.id.tvDefaultText)?.run {
            text = context.getString(R.string.COIN_TRANSACTION_TRADING_ASSET_AVAILABLE_INFO)
        }
    }
}
