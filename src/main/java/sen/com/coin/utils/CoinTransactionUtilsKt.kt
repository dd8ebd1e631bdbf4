/*
 * Configures a selection adapter as a horizontal row of percentage chips built from `Percentage`
 * titles. It sets the colours, text style and spacing, replaces the items, attaches the adapter to
 * the given `RecyclerView`, and returns the same adapter.
 */
@file:JvmName("CoinTransactionUtilsKt")

package sen.com.coin.utils

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.style.utils.ViewUtils

import sen.com.coin.R

fun BrasarenSelectionMatchParentAdapter.setupPercentageMode(
    rv: RecyclerView,
    onAction: ((Int) -> Unit)?,
) = apply {
    val theme = BrasarenSelectionMatchParentAdapter.ColorTheme(
        R.color.text_secondary,
        R.color.bluePrimary,
        Pair(false, R.color.greyPrimarySoft),
        Pair(false, R.color.bluePrimary)
    )
    colorTheme = theme
    textStyle = R.style.Caption_Bold
    radius = 4
    customPadding = 6
    // The selection is cleared before the items are reloaded.
    selected = null
    // The callback receives only the chip position, which matches the index in
    // `Percentage.values()`. For example, position 2 maps to `TRI_QUARTER` (0.75).
    setOnItemClick { _, position -> onAction?.invoke(position) }

    // Existing items are cleared first, so calling setup again does not append a second set of
    // four chips.
    clear()
    addItems(CoinTransactionUtils.Percentage.values().map { it.title })
    ViewUtils.setupHorizontalRecyclerView(rv, this, 4, false)
}
