/*
 * Fills a bottom sheet's content view with the order-type education content by finding an image
 * and two text views by id and setting the illustration and the title and description strings from
 * the constructor's context.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.coin.feature.transaction.R

class ShowOrderTypeBottomSheetEduBinder(private val context: Context) :
    (View, BottomSheetDialog) -> Unit {
    override fun invoke(v: View, bottomSheetDialog: BottomSheetDialog) {
        // Each lookup has a non-null type, so if the layout lacks any of these ids, the call that
        // follows throws.
        val ivImage = v.findViewById<ImageView>(R.id.ivImage)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val tvBody = v.findViewById<TextView>(R.id.tvBody)
        ivImage.setImageResource(R.drawable.illustration_order_type)
        tvTitle.text = context.getString(R.string.COIN_TRANSACTION_ORDER_TYPE_EDU_TITLE)
        tvBody.text = context.getString(R.string.COIN_TRANSACTION_ORDER_TYPE_EDU_DESC)
    }
}
