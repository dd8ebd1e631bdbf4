/*
 * Fills ODT widgets: the multiplier badge, the multiplier return badge, the force-sell message and
 * the disclaimer lines. The setup functions set text even when they hide the view.
 */
package id.co.brasaren.base.layout.stock.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.formatIconSuffix
import id.co.brasaren.base.android.formatUS
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.enum_.ODTForceSellType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView

object StockODTHelper {
    private const val minimumMultiplierValue = 0.0

    /**
     * The parent is shown only for a multiplier above 0.0, and the badge text uses formatUS(1),
     * which gives one decimal place.
     */
    fun setupMultiplier(parentView: View, multiplierTextView: TextView, multiplier: Double) {
        ViewUtils.visibleOrGone(multiplier > minimumMultiplierValue, parentView)

        multiplierTextView.text = multiplierTextView.context.getString(
            R.string.ODT_MULTIPLIER_BADGE,
            multiplier.formatUS(1)
        )
    }

    /**
     * The badge is the percent in parentheses after two leading spaces, passed to formatIconSuffix
     * with white color. A null return hides the parent, and a missing tvMultiplierReturnValue is
     * skipped.
     */
    fun setupMultiplierReturn(parentView: View, multiplierReturn: Double?){
        val pct = multiplierReturn.toPercent(2,true)
        val badgeStr = "  ($pct)"
        val multiple=
            badgeStr.formatIconSuffix(
                parentView.context,
                ContextCompat.getColor(parentView.context, R.color.white)
            )
        ViewUtils.visibleOrGone(multiplierReturn != null, parentView)
        parentView.findTextView(R.id.tvMultiplierReturnValue)?.text = multiple
    }

    /**
     * Only RATIO gets its own text; every other or unknown type gets the close-market text.
     */
    fun getForceSellMessageByType(forceSellType: String): Int {
        return when (ODTForceSellType.getByKey(forceSellType)) {
            ODTForceSellType.RATIO -> R.string.ODT_FORCE_SELL_DESC_RATIO
            else -> R.string.ODT_FORCE_SELL_DESC_CLOSE_MARKET
        }
    }

    fun getDisclaimerText(
        disclaimers: List<String>?,
        context: Context?,
        closeTime: String
    ): List<String>? {
        // The default list is built before orDefault runs, even when disclaimers is given.
        return disclaimers.orDefault(getDefaultOdtDisclaimer(context, closeTime))
    }

    private fun getDefaultOdtDisclaimer(
        context: Context?,
        closeTime: String,
    ): List<String>? {
        // A null context yields null, and closeTime fills only the first line.
        return context?.let {
            listOf(
                it.getString(
                    R.string.STOCK_POPUP_CONFIRM_V3_DT_BUY_DISCLAIMER_INFO_1,
                    closeTime
                ),
                it.getString(R.string.STOCK_POPUP_CONFIRM_V3_DT_BUY_DISCLAIMER_INFO_2)
            )
        }
    }
}
