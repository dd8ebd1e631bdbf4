/*
 * Defines callbacks a child trade view receives: a navigation source string and refreshed trade
 * data.
 */
package id.co.brasaren.coin.feature.share.pages.coinTradeLite

import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse

interface CoinTradeChildAction {
    fun onNavigateFromTab(source: String)
    /**
     * All three arguments are nullable, so implementers must handle partial or absent data.
     */
    fun onTradeInfoUpdated(
        coinDetails: CoinDetails?,
        coinInfo: CoinTradeInfoV4?,
        coinTransactionSetting: CoinTransactionSettingResponse?,
    )
}
