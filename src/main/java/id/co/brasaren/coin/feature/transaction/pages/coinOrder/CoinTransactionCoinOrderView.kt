/*
 * Screen contract for the order tabs; it adds nothing beyond BaseView.
 */
package id.co.brasaren.coin.feature.transaction.pages.coinOrder

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionCoinOrderView: BaseView {

}
