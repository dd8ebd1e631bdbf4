/*
 * Declares Retrofit endpoints that read a user's theme fund holdings and the history of one
 * holding. Each call sends the caller's token in the Authorization header and emits one RxJava
 * Single.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.core.fund.model.fund.UserThemeInvestHistory
import id.co.brasaren.core.fund.model.fund.UserThemeInvestment
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface FundUserService {

    /**
     * Both sort parameters are nullable, and Retrofit leaves a null query parameter out of the
     * URL. Passing null drops sorting from the request.
     */
    @GET("v3/users/theme-funds/")
    fun getUserThemeInvestment(
        @Header("Authorization") token: String,
        @Query("sort_type") sortType: String?,
        @Query("sort_direction") sortOrder: String?
    ): Single<List<UserThemeInvestment>>

    @GET("v1/users/me/theme-fund/{fund_bundle_id}/history/")
    fun getUserThemeInvestmentHistory(@Header("Authorization") token: String, @Path("fund_bundle_id") id: Int): Single<List<UserThemeInvestHistory>>
}
