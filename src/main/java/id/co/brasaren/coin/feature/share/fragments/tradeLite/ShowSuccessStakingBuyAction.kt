/*
 * Fills a bottom sheet layout with the staking market buy success image, title and body text. It
 * takes the form of a function of the inflated view and its optional dialog.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.coin.feature.share.R

internal class ShowSuccessStakingBuyAction(val context: Context) :
    (View, BottomSheetDialog?) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog?) {
        // The inflated layout must contain ivImage, tvTitle and tvBody. If any is missing,
        // findViewById returns null and the assignments below fail.
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = view.findViewById<TextView>(R.id.tvBody)
        ivImage.setImageResource(R.drawable.ic_new_success)
        tvTitle.text =
            context.getString(R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_TITLE)
        tvDesc.text =
            context.getString(R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_DESC)
    }

}
