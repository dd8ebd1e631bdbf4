/*
 * Declares the KYC backend HTTP API as a Retrofit interface, which Retrofit implements from these
 * annotations. Every method takes the value for the Authorization header as a parameter, so the
 * caller must pass a current token on each request. All but three methods return RxJava 2 Single
 * or Completable, which send nothing until subscribed. The three suspend functions must run inside
 * a coroutine. Paths starting with a slash resolve from the host root and drop any path on the
 * base URL, while the other paths are appended to it.
 */
package id.co.brasaren.core.kyc.services

import com.google.gson.JsonObject
import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.kyc.model.request.RequestBusinessSector
import id.co.brasaren.core.kyc.model.request.RequestDukcapilInfo
import id.co.brasaren.core.kyc.model.request.RequestKYCSubmit
import id.co.brasaren.core.kyc.model.request.RequestMTSubmitPhoneNumber
import id.co.brasaren.core.kyc.model.request.RequestMTSubmitVideo
import id.co.brasaren.core.kyc.model.request.RequestOCR
import id.co.brasaren.core.kyc.model.request.RequestPEP
import id.co.brasaren.core.kyc.model.request.RequestReferralSubmission
import id.co.brasaren.core.kyc.model.request.RequestSubmitBeneficialOwner
import id.co.brasaren.core.kyc.model.request.RequestSubmitEDD
import id.co.brasaren.core.kyc.model.request.RequestSubmitMTActivation
import id.co.brasaren.core.kyc.model.request.RequestValidateMTData
import id.co.brasaren.core.kyc.model.request.RequestVerificationBeneficialOwner
import id.co.brasaren.core.kyc.model.request.RequestVerifyBeneficialDukcapil
import id.co.brasaren.core.kyc.model.request.RequestVerifyPhoneNumber
import id.co.brasaren.core.kyc.model.response.ResponseBeneficialDukcapilResult
import id.co.brasaren.core.kyc.model.response.ResponseBusinessSector
import id.co.brasaren.core.kyc.model.response.ResponseCoinFirstTransactionFlag
import id.co.brasaren.core.kyc.model.response.ResponseKYCAvailability
import id.co.brasaren.core.kyc.model.response.ResponseKYCForm
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.model.response.ResponseKYCHome
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
import id.co.brasaren.core.kyc.model.response.ResponseKYCStatus
import id.co.brasaren.core.kyc.model.response.ResponseMTSubmitPhoneNumber
import id.co.brasaren.core.kyc.model.response.ResponseMTSubmitSelfie
import id.co.brasaren.core.kyc.model.response.ResponseMTVerificationStatus
import id.co.brasaren.core.kyc.model.response.ResponseOCRResult
import id.co.brasaren.core.kyc.model.response.ResponseOccupation
import id.co.brasaren.core.kyc.model.response.ResponseReferralSubmission
import id.co.brasaren.core.kyc.model.response.ResponseRelationship
import id.co.brasaren.core.kyc.model.response.ResponseVerifyBeneficialOwner
import id.co.brasaren.core.kyc.model.response.ResponseVerifyDukcapil
import id.co.brasaren.core.kyc.model.response.ResponseVerifyPepAndRiskRating
import id.co.brasaren.core.kyc.model.response.ResponseVerifyPhoneNumber
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface KYCService {

    /**
     * The payload comes inside BaseResponse. With Retrofit's RxJava adapter, a non-2xx status
     * reaches the subscriber as an error instead of a value.
     */
    @GET("v1/coin-trading/user/info")
    fun getCoinFirstTransactionFlag(
        @Header("Authorization") token: String
    ): Single<BaseResponse<ResponseCoinFirstTransactionFlag>>

    /**
     * Sends whatever pinToken holds as the Authorization header, unlike the other calls, whose
     * parameter is named token.
     */
    @GET("v4/users/me/pin/id-availability")
    fun getPinIdAvailability(
        @Header("Authorization") pinToken: String
    ): Single<BaseResponse<ResponseKYCAvailability>>

    /**
     * includeCoin goes into the include_coin query parameter as true or false. The body is parsed
     * straight into ResponseKYCStatus, with no BaseResponse wrapper.
     */
    @GET("v1/home/kyc/status/")
    fun getKYCStatus(
        @Header("Authorization") token: String,
        @Query("include_coin") includeCoin: Boolean
    ): Single<ResponseKYCStatus>

    /**
     * Like getKYCStatus, the response is parsed directly into its type without the BaseResponse
     * envelope.
     */
    @GET("v1/home/")
    fun getKYCHome(
        @Header("Authorization") token: String
    ): Single<ResponseKYCHome>

    @GET("v4/users/me/kyc/resubmit/")
    fun getResubmitKYCForm(
        @Header("Authorization") token: String
    ): Single<BaseResponse<ResponseKYCForm>>

    /**
     * Shares its path with getResubmitKYCForm but uses POST. The converter serializes the whole
     * map as the body, so every key and value must be a String.
     */
    @POST("v4/users/me/kyc/resubmit/")
    fun saveResubmitKYC(
        @Header("Authorization") token: String,
        @Body data: Map<String, String>
    ): Single<BaseResponse<Boolean>>

    /**
     * Needs both the Authorization and x-device-signature headers. The product value goes into the
     * query string.
     */
    @GET("v1/kyc-center/form")
    fun getKYCFormType(
        @Header("Authorization") token: String,
        @Header("x-device-signature") deviceId: String,
        @Query("product") product: String
    ): Single<BaseResponse<ResponseKYCFormType>>

    /**
     * The payload is typed Any, so its shape is left to the converter and callers should not rely
     * on it.
     */
    @POST("v1/kyc-center/submit/")
    fun submitKYCForm(
        @Header("Authorization") token: String,
        @Header("x-device-signature") deviceId: String,
        @Body kycForm: RequestKYCSubmit
    ): Single<BaseResponse<Any>>

    /**
     * Sends a POST with no body, only the two headers. As a suspend function it returns the parsed
     * BaseResponse and throws on a non-2xx status or a network failure, so callers need a
     * try/catch inside the coroutine.
     */
    @POST("v1/kyc-center/submit/coin-instant")
    suspend fun submitCoinCrossSellKYCForm(
        @Header("Authorization") token: String,
        @Header("x-device-signature") deviceId: String
    ): BaseResponse<Boolean>

    /**
     * Form-encoded POST that sends the base64 string as the URL-encoded image field, so a large
     * image makes a large request. With a Unit return the response body is discarded, and only a
     * failure throws.
     */
    @FormUrlEncoded
    @POST("v1/kyc-center/user-document/submit/video/")
    suspend fun submitVideoSelfie(
        @Header("Authorization") token: String,
        @Field("image") imageBase64: String
    )

    /**
     * Returns the Boolean availability flag in BaseResponse. It throws instead of returning when
     * the HTTP status is an error.
     */
    @GET("v1/kyc-center/user-document/check/video")
    suspend fun getVideoSelfieAvailability(
        @Header("Authorization") token: String
    ): BaseResponse<Boolean>

    /**
     * Sends the same image field encoding as submitVideoSelfie, but as a Completable that
     * completes on any 2xx and drops the body.
     */
    @FormUrlEncoded
    @POST("v1/kyc-center/user-document/submit/signature/")
    fun submitESign(
        @Header("Authorization") token: String,
        @Field("image") imageBase64: String
    ): Completable

    /**
     * RxJava counterpart of getVideoSelfieAvailability for the signature document.
     */
    @GET("v1/kyc-center/user-document/check/signature")
    fun getESignAvailability(
        @Header("Authorization") token: String
    ): Single<BaseResponse<Boolean>>

    /**
     * Uses BaseListResponse, whereas getBusinessSectors and getOccupationData wrap a List in
     * BaseResponse. The two wrappers are not interchangeable when parsing.
     */
    @GET("v1/kyc-center/product/")
    fun getKYCProduct(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<ResponseKYCProduct>>

    /**
     * Leading slash: with a base URL whose path is /api/, v1/edd/economy-sector/ and
     * /api/v1/edd/economy-sector/ reach the same address. With any other base path they differ.
     */
    @GET("/api/v1/edd/economy-sector/")
    fun getBusinessSectors(
        @Header("Authorization") token: String
    ): Single<BaseResponse<List<ResponseBusinessSector>>>

    @GET("/api/v1/edd/occupation/")
    fun getOccupationData(
        @Header("Authorization") token: String
    ): Single<BaseResponse<List<ResponseOccupation>>>

    @GET("/api/v1/beneficial-owner/relationship/")
    fun getRelationshipData(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<ResponseRelationship>>

    /**
     * Returns a raw Gson JsonObject as data, so the caller picks out fields by name.
     */
    @POST("v1/mt/kyc/verify/mt-additional-data")
    fun validateMTAdditionalData(
        @Header("Authorization") token: String,
        @Body requestValidateMTData: RequestValidateMTData
    ): Single<BaseResponse<JsonObject>>

    /**
     * MT calls use BaseAndrewResponse instead of BaseResponse, a different envelope type the
     * caller must unwrap accordingly.
     */
    @POST("v1/mt/kyc/submit/phone-number/")
    fun submitMTKYCPhoneNumber(
        @Header("Authorization") token: String,
        @Body data: RequestMTSubmitPhoneNumber
    ): Single<BaseAndrewResponse<ResponseMTSubmitPhoneNumber>>

    @POST("v1/mt/kyc/submit/video/")
    fun submitMTKYCVideo(
        @Header("Authorization") token: String,
        @Body data: RequestMTSubmitVideo
    ): Single<BaseAndrewResponse<ResponseMTSubmitSelfie>>

    @GET("v1/mt/kyc/verify/")
    fun verifyMTKYC(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<ResponseMTVerificationStatus>>

    /**
     * Like validateMTAdditionalData, it yields an untyped JsonObject payload.
     */
    @POST("v1/mt/kyc/submit/activation")
    fun submitMTActivation(
        @Header("Authorization") token: String,
        @Body request: RequestSubmitMTActivation
    ): Single<BaseResponse<JsonObject>>

    @POST("/api/v1/kyc-media-verification/ocr")
    fun verifyOCR(
        @Header("Authorization") token: String,
        @Body data: RequestOCR
    ): Single<BaseResponse<ResponseOCRResult>>

    /**
     * Parsed directly into ResponseVerifyDukcapil with no BaseResponse envelope, unlike the
     * beneficial-owner variant.
     */
    @POST("v1/dukcapil/verify/")
    fun verifyDukcapil(
        @Header("Authorization") token: String,
        @Body data: RequestDukcapilInfo
    ): Single<ResponseVerifyDukcapil>

    @POST("/api/v1/edd/checking/")
    fun verifyPepAndRiskRating(
        @Header("Authorization") token: String,
        @Body data: RequestPEP
    ): Single<BaseResponse<ResponseVerifyPepAndRiskRating>>

    /**
     * Posts to the same root path that getBusinessSectors reads. As a Completable it reports only
     * success or failure.
     */
    @POST("/api/v1/edd/economy-sector/")
    fun sendOtherBusinessSector(
        @Header("Authorization") token: String,
        @Body data: RequestBusinessSector
    ): Completable

    @POST("v1/edd/submit/")
    fun submitEDD(
        @Header("Authorization") token: String,
        @Body data: RequestSubmitEDD
    ): Single<BaseResponse<Any>>

    /**
     * Completes on any 2xx and ignores whatever body the server returns.
     */
    @POST("/api/v1/beneficial-owner/")
    fun submitBeneficialOwner(
        @Header("Authorization") token: String,
        @Body data: RequestSubmitBeneficialOwner
    ): Completable

    @POST("/api/v1/beneficial-owner/verification/")
    fun verifyBeneficialOwner(
        @Header("Authorization") token: String,
        @Body data: RequestVerificationBeneficialOwner
    ): Single<BaseResponse<ResponseVerifyBeneficialOwner>>

    /**
     * Has no leading slash, unlike the other beneficial-owner calls, so this path is appended to
     * the base URL path instead of starting from the host root.
     */
    @POST("v1/beneficial-owner/nik/verify/")
    fun verifyBeneficialDukcapil(
        @Header("Authorization") token: String,
        @Body data: RequestVerifyBeneficialDukcapil
    ): Single<BaseResponse<ResponseBeneficialDukcapilResult>>

    @POST("v1/phone-number/")
    fun verifyPhoneNumber(
        @Header("Authorization") token: String,
        @Body request: RequestVerifyPhoneNumber
    ): Single<BaseResponse<ResponseVerifyPhoneNumber>>

    /**
     * Sends the referral request and returns its result inside BaseResponse.
     */
    @POST("v1/user-referral-center/registration/kyc")
    fun submitReferralCode(
        @Header("Authorization") token: String,
        @Body request: RequestReferralSubmission
    ): Single<BaseResponse<ResponseReferralSubmission>>
}
