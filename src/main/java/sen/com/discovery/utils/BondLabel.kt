/*
 * Lists bond badge labels, each pairing a drawable icon with a badge theme, DEFAULT unless given.
 */
package sen.com.discovery.utils

import id.co.brasaren.base.layout.customView.listOfBadges.BadgeTheme
import sen.com.discovery.R

enum class BondLabel(
    val icon: Int,
    val theme: BadgeTheme = BadgeTheme.DEFAULT
) {
    COUPON_RATE(R.drawable.v3_ic_coupon_outline),
    ISLAMIC(R.drawable.v3_ic_syariah_outline, theme = BadgeTheme.GREEN),
    MATURITY_DATE(R.drawable.v3_ic_hourglass_outline),
    COUPON_FREQUENCY(R.drawable.v3_ic_calendar_outline),
    /**
     * The three ranking labels share one trophy icon and the yellow theme, so only the constant
     * tells them apart.
     */
    HIGHEST_COUPON_RATE(R.drawable.v3_ic_trophy_outline, theme = BadgeTheme.YELLOW),
    HIGHEST_YIELD(R.drawable.v3_ic_trophy_outline, theme = BadgeTheme.YELLOW),
    CLOSEST_TO_MATURITY(R.drawable.v3_ic_trophy_outline, theme = BadgeTheme.YELLOW)
}
