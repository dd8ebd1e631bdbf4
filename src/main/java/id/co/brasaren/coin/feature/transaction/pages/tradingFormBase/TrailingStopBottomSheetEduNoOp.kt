/*
 * Holds a no-argument lambda that has no effect when invoked.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

val TrailingStopBottomSheetEduNoOp: () -> Unit = {}
