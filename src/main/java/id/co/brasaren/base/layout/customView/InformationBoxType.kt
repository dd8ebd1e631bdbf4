/*
 * Maps each information box severity to the resources that InformationBox.setupNotification
 * applies: card background, border, text colour, action button colour, icon and close tint, and
 * default icon. In every entry the text colour also serves as the tint. Only CRITICAL uses a
 * different button colour.
 */
package id.co.brasaren.base.layout.customView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

enum class InformationBoxType(
    @ColorRes val background: Int,
    @ColorRes val border: Int,
    @ColorRes val texColor: Int,
    @ColorRes val buttonColor: Int,
    @ColorRes val tint: Int,
    @DrawableRes val icon: Int
) {
    INFO(
        R.color.v3_surface_information,
        R.color.v3_border_info,
        R.color.v3_text_info,
        R.color.v3_interactive_default,
        R.color.v3_text_info,
        R.drawable.ic_info_full
    ),
    WARNING(
        R.color.v3_surface_warning,
        R.color.v3_border_warning,
        R.color.v3_text_warning,
        R.color.v3_interactive_default,
        R.color.v3_text_warning,
        R.drawable.ic_warning_new
    ),
    CRITICAL(
        R.color.v3_surface_critical,
        R.color.v3_border_critical,
        R.color.v3_text_critical,
        R.color.v3_interactive_critical,
        R.color.v3_text_critical,
        R.drawable.ic_critical_new
    )
}
