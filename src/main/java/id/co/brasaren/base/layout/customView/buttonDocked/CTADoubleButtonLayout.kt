/*
 * Enum that maps each double docked call-to-action button arrangement to its layout resource.
 */
package id.co.brasaren.base.layout.customView.buttonDocked

import androidx.annotation.LayoutRes
import id.co.brasaren.base.layout.R

/**
 * Callers inflate the layout held in res.
 */
enum class CTADoubleButtonLayout(@LayoutRes val res: Int) {
    DOUBLE_SIDEBYSIDE_FILLED_INVERSE(R.layout.docked_button_double_sidebyside_filled_inverse),
    DOUBLE_VERTICAL_FILLED_INVERSE(R.layout.docked_button_double_vertical_filled_inverse),
}
