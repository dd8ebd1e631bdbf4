/*
 * Declares the Dagger singleton component for payment screens. It combines the listed core,
 * analytics, context, config and base modules, and offers one inject method per activity or
 * fragment that needs fields filled. Its instance comes from the application through
 * PaymentComponentProvider, and the base classes in this package pass it to injectComponent.
 */
package sen.com.payment.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.coin.di.CoreCoinModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.education.di.EducationModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.kyc.di.CoreKYCModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.stock.di.CoreStockModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.payment.fragments.depositInstructionDetails.FDepositInstructionDetails
import sen.com.payment.fragments.paymentPickerBts.PaymentPickerBtsFragment
import sen.com.payment.fragments.primeBanner.PrimeBannerFragment
import sen.com.payment.fragments.withdrawAccountPicker.FWithdrawAccountPickerBoS
import sen.com.payment.pages.depositInstruction.ADepositInstruction
import sen.com.payment.pages.firstTimeSuccessDeposit.FirstTimeDepositInfoActivity
import sen.com.payment.pages.fundDeposit.MutualFundDepositActivity
import sen.com.payment.pages.fundWithdraw.MutualFundWithdrawActivity
import sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity.StockWithdrawalConfirmActivity
import sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess.StockWithdrawalSuccessActivity
import sen.com.payment.pages.stockWithdraw.transferMethod.TransferMethodActivity

/**
 * Singleton-scoped bindings are shared only within one component instance, so sharing them across
 * screens depends on the application returning the same instance each time.
 */
@Singleton
@Component(
    modules = [
        CorePaymentModule::class,
        AnalyticsModule::class,
        ContextModule::class,
        ConfigModule::class,
        AppBaseModule::class,
        CoreUserModule::class,
        CoreCoinModule::class,
        CoreStockModule::class,
        CoreFundModule::class,
        CoreKYCModule::class, EducationModule::class
    ]
)
interface PaymentComponent {

    fun inject(activity: MutualFundDepositActivity)
    fun inject(activity: ADepositInstruction)
    fun inject(activity: FirstTimeDepositInfoActivity)
    fun inject(activity: MutualFundWithdrawActivity)
    fun inject(fragment: FWithdrawAccountPickerBoS)
    fun inject(activity: TransferMethodActivity)
    fun inject(activity: StockWithdrawalConfirmActivity)
    fun inject(activity: StockWithdrawalSuccessActivity)
    fun inject(fragment: PaymentPickerBtsFragment)

    fun inject(fragment: FDepositInstructionDetails)
    fun inject(fragment: PrimeBannerFragment)
}
