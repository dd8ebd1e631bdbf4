/*
 * Enumerates three stateless trade actions, Idle, Init and Refresh, each a singleton object.
 */
package id.co.brasaren.coin.feature.share.viewModels.coinTrade

sealed class CoinTradeViewAction {
    object Idle: CoinTradeViewAction()
    object Init: CoinTradeViewAction()
    object Refresh: CoinTradeViewAction()
}
