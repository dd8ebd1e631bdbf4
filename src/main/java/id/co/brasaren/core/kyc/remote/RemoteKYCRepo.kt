/*
 * Declares the remote operations for identity-verification flows: home and status lookups, form
 * resubmission, OCR and Dukcapil checks, MT activation steps, enhanced due diligence with
 * beneficial owners, and basic KYC forms with e-sign and video selfie. Most members return RxJava
 * Single or Completable, while submitCoinCrossSellKYCForm, getVideoSelfieAvailability and
 * submitVideoSelfie are suspend functions and must be called from a coroutine. Callers pass only
 * request data; the implementation adds the auth token and, for some calls, the device id.
 */
package id.co.brasaren.core.kyc.remote

import com.google.gson.JsonObject

import id.co.brasaren.base.android.objects.BaseAndrewResponse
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

interface RemoteKYCRepo {
    fun fetchKYCHome(): Single<ResponseKYCHome>
    /**
     * isCoin is forwarded unchanged to a single service status call, so coin and regular status
     * share one path and differ only by this flag.
     */
    fun fetchKYCStatus(isCoin: Boolean): Single<ResponseKYCStatus>

    //Resubmit KYC
    fun getResubmitKYCForm(): Single<ResponseKYCForm>
    /**
     * Emits true only when the response errCode is exactly EC0000000; a null or any other code
     * emits false instead of an error, so callers must check the value.
     */
    fun saveResubmitKYC(data: Map<String, String>): Single<Boolean>

    //KYC Detail ****Start****
    fun verifyOCR(data: RequestOCR): Single<BaseResponse<ResponseOCRResult>>
    fun verifyDukcapil(data: RequestDukcapilInfo): Single<ResponseVerifyDukcapil>

    //MT KYC
    fun verifyMTKYC(): Single<BaseAndrewResponse<ResponseMTVerificationStatus>>
    fun submitMTKYCPhoneNumber(request: RequestMTSubmitPhoneNumber): Single<BaseAndrewResponse<ResponseMTSubmitPhoneNumber>>
    fun submitMTKYCSelfie(request: RequestMTSubmitVideo): Single<BaseAndrewResponse<ResponseMTSubmitSelfie>>
    fun submitMTKYC(data: RequestSubmitMTActivation): Single<BaseResponse<JsonObject>>
    /**
     * Follows the same Boolean rule as saveResubmitKYC: true only for errCode EC0000000.
     */
    fun validateMTAdditionalData(data: RequestValidateMTData): Single<Boolean>

    //EDD
    fun submitEDDData(data: RequestSubmitEDD): Single<BaseResponse<Any>>
    fun getOccupationData(): Single<List<ResponseOccupation>>
    fun getRelationshipData(): Single<List<ResponseRelationship>>
    fun verifyPepAndRiskRating(data: RequestPEP): Single<ResponseVerifyPepAndRiskRating>
    fun getBusinessSectors(): Single<List<ResponseBusinessSector>>
    /**
     * Completes with no payload; success is signalled only by completion.
     */
    fun sendOtherBusinessSector(data: RequestBusinessSector): Completable
    fun verifyBeneficialOwner(data: RequestVerificationBeneficialOwner): Single<ResponseVerifyBeneficialOwner>
    fun verifyBeneficialDukcapil(data: RequestVerifyBeneficialDukcapil): Single<ResponseBeneficialDukcapilResult>
    fun submitBeneficialOwner(data: RequestSubmitBeneficialOwner): Completable

    //Basic KYC
    fun getKYCProduct(): Single<List<ResponseKYCProduct>>
    /**
     * Returns the wrapper, unlike getKYCProduct which yields a bare list.
     */
    fun getKYCFormType(product: String): Single<BaseResponse<ResponseKYCFormType>>
    /**
     * Typed as Any, so callers get no usable result type and treat success as completion.
     */
    fun submitKYCForm(data: RequestKYCSubmit): Single<Any>
    suspend fun submitCoinCrossSellKYCForm(): Boolean
    fun verifyPhoneNumber(data: RequestVerifyPhoneNumber): Single<ResponseVerifyPhoneNumber>
    fun submitReferralCode(data: RequestReferralSubmission): Single<ResponseReferralSubmission>
    /**
     * Reads availability with the PIN token, not the session token used by the other calls.
     */
    fun getKYCAvailability(): Single<Boolean>
    fun getESignAvailability(): Single<Boolean>
    fun submitESign(imageBase64: String): Completable
    suspend fun getVideoSelfieAvailability(): Boolean
    /**
     * Returns nothing; success means the call returned without throwing.
     */
    suspend fun submitVideoSelfie(imageBase64: String)

    fun getCoinFirstTransactionFlag(): Single<ResponseCoinFirstTransactionFlag>
}
