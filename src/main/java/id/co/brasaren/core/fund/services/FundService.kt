/*
 * Describes the HTTP endpoints for mutual funds as a Retrofit interface: fund and fund-bundle
 * lookups, searches, charts, watchlists, auto orders, deposits, withdrawals, financial plans and
 * top-section categories. Retrofit builds each request from the annotations. Every method takes
 * the Authorization header value as its first argument. Most return an RxJava Single or
 * Completable, while the suspend methods return the decoded body directly. Many search methods
 * call the same fund-bundle search path and differ only in the query parameters they send.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.Estimation
import id.co.brasaren.core.fund.model.FundWithdrawalProcess
import id.co.brasaren.core.fund.model.ResponseDeposit
import id.co.brasaren.core.fund.model.SimulationData
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyMFResponse
import id.co.brasaren.core.fund.model.autoBuy.AutoBuySubmitRequest
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyUpdateRequest
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.fund.HighlightFundSimulation
import id.co.brasaren.core.fund.model.fund.InvestManager
import id.co.brasaren.core.fund.model.guru.ResponseGuruDeposit
import id.co.brasaren.core.fund.model.portfolio.CreatePortofolio
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import id.co.brasaren.core.fund.model.portfolio.RequestPortfolioWithdraw
import id.co.brasaren.core.fund.model.portfolio.ResponseDetailPortfolio
import id.co.brasaren.core.fund.model.portfolio.RiskProfile
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.ReplaceWith

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FundService {

    /**
     * Shared path strings: the auto-order path serves four methods that differ only in HTTP verb,
     * and FUND_WITHDRAW is the path of the account-type overload of submitThemeWithdraw.
     */
    companion object {
        const val ENDPOINT_MUTUAL_FUND_AUTO_ORDER = "v3/mutualfund/auto-order"
        const val FUND_WITHDRAW = "v4/transactions/withdrawals/withdraw-by-theme/"
    }

    /**
     * Retrofit leaves a null query value out of the URL, so passing null for type requests the
     * chart with no type parameter.
     */
    @GET("v1/mutualfund/funds/{id}/chart")
    fun getMFChart(
        @Header("Authorization") token: String,
        @Path("id") fundID: Int,
        @Query("type") type: String?
    ): Single<List<ChartGroup>>

    /**
     * Scoped to a single fund by fund_id, and the result comes wrapped in BaseResponse rather than
     * as a bare object.
     */
    @GET("v3/mutualfund/transactions/withdrawal/estimation-process")
    fun getFundWithdrawalProcess(
        @Header("Authorization") token: String,
        @Query("fund_id") fundId: Int
    ): Single<BaseResponse<FundWithdrawalProcess>>

    @GET("v1/funds/")
    fun getFunds(@Header("Authorization") token: String): Single<List<Fund>>

    /**
     * The token is nullable here; Retrofit omits a null header, so this bundle can be requested
     * with no Authorization header.
     */
    @GET("v1/mutualfund/fund-bundle/{id}/")
    fun getMFFundBundleById(
        @Header("Authorization") token: String?,
        @Path("id") themeFundID: Int
    ): Single<ThemeFund>

    @GET("v1/funds/{id}/")
    fun getFundDetails(
        @Header("Authorization") token: String,
        @Path("id") fundID: Int
    ): Single<Fund>

    /**
     * Chart call on the v4 path; type is non-null here and always sent, whereas getMFChart may
     * drop it.
     */
    @Deprecated("Need migrate from legacy service", ReplaceWith("getMFChart"))
    @GET("v4/funds/{id}/chart/")
    fun getChart(
        @Header("Authorization") token: String,
        @Path("id") fundID: Int,
        @Query("type") type: String
    ): Single<List<ChartGroup>>

    /**
     * Sends page_size but no page parameter.
     */
    @GET("v1/common/funds/fund-bundle/recommended/")
    fun getRecommendedFund(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * As a suspend function it returns the body directly and reports failures by throwing rather
     * than through a Single. Each entry of params becomes its own query parameter, next to page
     * and page_size.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    suspend fun getThemeFundByCustomParam(
        @Header("Authorization") token: String,
        @QueryMap params: Map<String, String>,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): BaseResponsePaginate<ThemeFund>

    /**
     * This method and getThemeFundFilterSort have identical paths and parameters, so they send the
     * same request; each filterSort entry is added as an extra query parameter.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundTopPerformerFilterSort(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @QueryMap filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>>

    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundFilterSort(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @QueryMap filterSort: Map<String, String>?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Fixes manager_shortname, while filterSort supplies any further filter or sort keys.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundByManagerFilterSort(
        @Header("Authorization") token: String,
        @Query("manager_shortname") managerShortName: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @QueryMap filterSort: Map<String, String>?,
    ) : Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Every filter here is nullable, and a null one is left out of the query. The same method
     * therefore serves searches on any subset of category, sort, type, minimum investment and
     * keywords.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundByCategory(
        @Header("Authorization") token: String?,
        @Query("category_id") categoryID: Int?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort") sort: String?,
        @Query("type") type: String?,
        @Query("min_invest") minInvest: String?,
        @Query("search") keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * The category id is a required String here, unlike the nullable Int in
     * getThemeFundByCategory.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundSameDayRedemption(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("category_id") categoryId: String
    ): Single<BaseResponsePaginate<ThemeFund>>

    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundByManager(
        @Header("Authorization") token: String,
        @Query("manager_shortname") managerShortName: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort") sort: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * sort is required in this variant, while min_invest and search are dropped when null.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundTopPerformers(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort") sort: String,
        @Query("min_invest") minInvest: String?,
        @Query("search") keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * type is an Int here but a String in the type and category list calls; Retrofit writes either
     * one as text in the URL.
     */
    @GET("v1/mutualfund/fund-bundle/search/")
    fun getThemeFundByType(
        @Header("Authorization") token: String?,
        @Query("type") type: Int?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("sort") sort: String?,
        @Query("min_invest") minInvest: String?,
        @Query("search") keyWords: String?
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * v2 lookup of one fund bundle by id, with a non-null token, unlike getMFFundBundleById.
     */
    @Deprecated("Need migrate from legacy service", ReplaceWith("getThemeFundBundleById"))
    @GET("v2/funds/fund-bundle/{id}/")
    fun getThemeFundById(
        @Header("Authorization") token: String,
        @Path("id") themeFundID: Int
    ): Single<ThemeFund>

    /**
     * Types and categories (the next method) take the same four optional filters from different
     * paths, and both return a plain list rather than a paginated response.
     */
    @GET("v1/common/fund-bundle/type/")
    fun getThemeFundTypes(
        @Header("Authorization") token: String?,
        @Query("search") search: String?,
        @Query("type") type: String?,
        @Query("min_invest") minInvest: String?,
        @Query("sort") sort: String?
    ): Single<List<ThemeFundCategory>>

    @GET("v1/mutualfund/fund-bundle/category/")
    fun getThemeFundCategories(
        @Header("Authorization") token: String?,
        @Query("search") search: String?,
        @Query("type") type: String?,
        @Query("min_invest") minInvest: String?,
        @Query("sort") sort: String?
    ): Single<List<ThemeFundCategory>>

    @GET("v1/mutualfund/fund-bundle/watchlist/")
    fun getUserWatchlist(
        @Header("Authorization") token: String,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * With a Completable return, any response body is discarded and the caller learns only success
     * or failure; sendProspectus below works the same way.
     */
    @POST("v1/funds/{id}/factsheet/send/")
    fun sendFactSheet(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable

    @POST("v1/funds/{id}/prospectus/send/")
    fun sendProspectus(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Completable

    /**
     * Adding sends the bundle id as a form field, while removing (the next method) puts the same
     * id in the path.
     */
    @FormUrlEncoded
    @POST("v1/funds/watchlist/")
    fun addWatchlist(
        @Header("Authorization") token: String,
        @Field("fundbundle_id") fundBundleID: Int
    ): Completable

    @DELETE("v1/funds/watchlist/{fundbundle_id}/")
    fun removeWatchlist(
        @Header("Authorization") token: String,
        @Path("fundbundle_id") fundBundleID: Int
    ): Completable

    /**
     * The four auto-order calls share one path and differ by verb: POST creates from a submit
     * request, PUT updates, GET lists, and DELETE removes the entry whose id is appended to the
     * path. All four answer with a BaseListResponse of AutoBuyMFResponse.
     */
    @POST(ENDPOINT_MUTUAL_FUND_AUTO_ORDER)
    fun submitMutualFundAutoOrder(
        @Header("Authorization") token: String,
        @Body request: AutoBuySubmitRequest
    ): Single<BaseListResponse<AutoBuyMFResponse>>

    @PUT(ENDPOINT_MUTUAL_FUND_AUTO_ORDER)
    fun updateMutualFundAutoOrder(
        @Header("Authorization") token: String,
        @Body request: AutoBuyUpdateRequest
    ): Single<BaseListResponse<AutoBuyMFResponse>>

    /**
     * This list call names its page-size parameter size, not page_size as elsewhere.
     */
    @GET(ENDPOINT_MUTUAL_FUND_AUTO_ORDER)
    fun getMutualFundAutoOrder(
        @Header("Authorization") token: String,
        @Query("size") pageSize: Int
    ): Single<BaseListResponse<AutoBuyMFResponse>>

    @DELETE("$ENDPOINT_MUTUAL_FUND_AUTO_ORDER/{id}")
    fun deleteMutualFundAutoOrder(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseListResponse<AutoBuyMFResponse>>

   /**
     * billing
     */

    @GET("v4/transactions/deposits/estimation-process/")
    fun getDepositEstimation(
        @Header("Authorization") token: String
    ): Single<List<Estimation>>

    /**
     * Takes nothing beyond the token and returns a bare list, unlike the per-fund
     * getFundWithdrawalProcess.
     */
    @GET("v2/transactions/withdrawals/estimation-process/")
    fun getWithdrawEstimation(
        @Header("Authorization") token: String
    ): Single<List<Estimation>>

    @GET("v2/funds/{id}/simulator/")
    fun getSimulatorData(
        @Header("Authorization") token: String,
        @Path("id") fundID: Int
    ): Single<SimulationData>

    /**
     * Sent as form fields; Retrofit leaves a null promo_code out of the body, while remind is
     * always sent.
     */
    @FormUrlEncoded
    @POST("v2/transactions/deposits/create-by-theme/")
    fun submitThemeDeposit(
        @Header("Authorization") token: String,
        @Field("amount") amount: Double,
        @Field("fund") fundID: Int,
        @Field("fund_bundle_id") fundBundleID: Int,
        @Field("promo_code") promoCode: String?,
        @Field("remind") remind: Boolean
    ): Single<ResponseDeposit>


    /**
     * Two overloads share this name. This one posts to the v3 path, and the one below adds
     * account_type and posts to FUND_WITHDRAW. Kotlin chooses between them by whether an account
     * type argument is passed. In both, a null pin or password is omitted, so a caller can send
     * either credential.
     */
    @FormUrlEncoded
    @POST("v3/transactions/withdrawals/withdraw-by-theme/")
    fun submitThemeWithdraw(
        @Header("Authorization") token: String,
        @Field("user_theme_id") fundID: Int,
        @Field("is_full") fullWithdrawal: Boolean,
        @Field("reason") reason: String,
        @Field("amount") amount: Double,
        @Field("fund") fundId: Int,
        @Field("pin") pin: String?,
        @Field("password") pwd: String?
    ): Completable

    @FormUrlEncoded
    @POST(FUND_WITHDRAW)
    fun submitThemeWithdraw(
        @Header("Authorization") token: String,
        @Field("user_theme_id") fundID: Int,
        @Field("is_full") fullWithdrawal: Boolean,
        @Field("reason") reason: String,
        @Field("amount") amount: Double,
        @Field("fund") fundId: Int,
        @Field("pin") pin: String?,
        @Field("password") pwd: String?,
        @Field("account_type") accountType: String
    ): Completable

    @GET("v1/mutualfund/fund-bundle/filter/")
    fun getFundFilterSortData(
        @Header("Authorization") token: String
    ): Single<BaseResponse<FundFilterSortResponse>>

    @GET("v1/users/allocations/")
    fun getUserAllocation(@Header("Authorization") token: String): Single<RiskProfile>

    @GET("v2/funds/fund-bundle-home-page/")
    fun getHighlightThemeFund(
        @Header("Authorization") token: String
    ): Single<BaseResponsePaginate<ThemeFund>>

    @GET("v1/funds/category-simulator")
    fun getHighlightFundSimulations(
        @Header("Authorization") token: String
    ): Single<List<HighlightFundSimulation>>

    /**
     *
     * Portfolio Section Endpoints
     *
     */

    @GET("v3/users/financial-plans-home-page/")
    fun getPortFolioHome(
        @Header("Authorization") token: String
    ): Single<List<PortfolioHome>>

    /**
     * type, age and investing_duration are all required form fields.
     */
    @FormUrlEncoded
    @POST("v3/users/me/financial-plan/")
    fun createFinancialPlan(
        @Header("Authorization") token: String,
        @Field("type") type: Int,
        @Field("age") age: Int,
        @Field("investing_duration") investingDuration: Int
    ): Single<CreatePortofolio>

    /**
     * A portfolio deposit answers with a list of ResponseDeposit, whereas a theme deposit answers
     * with a single one.
     */
    @FormUrlEncoded
    @POST("v2/transactions/deposits/")
    fun submitPortfolioDeposit(
        @Header("Authorization") token: String,
        @Field("amount") amount: Double,
        @Field("plan_id") planID: Int,
        @Field("promo_code") promoCode: String?,
        @Field("remind") remind: Boolean
    ): Single<List<ResponseDeposit>>

    /**
     * Unlike the theme and guru withdrawals, this one sends a request object as the body rather
     * than form fields.
     */
    @POST("v3/transactions/withdrawals/")
    fun submitPortfolioWithdraw(
        @Header("Authorization") token: String,
        @Body request: RequestPortfolioWithdraw
    ): Completable

    @GET("v2/users/me/financial-plan/{id}")
    fun getPortfolioDetails(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<ResponseDetailPortfolio>

    @GET("v3/users/me/financial-plan/{id}/chart/")
    fun getPortFolioChart(
        @Header("Authorization") token: String,
        @Path("id") planID: Int
    ): Single<List<ChartGroup>>

    /**
     * remind is nullable here and left out when null, whereas the theme and portfolio deposits
     * always send it.
     */
    @FormUrlEncoded
    @POST("v1/users/financial-guru/deposit/")
    fun submitGuruDeposit(
        @Header("Authorization") token: String,
        @Field("amount") amount: Double,
        @Field("fg_id") fgID: Int,
        @Field("promo_code") promoCode: String?,
        @Field("remind") remind: Boolean?
    ): Single<ResponseGuruDeposit>

    /**
     * reason and is_full are always sent; pin and password are dropped when null.
     */
    @FormUrlEncoded
    @POST("v2/users/financial-guru/withdrawal/")
    fun submitGuruWithdraw(
        @Header("Authorization") token: String,
        @Field("reason") reason: String,
        @Field("is_full") fullWithdrawal: Boolean,
        @Field("financial_guru_id") fgID: Int,
        @Field("pin") pin: String?,
        @Field("password") pwd: String?
    ): Completable

    /**
     * Shares its path with the suspend getGroupCategories below, which adds a group filter; this
     * one returns the whole list in a Single.
     */
    @GET("v3/mutualfund/top-section-category")
    fun getTopSectionCategories(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<TopSectionCategory>>

    /**
     * Fetches one category by id, wrapped in BaseResponse rather than BaseListResponse.
     */
    @GET("v3/mutualfund/top-section-category/{id}")
    fun getTopSectionCategory(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseResponse<TopSectionCategory>>

    /**
     * Suspend variant: returns the body directly and throws on failure.
     */
    @GET("v3/mutualfund/top-section-category")
    suspend fun getGroupCategories(
        @Header("Authorization") token: String,
        @Query("group") group: String
    ): BaseListResponse<TopSectionCategory>

    /**
     * Paginated with page and page_size, like the fund-bundle searches.
     */
    @GET("v1/mutualfund/fund-manager/")
    fun getFundManagers(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<InvestManager>>

}
