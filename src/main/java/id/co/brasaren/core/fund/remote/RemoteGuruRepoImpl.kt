/*
 * Implements RemoteGuruRepo by passing each call on to GuruService together with the current
 * BrasarenToken value. Each method reads token.get() when it is called, not when the returned
 * Single is subscribed. Most calls return the service's Single unchanged. getGuruDetails picks the
 * first element of the list the service returns. isUserLoggedIn is answered locally from the
 * token, without a service call.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.guru.GuruCalculation
import id.co.brasaren.core.fund.model.guru.GuruDetails
import id.co.brasaren.core.fund.model.guru.GuruInvestDetails
import id.co.brasaren.core.fund.model.guru.GuruProgress
import id.co.brasaren.core.fund.model.guru.ResponseGuruPlan
import id.co.brasaren.core.fund.model.guru.ResponseUserInvest
import id.co.brasaren.core.fund.services.GuruService

import io.reactivex.Single

import javax.inject.Inject

class RemoteGuruRepoImpl @Inject constructor(
    private val service: GuruService,
    private val token: BrasarenToken
) : RemoteGuruRepo {

    /**
     * The service yields a list, and map keeps only index 0. An empty list makes it[0] throw, and
     * RxJava's map delivers that throw as an onError on the returned Single.
     */
    override fun getGuruDetails(guruID: Int): Single<GuruDetails> {
        return service.getGuruDetails(token = token.get(),id = guruID)
            .map { it[0] }
    }

    override fun getGuruCalculationByFundBundle(
        fundBundleID: Int,
        target: Double,
        guruID: Int,
        duration: Int
    ): Single<GuruCalculation> {
        return service.getGuruCalculationByFundBundle(
            token = token.get(),
            id = fundBundleID,
            target = target,
            guruId = guruID,
            duration = duration
        )
    }

    override fun getGuruRecommendedFund(guruID: Int): Single<BaseResponsePaginate<ThemeFund>> {
        return service.getGuruRecommendedFund(
            token = token.get(),
            id = guruID
        )
    }

    /**
     * duration carries no default here; callers through RemoteGuruRepo get the interface's 12.
     */
    override fun createFinancialGuru(
        fundBundleID: Int,
        target: Double,
        guruID: Int,
        monthlyAmount: Double,
        magicNumber: Double,
        duration: Int,
    ): Single<ResponseGuruPlan> {
        // The arguments are positional, and duration comes before monthlyAmount and magicNumber,
        // unlike this method's own parameter order. Reordering them would shift values into the
        // wrong service parameters.
        return service.createFinancialGuru(
            token.get(),
            fundBundleID,
            target,
            guruID,
            duration,
            monthlyAmount,
            magicNumber
        )
    }

    override fun getGuruInvestDetails(guruID: Int): Single<GuruInvestDetails> {
        return service.getGuruInvestDetails(token = token.get(), id = guruID)
    }

    override fun getGuruTargetProgress(fgID: Int): Single<List<GuruProgress>> {
        return service.getGuruTargetProgress(token = token.get(), id = fgID)
    }

    /**
     * Single.just evaluates token.exist() right away, so the answer reflects the token when this
     * method is called, not when the Single is subscribed.
     */
    override fun isUserLoggedIn(): Single<Boolean> {
        return Single.just(token.exist())
    }

    override fun getFinancialGuruDetails(): Single<ResponseUserInvest> {
        return service.getUserInvestSummary(token = token.get())
    }
}
