/*
 * Extension functions that turn the coin selection adapters into rows of percentage buttons bound
 * to a RecyclerView. Each one sets colors, text style, corner radius and padding on the adapter,
 * resets selected to null, routes item clicks to an optional callback with the clicked position,
 * adds entries from a CoinTransactionUtils enum in declaration order, then passes the list and
 * adapter to ViewUtils with a count of 4. Each returns the same adapter, so the call can be
 * chained.
 */
@file:JvmName("CoinTransactionUtilsKt")

package id.co.brasaren.base.layout.coin.utils

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinTrailingDeltaAdapter
import id.co.brasaren.base.style.utils.ViewUtils

fun BrasarenCoinSelectionMatchParentAdapter.setupPercentageMode(
    rv: RecyclerView,
    onAction: ((Int) -> Unit)?
): BrasarenCoinSelectionMatchParentAdapter {
    this.colorTheme = (
        BrasarenCoinSelectionMatchParentAdapter.ColorTheme(
            fontDefault = R.color.v3_text_tertiary,
            fontSelected = R.color.v3_interactive_default,
            backgroundSelected = Pair(false, R.color.v3_border_tertiary),
            backgroundDefault = Pair(false, R.color.v3_interactive_default)
        )
    )
    this.textStyle = R.style.Caption_Bold
    this.radius = 4
    this.customPadding = 4
    this.selected = null
    // The callback gets only the position; with Percentage entries, position 2 is TRI_QUARTER with
    // value 0.75. A null onAction leaves clicks without effect.
    this.setOnItemClick { _, i -> onAction?.invoke(i) }
    // Clearing before adding keeps repeated setup calls from stacking a second copy of the four
    // entries.
    this.clear()
    this.addItems(CoinTransactionUtils.Percentage.values().toList())
    ViewUtils.setupHorizontalRecyclerView(rv, this, 4, false)
    return this
}

fun BrasarenCoinSelectionMatchParentAdapter.setupPercentageModeLite(
    rv: RecyclerView,
    onAction: ((Int) -> Unit)?
): BrasarenCoinSelectionMatchParentAdapter {
    this.colorTheme = (
        BrasarenCoinSelectionMatchParentAdapter.ColorTheme(
            fontDefault = R.color.v3_text_tertiary,
            fontSelected = R.color.v3_text_primary,
            combineBackgroundColorDefault = Pair(null, R.color.v3_border_tertiary),
            combineBackgroundColorSelected = Pair(
                R.color.v3_interactive_selected,
                R.color.v3_interactive_enabled
            )
        )
    )
    this.textStyle = R.style.V3_Metadata_Bold_12
    this.radius = 8
    this.customPaddingVertical = 8
    this.selected = null
    this.setOnItemClick { _, i -> onAction?.invoke(i) }
    // No clear() runs in this variant, so entries are appended to whatever the adapter already
    // holds.
    this.addItems(CoinTransactionUtils.Percentage.values().toList())
    // Uses the spanning ViewUtils setup instead of the plain horizontal one the other two
    // functions call.
    ViewUtils.setupSpanningHorizontalRecyclerView(rv, this, 4, false)
    return this
}

fun BrasarenCoinTrailingDeltaAdapter.setupTrailingDeltaPercentage(
    rv: RecyclerView,
    onAction: ((Int) -> Unit)?
): BrasarenCoinTrailingDeltaAdapter {
    this.colorTheme = (
        BrasarenCoinTrailingDeltaAdapter.ColorTheme(
            fontDefault = R.color.v3_text_tertiary,
            fontSelected = R.color.v3_interactive_default,
            backgroundSelected = Pair(false, R.color.v3_border_tertiary),
            backgroundDefault = Pair(false, R.color.v3_interactive_default)
        )
    )
    this.textStyle = R.style.Caption_Bold
    this.radius = 4
    this.customPadding = 4
    this.selected = null
    this.setOnItemClick { _, i -> onAction?.invoke(i) }
    this.clear()
    // Positions sent to onAction follow TrailingDeltaPercentage order: 0 is ONE_PERCENT, 1 is
    // TWO_PERCENT.
    this.addItems(CoinTransactionUtils.TrailingDeltaPercentage.values().toList())
    ViewUtils.setupHorizontalRecyclerView(rv, this, 4, false)
    return this
}
