/*
 * Declares a Dagger subcomponent with no modules of its own, so every binding it uses comes from
 * the parent that installs it. The Injection payment base classes get its Factory from the
 * application, call create() and pass the new instance to their subclasses. It covers the same
 * screens as CoinPaymentComponent plus the instant-deposit fragment and the withdraw activity.
 */
package id.co.brasaren.coin.feature.payment.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList.CoinPaymentWithdrawalAccountBoSFragment
import id.co.brasaren.coin.feature.payment.pages.deposit.CoinPaymentCoinDepositActivity
import id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide.CoinPaymentCoinDepositCoinTopUpGuideFragment
import id.co.brasaren.coin.feature.payment.pages.depositInstant.CoinPaymentCoinDepositInstantFragment
import id.co.brasaren.coin.feature.payment.pages.depositOtherMethod.CoinPaymentCoinDepositOtherMethodFragment
import id.co.brasaren.coin.feature.payment.pages.depositSuccess.CoinPaymentCoinDepositInstantSuccessActivity
import id.co.brasaren.coin.feature.payment.pages.depositTopUp.CoinPaymentCoinDepositTopUpActivity
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment
import id.co.brasaren.coin.feature.payment.pages.withdraw.CoinPaymentCoinWithdrawActivity

@PerFeature
@Subcomponent
interface CoinPaymentSubComponent {

    // bottom sheet
    fun inject(coinPaymentWithdrawalAccountListFragment: CoinPaymentWithdrawalAccountBoSFragment)

    // activity
    fun inject(coinPaymentCoinDepositActivity: CoinPaymentCoinDepositActivity)

    fun inject(coinPaymentCoinTopUpGuideBoSFragment: CoinPaymentCoinDepositCoinTopUpGuideFragment)

    /**
     * Absent from CoinPaymentComponent, so this fragment can be injected only through the
     * subcomponent.
     */
    fun inject(coinPaymentCoinDepositInstantFragment: CoinPaymentCoinDepositInstantFragment)

    fun inject(coinPaymentCoinDepositOtherMethodFragment: CoinPaymentCoinDepositOtherMethodFragment)

    fun inject(coinPaymentCoinDepositInstantSuccessActivity: CoinPaymentCoinDepositInstantSuccessActivity)

    fun inject(coinPaymentCoinDepositTopUpActivity: CoinPaymentCoinDepositTopUpActivity)

    fun inject(coinPaymentCoinDepositTopUpGuideFragment: CoinPaymentCoinDepositTopUpGuideFragment)

    fun inject(coinPaymentCoinDepositVAFragment: CoinPaymentCoinDepositVAFragment)

    fun inject(coinPaymentCoinWithdrawActivity: CoinPaymentCoinWithdrawActivity)

    /**
     * create() takes no arguments, so no runtime values can be bound when an instance is built.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): CoinPaymentSubComponent
    }
}
