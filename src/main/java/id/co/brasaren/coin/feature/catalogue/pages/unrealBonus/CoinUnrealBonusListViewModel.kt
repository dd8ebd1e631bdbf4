/*
 * Drives the unreal coin bonus list screen. Actions from the view enter processEvent, which loads
 * the list, sends analytics events or picks a navigation target. Every result is written to one
 * MutableStateFlow, exposed read-only as state: Idle, a ResourceState holding the mapped list or
 * an error, or a NavigationState with a route. The Buy path first fetches the KYC summary and goes
 * to trading only when the coin KYC status is VERIFIED. The private extensions at the end turn
 * campaign data into UnrealBonusViewParams.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus

import android.os.Bundle
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter.UnrealBonusViewParams
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinRewardManager
import id.co.brasaren.core.coin.model.CoinRewardCampaign
import id.co.brasaren.core.coin.model.CoinRewardCampaignData
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CoinUnrealBonusListViewModel @AssistedInject constructor(
    private val coinRewardManager: CoinRewardManager,
    private val kycManager: KYCManager,
    private val analyticsCoinManager: AnalyticsCoinManager,
) : AbstractViewModel<CoinUnrealBonusListAction>() {

    /**
     * Starts as Idle, and each handler replaces the whole value rather than merging into it.
     */
    private val _state = MutableStateFlow<CoinUnrealBonusListState>(CoinUnrealBonusListState.Idle)
    val state: StateFlow<CoinUnrealBonusListState> = _state.asStateFlow()

    /**
     * Idle sets the state back directly, which replaces any earlier navigation or resource state.
     */
    override fun processEvent(action: CoinUnrealBonusListAction) {
        when (action) {
            is CoinUnrealBonusListAction.Idle -> _state.value = CoinUnrealBonusListState.Idle
            is CoinUnrealBonusListAction.FirstLoad -> loadData()
            is CoinUnrealBonusListAction.ItemClick -> onItemClick(action.code)
            is CoinUnrealBonusListAction.Search -> navigateToSearch(action.code)
            is CoinUnrealBonusListAction.Buy -> checkCoinKyc(action)
        }
    }


    /**
     * The analytics event is sent before the KYC request, so it is recorded even if the request
     * fails. On failure nothing is emitted and the state stays as it was.
     */
    private fun checkCoinKyc(action: CoinUnrealBonusListAction.Buy) {
        analyticsCoinManager.sendClickUnrealCoinBonusCta(action.code, "Beli Aset Kripto")
        subscribe {
            // VERIFIED opens trading for action.code, and any other coinKYCStatusType opens the
            // KYC landing route.
            kycManager.getKYCSummary()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { response ->
                        if (response.coinKYCStatusType == KYCStatusType.VERIFIED) {
                            navigateToBuy(action.code)
                        } else {
                            navigateToKYC()
                        }
                    }, {
                        // do nothing
                    }
                )
        }
    }

    private fun onItemClick(code: String) {
        analyticsCoinManager.sendClickUnrealCoinBonusSection(code)
    }

    /**
     * When the mapped list is empty, including a null campaign or null data, no state is set, so
     * the screen keeps its previous state. Errors become Resource.error.
     */
    private fun loadData() {
        subscribe {
            coinRewardManager.getListCoinUnrealBonus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { response ->
                        val list = response.result.mapToListUnrealBonusViewParams()
                        if (list.isNotEmpty()) {
                            _state.value = CoinUnrealBonusListState.ResourceState(
                                Resource.success(list)
                            )
                            // Only the first item's baseSymbol is reported. With three bonuses,
                            // one event is sent, for the first symbol.
                            analyticsCoinManager.sendViewUnrealCoinBonusSection(list.first().baseSymbol)
                        }
                    },
                    {
                        _state.value = CoinUnrealBonusListState.ResourceState(
                            Resource.error(throwable = it)
                        )
                    }
                )
        }
    }

    private fun navigateToSearch(code: String) {
        analyticsCoinManager.sendClickUnrealCoinBonusCta(code, "Cari Aset Kripto")
        _state.value = CoinUnrealBonusListState.NavigationState(NavigationPayload("main/discovery/2"))
    }

    private fun navigateToBuy(code: String) {
        // The trade route receives a serializable CoinTradePayload under "params". It carries the
        // asset code, the BUY transaction type value and a fixed source label.
        _state.value = CoinUnrealBonusListState.NavigationState(
            NavigationPayload(
                "main/trade",
                Bundle().apply {
                    putSerializable(
                        "params",
                        CoinTradePayload(
                            assetId = code,
                            transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY.value,
                            source = "coin bonus"
                        )
                    )
                }
            )
        )
    }

    private fun navigateToKYC() {
        _state.value = CoinUnrealBonusListState.NavigationState(
            NavigationPayload("kyc_landing/1/coin bonus")
        )
    }

    /**
     * Every item gets the same campaign-level rewardExpiredDuration, or 0 when config or the
     * duration is missing.
     */
    private fun CoinRewardCampaign?.mapToListUnrealBonusViewParams() = this?.data?.map {
        it.mapToUnrealBonusViewParams(this.config?.rewardExpiredDuration.orZero())
    }.orEmpty()

    /**
     * Null text fields become empty strings and null numbers become 0, so the adapter never
     * receives nulls.
     */
    private fun CoinRewardCampaignData.mapToUnrealBonusViewParams(rewardExpiredDuration: Int) = UnrealBonusViewParams(
        baseSymbol = baseSymbol.orEmpty(),
        currencySymbol = currencySymbol.orEmpty(),
        quantity = quantityLabel.orEmpty(),
        amount = amountLabel.orEmpty(),
        logo = logo.orEmpty(),
        expiredDate = expiredDate.orZero(),
        expiredDaysRemaining = expiredDaysRemaining.orZero(),
        expiredDuration = rewardExpiredDuration
    )

    @AssistedFactory
    interface FactoryImpl : Factory<CoinUnrealBonusListViewModel>
}
