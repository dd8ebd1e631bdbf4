/*
 * Investment objectives with a numeric id and title string. Declaration order differs from id
 * order, so look up by id.
 */
package id.co.brasaren.feature.kyc.utils

import androidx.annotation.StringRes
import id.co.brasaren.feature.kyc.R

enum class KeyInvestmentObjective(
    val id: Int,
    @StringRes val title: Int
) {
    INVESTMENT(2, R.string.INVESTMENT),
    PRICE_INCREASES(1, R.string.PRICE_INCREASES),
    SPECULATION(3, R.string.SPECULATION),
    EARN_INCOME(4, R.string.EARN_INCOME)
}
