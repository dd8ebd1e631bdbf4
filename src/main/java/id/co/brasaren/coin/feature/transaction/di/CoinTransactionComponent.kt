/*
 * Declares the Dagger graph for the transaction feature, built from eight modules. Dagger
 * generates its implementation at build time. An Application implementing
 * CoinTransactionComponentProvider returns it, and the base screen classes in this package pass it
 * to injectComponent during initInjector. Each inject method fills the @Inject members of an
 * activity, fragment or view model that already exists, so view models receive their dependencies
 * after construction rather than being created by this component.
 */
package id.co.brasaren.coin.feature.transaction.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.transaction.pages.addressBook.CoinTransactionAddressBookViewModel
import id.co.brasaren.coin.feature.transaction.pages.addressSearch.CoinTransactionAddressSearchViewModel
import id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail.CoinTransactionAdvancedOrderDetailViewModel
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderFragment
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderViewModel
import id.co.brasaren.coin.feature.transaction.pages.order.CoinTransactionOrderActivity
import id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation.CoinTransactionOrderBookSimulationFragment
import id.co.brasaren.coin.feature.transaction.pages.orderDetail.CoinTransactionOrderDetailViewModel
import id.co.brasaren.coin.feature.transaction.pages.orderList.CoinTransactionOrdersListViewModel
import id.co.brasaren.coin.feature.transaction.pages.qrScan.CoinTransactionQrScanActivity
import id.co.brasaren.coin.feature.transaction.pages.send.CoinTransactionSendViewModel
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder.CoinTransactionSendAndReceiveOrderFragment
import id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail.CoinTransactionSendAndReceiveOrderDetailViewModel
import id.co.brasaren.coin.feature.transaction.pages.stake.CoinTransactionStakeViewModel
import id.co.brasaren.coin.feature.transaction.pages.stakeDetail.CoinTransactionStakeDetailActivity
import id.co.brasaren.coin.feature.transaction.pages.stakeSection.CoinTransactionStakeSectionViewModel
import id.co.brasaren.coin.feature.transaction.pages.stakeSimulation.CoinTransactionStakeSimulationViewModel
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryFragment
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistoryDetail.CoinTransactionStakeTransactionHistoryDetailActivity
import id.co.brasaren.coin.feature.transaction.pages.staking.CoinTransactionStakingViewModel
import id.co.brasaren.coin.feature.transaction.pages.stakingTnC.CoinTransactionStakingTnCActivity
import id.co.brasaren.coin.feature.transaction.pages.stopLossEdit.CoinTransactionEditAdvancedOrderViewModel
import id.co.brasaren.coin.feature.transaction.pages.stopLossInfo.CoinTransactionStopLossSimulationFragment
import id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo.CoinTransactionTakeProfitSimulationFragment
import id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo.CoinTransactionTakeProfitStopLossInfoActivity
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeViewModel
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteFragment
import id.co.brasaren.coin.feature.transaction.pages.tradeLite.CoinTradeLiteViewModel
import id.co.brasaren.coin.feature.transaction.pages.tradePro.CoinTransactionTradingProFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend.CoinTransactionTradingFormAmendFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder.CoinTransactionTradingOpenOrderViewModel
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss.CoinTransactionTradingTakeProfitStopLossFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend.CoinTransactionTradingTakeProfitStopLossAmendFragment
import id.co.brasaren.coin.feature.transaction.pages.transactionHistory.CoinTransactionHistoryActivity
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail.CoinTransactionCoinHistoryDetailActivity
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList.CoinTransactionCoinHistoryListFragment
import id.co.brasaren.coin.feature.transaction.pages.unstaking.CoinTransactionUnstakingViewModel
import id.co.brasaren.core.auth.di.AuthModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ContextModule::class,
        ConfigModule::class,
        AnalyticsModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        CoreUserModule::class,
        AuthModule::class,
        CoreKYCModule::class
    ]
)
interface CoinTransactionComponent {

    /**
     * Screens injected here draw on this one graph, so their singleton-scoped objects are the same
     * ones every other caller of this component sees.
     */
    fun inject(activity: CoinTransactionQrScanActivity)

    /**
     * CoinTransactionSendViewModel, like CoinTradeViewModel, can also be injected from
     * CoinTransactionSubComponent. The graph the caller picks decides whether it gets singleton or
     * per-feature instances.
     */
    fun inject(viewModel: CoinTransactionSendViewModel)

    fun inject(viewModel: CoinTransactionAddressBookViewModel)
    fun inject(viewModel: CoinTransactionAddressSearchViewModel)

    fun inject(viewModel: CoinTransactionCoinOrderViewModel)
    fun inject(viewModel: CoinTransactionOrderDetailViewModel)
    fun inject(viewModel: CoinTransactionOrdersListViewModel)

    fun inject(viewModel: CoinTransactionSendAndReceiveOrderDetailViewModel)
    fun inject(fragment: CoinTransactionSendAndReceiveOrderFragment)

    fun inject(fragment: CoinTransactionAmendOrderFragment)
    fun inject(activity: CoinTransactionOrderActivity)

    fun inject(viewModel: CoinTransactionEditAdvancedOrderViewModel)
    fun inject(viewModel: CoinTransactionAdvancedOrderDetailViewModel)

    fun inject(fragment: CoinTransactionTakeProfitSimulationFragment)
    fun inject(fragment: CoinTransactionStopLossSimulationFragment)
    fun inject(activity: CoinTransactionTakeProfitStopLossInfoActivity)

    /**
     * This overload is also declared in CoinTransactionSubComponent, so binding changes for this
     * type must be satisfiable by both graphs.
     */
    fun inject(viewModel: CoinTradeViewModel)

    /**
     * The fragment and its view model need separate calls, because injecting one never fills the
     * members of the other.
     */
    fun inject(fragment: CoinTradeLiteFragment)
    fun inject(viewModel: CoinTradeLiteViewModel)
    fun inject(fragment: CoinTransactionTradingProFragment)

    fun inject(fragment: CoinTransactionTradingFormFragment)
    fun inject(fragment: CoinTransactionTradingFormAmendFragment)
    fun inject(viewModel: CoinTransactionTradingOpenOrderViewModel)

    fun inject(fragment: CoinTransactionTradingTakeProfitStopLossFragment)
    fun inject(fragment: CoinTransactionTradingTakeProfitStopLossAmendFragment)

    /**
     * Injecting an activity does not reach the fragments it hosts, so the history activity, list
     * fragment and detail activity each need their own call.
     */
    fun inject(activity: CoinTransactionCoinHistoryDetailActivity)
    fun inject(fragment: CoinTransactionCoinHistoryListFragment)
    fun inject(activity: CoinTransactionHistoryActivity)

    fun inject(fragment: CoinTransactionOrderBookSimulationFragment)

    /**
     * Declaration order and grouping mean nothing to Dagger. Only the parameter types matter, and
     * no two overloads may take the same type.
     */
    fun inject(viewModel: CoinTransactionStakeSimulationViewModel)
    fun inject(viewModel: CoinTransactionStakingViewModel)
    fun inject(viewModel: CoinTransactionStakeViewModel)
    fun inject(viewModel: CoinTransactionStakeSectionViewModel)

    fun inject(viewModel: CoinTransactionUnstakingViewModel)

    fun inject(activity: CoinTransactionStakeDetailActivity)
    fun inject(activity: CoinTransactionStakingTnCActivity)
    fun inject(fragment: CoinTransactionStakeTransactionHistoryFragment)
    fun inject(activity: CoinTransactionStakeTransactionHistoryDetailActivity)
}
