/*
 * Declares local storage for the user's theme investments and read-only access to payment guides.
 */
package id.co.brasaren.core.fund.local.financialPlan

import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide

import io.reactivex.Completable
import io.reactivex.Single

interface LocalInvestRepo {

    fun saveUserThemeInvestment(data: List<UserThemeInvest>): Completable

    fun getUserThemeInvestment(): Single<List<UserThemeInvest>>

    /**
     * No matching save method; guides are only read.
     */
    fun getPaymentGuides(): Single<List<PaymentGuide>>
}
