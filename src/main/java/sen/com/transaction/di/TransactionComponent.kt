/*
 * Declares the Dagger component that injects the transaction screens, built from the eight listed
 * modules. An application exposes an instance through TransactionComponentProvider, and each
 * screen base class hands it to its subclass, which then calls the matching inject overload.
 */
package sen.com.transaction.di

import dagger.Component
import id.co.brasaren.base.analytics.di.AnalyticsModule
import id.co.brasaren.base.core.di.AppBaseModule
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.core.config.di.ConfigModule
import id.co.brasaren.core.fund.di.CoreFundModule
import id.co.brasaren.core.fund.di.CoreInvestModule
import id.co.brasaren.core.payment.di.CorePaymentModule
import id.co.brasaren.core.user.di.CoreUserModule
import javax.inject.Singleton
import sen.com.transaction.fragments.autoOrder.AutoBuyMutualFundFragment
import sen.com.transaction.fragments.guidePayment.PaymentGuideFragment
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundActivity
import sen.com.transaction.pages.autoBuyConfirmation.AutoBuyConfirmationActivity
import sen.com.transaction.pages.autoBuyDetail.AutoBuyDetailActivity
import sen.com.transaction.pages.autoBuyUpdate.AutoBuyUpdateActivity
import sen.com.transaction.pages.depositConfirm.DepositConfirmActivity
import sen.com.transaction.pages.paymentList.PaymentListActivity
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment
import sen.com.transaction.pages.portfolioWithdraw.PortfolioWithdrawActivity
import sen.com.transaction.pages.rdnConfirm.RDNConfirmActivity
import sen.com.transaction.pages.transactionProgress.TransactionProgressActivity
import sen.com.transaction.pages.vaConfirm.VAConfirmActivity

@Singleton
@Component(modules = [
    ContextModule::class,
    CoreUserModule::class,
    AnalyticsModule::class,
    CoreInvestModule::class,
    ConfigModule::class,
    AppBaseModule::class,
    CoreFundModule::class,
    CorePaymentModule::class])
interface TransactionComponent {
    fun inject(fragment: AutoBuyMutualFundFragment)
    fun inject(fragment: PaymentGuideFragment)

    fun inject(activity: AutoBuyMutualFundActivity)
    fun inject(activity: AutoBuyConfirmationActivity)
    fun inject(activity: AutoBuyDetailActivity)
    fun inject(activity: AutoBuyUpdateActivity)
    fun inject(activity: DepositConfirmActivity)
    fun inject(activity: PaymentListActivity)
    fun inject(fragment: PaymentListBOSFragment)
    fun inject(activity: PortfolioWithdrawActivity)
    fun inject(activity: RDNConfirmActivity)
    fun inject(activity: TransactionProgressActivity)
    fun inject(activity: VAConfirmActivity)
}
