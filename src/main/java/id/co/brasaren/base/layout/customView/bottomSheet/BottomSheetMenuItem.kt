/*
 * Holds one menu row: an icon drawable resource, its label text and a color resource that defaults
 * to R.color.new_text_black.
 */
package id.co.brasaren.base.layout.customView.bottomSheet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import id.co.brasaren.base.layout.R

data class BottomSheetMenuItem(
    @DrawableRes val menuIcon: Int,
    val menuLabel: String,
    @ColorRes val menuColor: Int = R.color.new_text_black,
)
