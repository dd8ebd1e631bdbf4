/*
 * View contract for the stop-loss info presenter, adding nothing to BaseView.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossInfo

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionStopLossSimulationView : BaseView
