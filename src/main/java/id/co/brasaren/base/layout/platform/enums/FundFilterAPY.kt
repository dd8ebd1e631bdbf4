/*
 * A single filter option pairing a string resource label with a key. getByKey returns the matching
 * entry, or APY_7D for null or unknown keys.
 */
package id.co.brasaren.base.layout.platform.enums

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.platform.R

enum class FundFilterAPY(@StringRes val label: Int, val key: String) {
    APY_7D(R.string.THEME_FUND_LIST_7D_APY_RETURN, "7D");

    companion object {
        fun getByKey(key: String?): FundFilterAPY {
            return values().find { it.key == key } ?: APY_7D
        }
    }
}
