/*
 * Declares a contract that builds a BaseFragment for an asset and a quote currency, each with its
 * decimal point count.
 */
package id.co.brasaren.base.layout.fragments.coinOrderBook

import id.co.brasaren.base.android.base.BaseFragment

interface CoinTransactionTradingOrderBook {
    /**
     * Implementations inherit these defaults and cannot redeclare them, so omitted arguments mean
     * no listener, clicks enabled, no source and 10 items.
     */
    fun createFragment(assetId: String, assetDecimalPoint: Int, quoteCurrency: String, quoteCurrencyDecimalPoint: Int,
                       onValueUpdateListener: OnValueUpdatedListener? = null, enableClick: Boolean = true, source: String? = null,
    maxItem: Int = 10): BaseFragment
}
