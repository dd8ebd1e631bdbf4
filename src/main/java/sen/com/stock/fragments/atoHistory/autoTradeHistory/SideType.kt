/*
 * Lists the two trade sides, and each side carries its status string plus the text, style and
 * background resources for its badge. The companion lookup maps a raw side label to a constant and
 * returns null when no label matches.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import sen.com.stock.R

enum class SideType(val status: String, @StringRes val text: Int, @StyleRes val actionStyle: Int, @DrawableRes val actionBackground: Int) {
    BUY("BUY", R.string.BUY, R.style.Badge_Blue, R.drawable.bg_badge_blue_rounded_12),
    SELL("SELL", R.string.SELL, R.style.Badge_Red, R.drawable.bg_badge_red_rounded_12)
    ;

    companion object{
        // Accepts both English and Indonesian side labels
        fun valueOf(status: String): SideType?{
            return when(status){
                "BUY", "BELI" -> BUY
                "JUAL", "SELL" -> SELL
                else -> null
            }
        }
    }
}
