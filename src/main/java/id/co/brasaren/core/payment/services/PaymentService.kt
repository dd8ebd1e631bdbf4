/*
 * Declares payment endpoints for Retrofit: deposit submissions, withdrawal accounts and transfer
 * methods, virtual-account lookup, fees and instant-deposit configuration. Each method makes one
 * request per subscription of its Single and passes the access token verbatim as the Authorization
 * header. Deposit and RDN-transfer calls post form-encoded fields, while submitRDNWithdraw sends a
 * body object. Results are wrapped in BaseResponse, BaseListResponse or ResponsePayment, except
 * getWithdrawAccounts, which returns a bare list.
 */
package id.co.brasaren.core.payment.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.payment.model.DataTransaction
import id.co.brasaren.core.payment.model.DepositGuide
import id.co.brasaren.core.payment.model.RdnWithdraw
import id.co.brasaren.core.payment.model.ResponsePayment
import id.co.brasaren.core.payment.model.StockWithdrawalBody
import id.co.brasaren.core.payment.model.TransferMethod
import id.co.brasaren.core.payment.model.WithdrawAccount
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import id.co.brasaren.core.payment.model.coinDeposit.FeeAmount
import id.co.brasaren.core.payment.model.coinDeposit.VAUser
import id.co.brasaren.core.payment.model.instantDeposit.ResponseInstantDepositConfig

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * fundID defaults to null, and Retrofit drops null query values, so calling without it
     * requests the unfiltered list. For example, fundID = 7 adds ?fund_id=7.
     */
    @GET("v2/users/me/withdraw-account/")
    fun getWithdrawAccounts(
        @Header("Authorization") accessToken: String,
        @Query("fund_id") fundID: Int? = null
    ): Single<List<WithdrawAccount>>

    @GET("v1/payment/rdn/deposit/channels/")
    fun getDepositInstructions(
        @Header("Authorization") accessToken: String,
    ): Single<BaseResponse<List<DepositGuide>>>

    @FormUrlEncoded
    @POST("v3/transactions/deposits/")
    fun submitPortfolioDeposit(
        @Header("Authorization") accessToken: String,
        @Field("amount") amount: Double,
        @Field("plan_id") planID: Int,
        @Field("payment_method_data") paymentChannelCode: String?,
        @Field("remind") remind: Boolean,
        @Field("promo_code") promoCode: String?,
        @Field("order_id") orderId: String?
    ): Single<ResponsePayment<List<DataTransaction>>>

    /**
     * The theme variant sends both a bundle id and a fund id to a v4 path. It returns a single
     * DataTransaction, whereas submitPortfolioDeposit's response carries a list.
     */
    @FormUrlEncoded
    @POST("v4/transactions/deposits/create-by-theme/")
    fun submitThemeDeposit(
        @Header("Authorization") accessToken: String,
        @Field("amount") amount: Double,
        @Field("fund_bundle_id") fundBundleId: Int,
        @Field("fund") fundId: Int,
        @Field("payment_method_data") paymentChannelCode: String?,
        @Field("remind") remind: Boolean,
        @Field("promo_code") promoCode: String?,
        @Field("order_id") orderId: String?
    ): Single<ResponsePayment<DataTransaction>>

    /**
     * Guru deposits identify the target by fg_id and otherwise share the theme deposit's optional
     * fields and its single DataTransaction response.
     */
    @FormUrlEncoded
    @POST("v1/users/financial-guru/deposit/")
    fun submitGuruDeposit(
        @Header("Authorization") accessToken: String,
        @Field("amount") amount: Double,
        @Field("fg_id") fgId: Int,
        @Field("payment_method_data") paymentChannelCode: String?,
        @Field("remind") remind: Boolean,
        @Field("promo_code") promoCode: String?,
        @Field("order_id") orderId: String?
    ): Single<ResponsePayment<DataTransaction>>

    /**
     * fromAccount is sent under the query key ac, and both parameters are non-null, so the two
     * query values are present on every call.
     */
    @GET("v1/payment/rdn/withdrawal/transfer-methods/")
    fun getTransferMethods(
        @Header("Authorization") accessToken: String,
        @Query("ac") fromAccount: String,
        @Query("amount") amount: Double
    ): Single<BaseListResponse<TransferMethod>>

    /**
     * All three fields are non-null, so every call sends amount, pin and transfer_type.
     */
    @FormUrlEncoded
    @POST("v2/coin-payment/service/deposit/rdn-transfer")
    fun submitRdnTransfer(
        @Header("Authorization") accessToken: String,
        @Field("amount") amount: Double,
        @Field("pin") pin: String,
        @Field("transfer_type") transferType: String
    ): Single<BaseResponse<CoinDepositInstant>>

    /**
     * paymentRef is substituted into the {payment_ref} segment and URL-encoded by Retrofit's
     * default, so a reference containing a slash does not split the path.
     */
    @GET("v1/coin-payment/service/va/{payment_ref}/")
    fun getVAUser(
        @Header("Authorization") accessToken: String,
        @Path("payment_ref") paymentRef: String
    ): Single<BaseResponse<VAUser>>

    @GET("v1/coin-payment/service/rdn/type-config")
    fun getInstantDepositConfig(
        @Header("Authorization") accessToken: String,
        @Query("bank") bankName: String
    ): Single<BaseResponse<ResponseInstantDepositConfig>>

    @GET("v1/coin-payment/service/fee")
    fun getFeeForPayment(
        @Header("Authorization") accessToken: String,
        @Query("type") type: String,
        @Query("amount") amount: Double
    ): Single<BaseResponse<FeeAmount>>

    @POST("v1/payment/rdn/transfer/withdraw/")
    fun submitRDNWithdraw(
        @Header("Authorization") accessToken: String,
        @Body stockWithdrawalBody: StockWithdrawalBody
    ): Single<BaseResponse<RdnWithdraw>>
}
