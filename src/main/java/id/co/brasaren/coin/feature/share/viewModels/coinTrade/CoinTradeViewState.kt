/*
 * Models each trade page state as a sealed hierarchy, so a when over it can be exhaustive.
 */
package id.co.brasaren.coin.feature.share.viewModels.coinTrade

import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse

sealed class CoinTradeViewState {
    object Idle : CoinTradeViewState()
    object Loading : CoinTradeViewState()

    /**
     * Unlike the nullable arguments of onTradeInfoUpdated, all three values here are non-null.
     */
    data class SetupPage(
        val coinDetails: CoinDetails,
        val coinInfo: CoinTradeInfoV4,
        val transactionSetting: CoinTransactionSettingResponse
    ) : CoinTradeViewState()

    /**
     * Both failure states carry only a message; their distinct types separate network errors from
     * other load failures.
     */
    data class OnNetworkError(val message: String) : CoinTradeViewState()
    data class OnLoadFailed(val message: String) : CoinTradeViewState()
    object ShowUserNotKYC : CoinTradeViewState()
    object ShowUserKYCVerifying : CoinTradeViewState()
    object ShowContactCS : CoinTradeViewState()
}
