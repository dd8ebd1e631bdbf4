/*
 * Declares a Dagger component that builds its graph from the analytics, config, context, app-base
 * and core coin, stock, KYC, payment and user modules, and fills the injected fields of the listed
 * payment screens. The application exposes it through CoinPaymentComponentProvider, and the Base
 * payment classes fetch it in initInjector and pass it to their subclasses.
 */
package id.co.brasaren.coin.feature.payment.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AnalyticsModule::class,
        ConfigModule::class,
        ContextModule::class,
        AppBaseModule::class,
        CoreCoinModule::class,
        CoreStockModule::class,
        CoreKYCModule::class,
        CorePaymentModule::class,
        CoreUserModule::class
    ]
)
/**
 * Each inject overload is chosen by the argument's static type, so a screen must pass itself as
 * its own class to get its fields filled.
 */
interface CoinPaymentComponent {

    // bottom sheet
    fun inject(coinPaymentWithdrawalAccountListFragment: CoinPaymentWithdrawalAccountBoSFragment)

    // activity
    fun inject(coinPaymentCoinDepositActivity: CoinPaymentCoinDepositActivity)

    fun inject(coinPaymentCoinTopUpGuideBoSFragment: CoinPaymentCoinDepositCoinTopUpGuideFragment)

    fun inject(coinPaymentCoinDepositOtherMethodFragment: CoinPaymentCoinDepositOtherMethodFragment)

    fun inject(coinPaymentCoinDepositInstantSuccessActivity: CoinPaymentCoinDepositInstantSuccessActivity)

    fun inject(coinPaymentCoinDepositTopUpActivity: CoinPaymentCoinDepositTopUpActivity)

    fun inject(coinPaymentCoinDepositTopUpGuideFragment: CoinPaymentCoinDepositTopUpGuideFragment)

    /**
     * CoinPaymentCoinDepositInstantFragment and CoinPaymentCoinWithdrawActivity have overloads
     * only in CoinPaymentSubComponent.
     */
    fun inject(coinPaymentCoinDepositVAFragment: CoinPaymentCoinDepositVAFragment)
}
