/*
 * Pairs each trade side with its display text, badge style and badge background, and turns several
 * side codes into a side.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import id.co.brasaren.base.layout.stock.R

enum class ActionType(
    val status: String,
    @StringRes val stringId: Int,
    @StyleRes val actionStyle: Int,
    @DrawableRes val actionBackground: Int
) {
    BUY(
        status = "BUY",
        stringId = R.string.BUY,
        actionStyle = R.style.Badge_Blue,
        actionBackground = R.drawable.bg_badge_blue_rounded_12
    ),
    SELL(
        status = "SELL",
        stringId = R.string.SELL,
        actionStyle = R.style.Badge_Red,
        actionBackground = R.drawable.bg_badge_red_rounded_12
    );

    companion object {
        /**
         * Matching is exact and case-sensitive: "1", "BUY" and "BELI" give BUY; "2", "SELL" and
         * "JUAL" give SELL; anything else, such as "buy", gives null.
         */
        fun getByKey(status: String): ActionType? = when (status) {
            "1", "BUY", "BELI" -> BUY
            "2", "JUAL", "SELL" -> SELL
            else -> null
        }
    }
}
