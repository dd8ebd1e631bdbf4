/*
 * Declares Retrofit endpoints for the financial guru feature: a calculator request, plan creation,
 * option details, investment history, target progress, plan info, an invest summary and
 * recommended funds. Every call takes the token in the Authorization header and returns one RxJava
 * Single, so each request yields one value or one error.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.guru.GuruCalculation
import id.co.brasaren.core.fund.model.guru.GuruDetails
import id.co.brasaren.core.fund.model.guru.GuruInvestDetails
import id.co.brasaren.core.fund.model.guru.GuruInvestHistory
import id.co.brasaren.core.fund.model.guru.GuruProgress
import id.co.brasaren.core.fund.model.guru.ResponseGuruPlan
import id.co.brasaren.core.fund.model.guru.ResponseUserInvest
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GuruService {

    /**
     * This is a form-encoded POST. The fund bundle id fills the path, while target, option id and
     * duration go as body fields.
     */
    @FormUrlEncoded
    @POST("v1/users/financial-guru/{fundBundleID}/calculator/")
    fun getGuruCalculationByFundBundle(
        @Header("Authorization") token: String,
        @Path("fundBundleID") id: Int,
        @Field("target") target: Double,
        @Field("id") guruId: Int,
        @Field("duration") duration: Int
    ): Single<GuruCalculation>

    /**
     * The field names differ from the calculator's. Here the option id goes as
     * financial_guru_option and the bundle id as fundbundle_id, and amount_per_month and
     * magic_number are sent too.
     */
    @FormUrlEncoded
    @POST("v1/users/financial-guru/create/")
    fun createFinancialGuru(
        @Header("Authorization") token: String,
        @Field("fundbundle_id") fundBundleID: Int,
        @Field("target") target: Double,
        @Field("financial_guru_option") guruID: Int,
        @Field("duration") duration: Int,
        @Field("amount_per_month") monthlyAmount: Double,
        @Field("magic_number") magicNumber: Double
    ):  Single<ResponseGuruPlan>

    @GET("v1/users/financial-guru/financial-guru-options/")
    fun getGuruDetails(
        @Header("Authorization") token: String,
        @Query("id") id: Int
    ): Single<List<GuruDetails>>


    /**
     * This uses the same path as FundUserService.getUserThemeInvestmentHistory, but maps the body
     * into GuruInvestHistory instead.
     */
    @GET("v1/users/me/theme-fund/{fund_bundle_id}/history/")
    fun getGuruInvestmentHistory(
        @Header("Authorization") token: String,
        @Path("fund_bundle_id") id: Int
    ): Single<List<GuruInvestHistory>>


    @GET("v1/users/financial-guru/{fg_id}/details/")
    fun getGuruTargetProgress(
        @Header("Authorization") token: String, @Path("fg_id") id: Int
    ): Single<List<GuruProgress>>

    @GET("v1/users/financial-guru/info/")
    fun getGuruInvestDetails(@Header("Authorization") token: String, @Query("id") id: Int): Single<GuruInvestDetails>

    /**
     * This is the same endpoint as InvestService.getUserInvestSummary, read here into
     * ResponseUserInvest rather than ResponseInvestSummary.
     */
    @GET("v2/ajaibconf/invest/summary/")
    fun getUserInvestSummary(
        @Header("Authorization") token: String
    ): Single<ResponseUserInvest>

    /**
     * Unlike the other list calls here, the result comes in the BaseResponsePaginate wrapper
     * instead of a plain list.
     */
    @GET("v1/users/financial-guru/fund-bundle/recommended/")
    fun getGuruRecommendedFund(
        @Header("Authorization") token: String,
        @Query("id") id:Int
    ): Single<BaseResponsePaginate<ThemeFund>>
}
