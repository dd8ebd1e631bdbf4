/*
 * Declares the remote calls for guru plans: guru details, target calculations, recommended funds,
 * plan creation, progress and the user's invest summary, plus a login check.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.guru.GuruCalculation
import id.co.brasaren.core.fund.model.guru.GuruDetails
import id.co.brasaren.core.fund.model.guru.GuruInvestDetails
import id.co.brasaren.core.fund.model.guru.GuruProgress
import id.co.brasaren.core.fund.model.guru.ResponseGuruPlan
import id.co.brasaren.core.fund.model.guru.ResponseUserInvest

import io.reactivex.Single

interface RemoteGuruRepo {
    fun getGuruDetails(guruID: Int): Single<GuruDetails>

    /**
     * duration defaults to 12, and because the default sits in the interface, every implementation
     * receives 12 when a caller omits it.
     */
    fun getGuruCalculationByFundBundle(
       fundBundleID: Int,
       target: Double,
        guruID: Int,
       duration: Int = 12
    ): Single<GuruCalculation>

    fun getGuruRecommendedFund(guruID: Int): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Takes the same bundle, target, guru and duration inputs as the calculation above, plus
     * monthlyAmount and magicNumber.
     */
    fun createFinancialGuru(
        fundBundleID: Int,
        target: Double,
        guruID: Int,
        monthlyAmount: Double,
        magicNumber: Double,
        duration: Int = 12
    ): Single<ResponseGuruPlan>

    /**
     * Wrapped in a Single so the login check composes with the other reactive calls.
     */
    fun isUserLoggedIn(): Single<Boolean>

    fun getGuruInvestDetails(guruID: Int): Single<GuruInvestDetails>

    fun getGuruTargetProgress(fgID: Int): Single<List<GuruProgress>>

    fun getFinancialGuruDetails(): Single<ResponseUserInvest>
}
