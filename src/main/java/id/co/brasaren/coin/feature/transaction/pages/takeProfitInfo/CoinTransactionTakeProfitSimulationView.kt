/*
 * An empty view contract for the take-profit presenter, adding nothing to BaseView.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionTakeProfitSimulationView : BaseView
