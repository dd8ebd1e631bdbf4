/*
 * Enum that maps each single docked button style to its layout resource.
 */
package id.co.brasaren.base.layout.customView.buttonDocked

import androidx.annotation.LayoutRes
import id.co.brasaren.base.layout.R

enum class CTASingleButtonLayout(@LayoutRes val res: Int) {
    SINGLE_FILLED(R.layout.docked_button_single_filled),
    SINGLE_OUTLINE(R.layout.docked_button_single_outline)
}
