/*
 * Marker view with no members, giving the calculation presenter its view type.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionTradingFormCalculationView : BaseView
