/*
 * Contract that builds a trade fragment from nullable string inputs and optional flags.
 */
package id.co.brasaren.base.layout.platform.fragments.transaction

import id.co.brasaren.base.android.base.BaseFragment

interface CoinTradeLite {
    /**
     * The result is nullable, so callers must handle a missing fragment.
     */
    fun newInstance(
        coinDetails: String?,
        coinInfo: String?,
        transactionSetting: String?,
        transactionType: String? = null,
        categoryType: String? = null,
        showTransactionTypeHeader: Boolean = true,
        coinFirstTransaction: Boolean = false,
    ): BaseFragment?
}
