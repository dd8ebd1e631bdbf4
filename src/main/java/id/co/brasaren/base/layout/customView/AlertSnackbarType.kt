/*
 * Maps each alert type to the resources Alert uses for the card stroke, card fill, icon, and the
 * message text and close-button tint.
 */
package id.co.brasaren.base.layout.customView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

enum class AlertSnackbarType(
    @ColorRes val borderColor: Int,
    @DrawableRes val icon: Int?,
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) {
    SUCCESS(
        borderColor = R.color.v3_status_success,
        icon = R.drawable.ic_alert_success,
        textColor = R.color.v3_text_primary,
        backgroundColor = R.color.v3_surface_primary,
    ),
    WARNING(
        borderColor = R.color.v3_yellow_5,
        icon = R.drawable.v3_ic_alert_filled,
        textColor = R.color.v3_text_primary,
        backgroundColor = R.color.v3_surface_primary
    ),
    ERROR(
        borderColor = R.color.v3_red_6,
        icon = R.drawable.ic_alert_error,
        textColor = R.color.v3_text_primary,
        backgroundColor = R.color.v3_surface_primary
    ),
    /**
     * The only type without an icon, and the only one using inverse surface and text colors
     * instead of the primary ones.
     */
    GENERAL(
        borderColor = R.color.v3_surface_inverse,
        icon = null,
        textColor = R.color.v3_text_inverse_variant,
        backgroundColor = R.color.v3_surface_inverse
    )
}
