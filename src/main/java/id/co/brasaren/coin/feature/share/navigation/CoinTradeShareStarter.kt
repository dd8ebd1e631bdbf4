/*
 * Binds the generic Starter to CoinTradeShareActivity by returning that activity's Java class from
 * getClassToken.
 */
package id.co.brasaren.coin.feature.share.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeShareActivity

class CoinTradeShareStarter : Starter<CoinTradeShareActivity>() {
    override fun getClassToken() = CoinTradeShareActivity::class.java
}
