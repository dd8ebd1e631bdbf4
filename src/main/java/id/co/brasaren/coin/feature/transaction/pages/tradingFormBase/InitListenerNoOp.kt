/*
 * Provides a no-argument lambda whose invocation has no effect.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

val InitListenerNoOp: () -> Unit = {}
