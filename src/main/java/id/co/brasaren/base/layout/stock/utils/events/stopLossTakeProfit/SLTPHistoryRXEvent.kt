/*
 * Event value carrying which stop-loss/take-profit alert outcome occurred.
 */
package id.co.brasaren.base.layout.stock.utils.events.stopLossTakeProfit

data class SLTPHistoryRXEvent(val alertType: SLTPHistoryAlertType)
