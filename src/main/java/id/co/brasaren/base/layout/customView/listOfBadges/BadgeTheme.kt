/*
 * Pairs each badge style with a background drawable and a text color. The adapter uses that color
 * to tint both the badge title and its icon.
 */
package id.co.brasaren.base.layout.customView.listOfBadges

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

enum class BadgeTheme(
    @DrawableRes val background: Int,
    @ColorRes val textColor: Int
) {
    DEFAULT(R.drawable.v3_bg_surface_secondary_rounded_24, R.color.v3_text_tertiary),
    YELLOW(R.drawable.v3_bg_badge_theme_yellow_rounded_24, R.color.v3_yellow_8),
    GREEN(R.drawable.v3_bg_badge_theme_green_rounded_24, R.color.v3_green_7)
}
