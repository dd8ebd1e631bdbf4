/*
 * Per-feature Dagger subcomponent, without modules of its own, that injects the stock withdrawal
 * activity.
 */
package sen.com.payment.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.payment.pages.stockWithdraw.stockWithdrawal.StockWithdrawalActivity

@PerFeature
@Subcomponent(modules = [])
interface PaymentSubComponent {
    fun inject(activity: StockWithdrawalActivity)
}
