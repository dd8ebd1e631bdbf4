/*
 * Binds the generic Starter to ACoinTradingView by returning that class from getClassToken.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.tradingView.ACoinTradingView

class CoinTradingViewStarter: Starter<ACoinTradingView>() {
    override fun getClassToken(): Class<ACoinTradingView> {
        return ACoinTradingView::class.java
    }
}
