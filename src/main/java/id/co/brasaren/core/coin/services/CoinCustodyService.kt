/*
 * Declares the Retrofit endpoints for coin custody: a user's net holdings, the fee and details for
 * a coin withdrawal, submitting a withdrawal with or without OTP, withdraw and deposit history and
 * detail, a deposit address, and the address book for each network. Every method puts its token in
 * the Authorization header. Most calls return an RxJava Single that emits the BaseResponse or an
 * error. The two suspend functions return the response directly and throw on failure.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.coin.model.CoinAddress
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.model.CoinWithdrawTax
import id.co.brasaren.core.coin.model.NetUserAsset
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinCustodyService {

    @GET("v1/coin-custody/net-user-asset")
    fun getNetUserAsset(
        @Header("Authorization") token: String?,
        @Query("currency") currency: String,
        @Query("filtered") isFilter: Boolean
    ): Single<BaseResponse<NetUserAsset>>

    /**
     * Looks up the fee for withdrawing quantity on one network. A null token or assetId is left
     * out of the request rather than sent empty.
     */
    @GET("v1/coin-custody/fee-info")
    suspend fun coinWithdrawTaxCalculation(
        @Header("Authorization") token: String?,
        @Query("quantity") quantity: Double,
        @Query("asset_id") assetId: String?,
        @Query("network_id") networkId: Int,
    ): BaseResponse<CoinWithdrawTax>

    @GET("v2/coin-custody/assets/{asset_id}/withdrawal-info")
    fun getCoinUserWithdrawDetails(
        @Header("Authorization") token: String?,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinWithdrawDetails>>

    /**
     * Sends the whole CoinWithdrawBody as the request body. The OTP call below uses the same body
     * and response types and differs only in its path and in the token it puts in the header.
     */
    @POST("v2/coin-custody/transactions/withdraw")
    fun submitCoinWithdraw(
        @Header("Authorization") token: String?,
        @Body body: CoinWithdrawBody
    ): Single<BaseResponse<CoinWithdrawResponse>>

    /**
     * Here the Authorization header carries otpToken instead of the session token that the other
     * calls take.
     */
    @POST("v2/coin-custody/otp/transactions/withdraw")
    fun submitCoinWithdrawWithOtp(
        @Header("Authorization") otpToken: String?,
        @Body body: CoinWithdrawBody
    ): Single<BaseResponse<CoinWithdrawResponse>>

    /**
     * All seven arguments are non-null, so every request carries every key. page and page_size
     * choose which slice comes back inside BaseResponsePaginate.
     */
    @GET("v1/coin-custody/transactions/histories")
    fun getTrxWithdrawDepositListHistoriesList(
        @Header("Authorization") token: String,
        @Query("type") type: String,
        @Query("status") status: String,
        @Query("period") period: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
        @Query("sort") sort: String
    ): Single<BaseResponse<BaseResponsePaginate<CoinTrxWithdrawDepositItem>>>


    @GET("v1/coin-custody/transactions/{transaction_id}")
    fun getWithdrawDepositHistoryDetail(
        @Header("Authorization") token: String,
        @Path("transaction_id") transactionId: String
    ): Single<BaseResponse<CoinTrxWithdrawDepositHistory>>

    @GET("v2/coin-custody/deposit-addresses/{asset_id}")
    fun getCoinDepositAddress(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinDepositAddress>>

    /**
     * page, page_size and search are nullable, and any that are null are dropped from the query. A
     * call with only networkId therefore asks for the list without paging or search keys.
     */
    @GET("v1/coin-custody/address-books/networks/{network_id}")
    suspend fun getCoinAddressbyNetworkIdAndSearchParameter(
        @Header("Authorization") token: String,
        @Path("network_id") networkId: Int,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("search") search: String?,
    ): BaseResponse<BaseResponsePaginate<CoinAddress>>

    /**
     * The CoinAddress goes in the body and networkId goes in the path. The saved entry comes back
     * as the response.
     */
    @POST("v1/coin-custody/address-books/networks/{network_id}")
    fun saveCoinAddress(
        @Header("Authorization") token: String,
        @Path("network_id") networkId: Int,
        @Body coinAddressBody: CoinAddress
    ): Single<BaseResponse<CoinAddress>>
}
