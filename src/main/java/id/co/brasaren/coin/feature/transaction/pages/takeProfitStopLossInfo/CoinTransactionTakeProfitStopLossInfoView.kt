/*
 * Lets the presenter ask the screen to build its tabs.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionTakeProfitStopLossInfoView : BaseView {
    fun setupTab()
}
