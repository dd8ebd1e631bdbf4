/*
 * Fixed palettes for TickerView, where each constant bundles the colour and drawable resource ids
 * that setupTickerView applies together. Declaration order gives the ordinals 0 to 3 that
 * TickerView's attribute mapping follows.
 */
package id.co.brasaren.base.layout.customView.ticker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

enum class TickerViewType(
    @ColorRes val background: Int,
    @ColorRes val textColor: Int,
    @ColorRes val buttonColor: Int,
    @ColorRes val tint: Int,
    @DrawableRes val icon: Int
) {
    /**
     * In every constant, tint equals textColor, and buttonColor is the same in all four. INFO and
     * NEUTRAL share an icon.
     */
    INFO(
        background = R.color.v3_surface_information,
        textColor = R.color.v3_text_info,
        buttonColor = R.color.v3_interactive_enabled,
        tint = R.color.v3_text_info,
        icon = R.drawable.ic_info_full
    ),
    WARNING(
        background = R.color.v3_surface_warning,
        textColor = R.color.v3_text_warning,
        buttonColor = R.color.v3_interactive_enabled,
        tint = R.color.v3_text_warning,
        icon = R.drawable.ic_warning_new
    ),
    CRITICAL(
        background = R.color.v3_surface_critical,
        textColor = R.color.v3_text_critical,
        buttonColor = R.color.v3_interactive_enabled,
        tint = R.color.v3_text_critical,
        icon = R.drawable.ic_critical_new
    ),
    NEUTRAL(
        background = R.color.v3_surface_secondary,
        textColor = R.color.v3_text_tertiary,
        buttonColor = R.color.v3_interactive_enabled,
        tint = R.color.v3_text_tertiary,
        icon = R.drawable.ic_info_full
    );
}
