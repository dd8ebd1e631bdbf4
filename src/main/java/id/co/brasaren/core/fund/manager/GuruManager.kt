/*
 * Wraps RemoteGuruRepo so callers get guru details, recommended funds, calculations, plan
 * creation, progress and login state as RxJava Singles. Most methods forward their arguments to
 * the matching repo call unchanged. getGuruFunds alone combines calls, chaining the recommended
 * fund list into one calculation request per fund and gathering the pairs into a list.
 */
package id.co.brasaren.core.fund.manager

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.guru.GuruCalculation
import id.co.brasaren.core.fund.model.guru.GuruDetails
import id.co.brasaren.core.fund.model.guru.GuruInvestDetails
import id.co.brasaren.core.fund.model.guru.GuruProgress
import id.co.brasaren.core.fund.model.guru.GuruRecommendedFund
import id.co.brasaren.core.fund.model.guru.ResponseGuruPlan
import id.co.brasaren.core.fund.model.guru.ResponseUserInvest
import id.co.brasaren.core.fund.remote.RemoteGuruRepo

import io.reactivex.Single

import javax.inject.Inject

class GuruManager @Inject constructor(
    private val repo: RemoteGuruRepo
) {

    fun getGuruDetails(guruID: Int): Single<GuruDetails> {
        return repo.getGuruDetails(guruID)
    }

    fun getGuruRecommendedFund(guruID: Int): Single<BaseResponsePaginate<ThemeFund>> {
        return repo.getGuruRecommendedFund(guruID)
    }

    /**
     * duration defaults to 12, and the default also applies inside getGuruFunds, which leaves it
     * out.
     */
    fun getGuruCalculationByFundBundle(
        fundBundleID: Int,
        target: Double,
        guruID: Int,
        duration: Int = 12
    ): Single<GuruCalculation> {
        return repo.getGuruCalculationByFundBundle(fundBundleID, target, guruID, duration)
    }

    // Pairs each recommended fund with its calculation for a fixed target;
    // a failed calculation falls back to an empty one.
    fun getGuruFunds(guruID: Int): Single<List<GuruRecommendedFund>> {
        // A failure here is not caught, so the whole Single fails; an empty results list ends up
        // as an empty result list.
        return repo.getGuruRecommendedFund(guruID)
            .map {
                // Each result's id feeds the calculation call below.
                it.results
            }.toObservable()
            .flatMapIterable { it }
            .flatMap { recommend ->
                getGuruCalculationByFundBundle(
                    recommend.id,
                    1e7,
                    guruID
                )
                    .onErrorReturn {
                        // Each calculation error is caught on its own, so one failed fund still
                        // yields a pair instead of ending the stream.
                        GuruCalculation()
                    }
                    .toObservable()
                    .map { calculation ->
                        GuruRecommendedFund(recommend, calculation)
                    }
            }
            .toList()
    }

    /**
     * Every argument, including magicNumber and the duration default of 12, is forwarded to the
     * repo in the same order.
     */
    fun createFinancialGuru(
        fundBundleID: Int,
        target: Double,
        guruID: Int,
        monthlyAmount: Double,
        magicNumber: Double,
        duration: Int = 12
    ): Single<ResponseGuruPlan> {
        return repo.createFinancialGuru(fundBundleID, target, guruID, monthlyAmount, magicNumber, duration)
    }

    /**
     * A call with no argument asks for guruID 1.
     */
    fun getGuruInvestDetails(guruID: Int = 1): Single<GuruInvestDetails> {
        return repo.getGuruInvestDetails(guruID)
    }

    fun getGuruTargetProgress(fgID: Int): Single<List<GuruProgress>> {
        return repo.getGuruTargetProgress(fgID)
    }

    fun isUserLoggedIn(): Single<Boolean> {
        return repo.isUserLoggedIn()
    }

    fun getFinancialGuruDetails(): Single<ResponseUserInvest> {
        return repo.getFinancialGuruDetails()
    }
}
