/*
 * Ties the Starter base to CoinTransactionQrScanActivity: the generic argument and getClassToken's
 * returned Class both name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.qrScan.CoinTransactionQrScanActivity

class CoinTransactionQrScanStarter : Starter<CoinTransactionQrScanActivity>() {
    override fun getClassToken() = CoinTransactionQrScanActivity::class.java
}
