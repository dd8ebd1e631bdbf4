/*
 * Declares the Retrofit lookup of payment channels, returned as one RxJava Single.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.core.fund.model.payment.ResponsePaymentChannel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PaymentFundService {

    /**
     * fund_id defaults to null, and Retrofit omits a null query value, so callers may skip it.
     */
    @GET("v2/payment/inquiryChannel/")
    fun getPaymentChannel(
        @Header("Authorization") token: String,
        @Query("type") type: String?,
        @Query("fund_id") fundID: Int? = null
    ): Single<ResponsePaymentChannel>

}
