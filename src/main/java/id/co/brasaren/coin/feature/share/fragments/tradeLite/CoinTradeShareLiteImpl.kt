/*
 * Implements the CoinTradeLite contract as an injectable singleton that builds the trade lite
 * fragment. Every argument goes unchanged to CoinTradeShareLiteFragment.newInstance.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.platform.fragments.transaction.CoinTradeLite
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinTradeShareLiteImpl @Inject constructor() : CoinTradeLite {
    override fun newInstance(
        coinDetails: String?,
        coinInfo: String?,
        transactionSetting: String?,
        transactionType: String?,
        categoryType: String?,
        showTransactionTypeHeader: Boolean,
        coinFirstTransaction: Boolean
    ): BaseFragment {
        // The string arguments are passed on as given, nulls included, and this layer does not
        // check them first.
        return CoinTradeShareLiteFragment.newInstance(
            coinDetails,
            coinInfo,
            transactionSetting,
            transactionType,
            categoryType,
            showTransactionTypeHeader,
            coinFirstTransaction
        )
    }
}
