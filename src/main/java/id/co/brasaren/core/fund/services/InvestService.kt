/*
 * Declares Retrofit endpoints for investment plans: the latest transaction, an invest summary, one
 * financial plan's details and an update of its targets. Reads emit a Single, and the update emits
 * a Completable that only signals success or error.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.core.fund.model.investmentPlan.LatestInvestment
import id.co.brasaren.core.fund.model.investmentPlan.ResponseInvestSummary
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestService {

    @GET("v1/transactions/last-transaction/")
    fun getLatestTransaction(@Header("Authorization") token: String): Single<LatestInvestment>

    @GET("v2/ajaibconf/invest/summary/")
    fun getUserInvestSummary(
        @Header("Authorization") token: String
    ): Single<ResponseInvestSummary>

    /**
     * This path has no trailing slash, unlike the PATCH on the same resource. is_main is a
     * non-null Boolean, so it is always sent.
     */
    @GET("v2/users/me/financial-plan/{id}")
    fun getUserPortfolioInvestmentDetails(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("is_main") isMain: Boolean
    ): Single<UserPortfolioInvestment>

    /**
     * Only the risk profile is required. Retrofit leaves any null target or fund id out of the
     * form body, so only the non-null values are sent.
     */
    @FormUrlEncoded
    @PATCH("v2/users/me/financial-plan/{id}/")
    fun updateFinancialPlan(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Field("choosen_risk_profile") chosenRiskProfile: Int,
        @Field("equity_target") equityTarget: Double?,
        @Field("bonds_target") bondTarget: Double?,
        @Field("money_market_target") moneyMarketTarget: Double?,
        @Field("equity_fund") equityFund: Int?,
        @Field("bonds_fund") bondFund: Int?,
        @Field("money_market_fund") moneyMarketFund: Int?
    ): Completable


}
