/*
 * Outcome kinds for a stop-loss or take-profit history alert.
 */
package id.co.brasaren.base.layout.stock.utils.events.stopLossTakeProfit

enum class SLTPHistoryAlertType {
    STOP_LOSS_SUCCESS,
    STOP_LOSS_FAILED,
    TAKE_PROFIT_SUCCESS,
    TAKE_PROFIT_FAILED
}
