/*
 * Holds a lambda that takes no arguments and does nothing.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

val GenerateOrderTypeBottomSheetNoOp: () -> Unit = {
}
