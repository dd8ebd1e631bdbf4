/*
 * Adapts KYCService to the repository contract: each method reads the current session token, or
 * the PIN token in getKYCAvailability, and forwards it together with the caller's data. Results
 * either pass through unchanged, go through the mapBaseResponse family of extensions to reach the
 * declared type, or are reduced to a Boolean by comparing errCode. getKYCFormType, submitKYCForm
 * and submitCoinCrossSellKYCForm also send the secured device id from DevicePreference. Tokens are
 * read when a method is invoked, not when the returned Single is subscribed, so a Single kept and
 * resubscribed later reuses the token read at creation.
 */
package id.co.brasaren.core.kyc.remote

import com.google.gson.JsonObject

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponseObject
import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.DevicePreference
import id.co.brasaren.base.core.model.PinToken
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
import id.co.brasaren.core.kyc.services.KYCService

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The token and preference objects are held and queried on every call rather than copied at
 * construction, so a token changed between calls is picked up by the next call.
 */
class RemoteKYCRepoImpl @Inject constructor(
    private val service: KYCService,
    private val token: BrasarenToken,
    private val pinToken: PinToken,
    private val devicePreference: DevicePreference
) : RemoteKYCRepo {

    override fun fetchKYCHome(): Single<ResponseKYCHome> {
        return service.getKYCHome(token.get())
    }

    override fun fetchKYCStatus(isCoin: Boolean): Single<ResponseKYCStatus> {
        return service.getKYCStatus(token.get(), isCoin)
    }

    //Resubmit KYC
    override fun getResubmitKYCForm(): Single<ResponseKYCForm> {
        // mapBaseResponse converts the service result into the bare ResponseKYCForm the interface
        // promises.
        return service.getResubmitKYCForm(token.get()).mapBaseResponse()
    }

    override fun saveResubmitKYC(data: Map<String, String>): Single<Boolean> {
        // flatMap with Single.just acts as a plain map here: the response is reduced to a Boolean
        // and never turned into an error.
        return service.saveResubmitKYC(token.get(), data).flatMap {
            // The null errCode is coerced to an empty string before comparing, so: EC0000000 gives
            // true, null gives false, any other code gives false.
            Single.just((it.errCode ?: "") == "EC0000000")
        }
    }

    //KYC Detail ****Start****
    override fun verifyOCR(data: RequestOCR): Single<BaseResponse<ResponseOCRResult>> {
        return service.verifyOCR(token.get(), data)
    }

    override fun verifyDukcapil(data: RequestDukcapilInfo): Single<ResponseVerifyDukcapil> {
        return service.verifyDukcapil(token.get(), data)
    }

    override fun verifyMTKYC(): Single<BaseAndrewResponse<ResponseMTVerificationStatus>> {
        return service.verifyMTKYC(token.get())
    }

    override fun submitMTKYCPhoneNumber(request: RequestMTSubmitPhoneNumber): Single<BaseAndrewResponse<ResponseMTSubmitPhoneNumber>> {
        return service.submitMTKYCPhoneNumber(token.get(), request)
    }

    override fun submitMTKYCSelfie(request: RequestMTSubmitVideo): Single<BaseAndrewResponse<ResponseMTSubmitSelfie>> {
        return service.submitMTKYCVideo(token.get(), request)
    }

    override fun submitMTKYC(data: RequestSubmitMTActivation): Single<BaseResponse<JsonObject>> {
        return service.submitMTActivation(token.get(), data)
    }

    //EDD
    override fun submitEDDData(data: RequestSubmitEDD): Single<BaseResponse<Any>> {
        return service.submitEDD(token.get(), data)
    }

    override fun getOccupationData(): Single<List<ResponseOccupation>> {
        // Keep each mapper matched to the service's return type: occupation and business-sector
        // lists use mapBaseResponse, while relationship and product lists use mapBaseListResponse.
        return service.getOccupationData(token.get()).mapBaseResponse()
    }

    override fun getRelationshipData(): Single<List<ResponseRelationship>> {
        return service.getRelationshipData(token.get()).mapBaseListResponse()
    }

    override fun verifyPepAndRiskRating(data: RequestPEP): Single<ResponseVerifyPepAndRiskRating> {
        return service.verifyPepAndRiskRating(token.get(), data).mapBaseResponse()
    }

    override fun getBusinessSectors(): Single<List<ResponseBusinessSector>> {
        return service.getBusinessSectors(token.get()).mapBaseResponse()
    }

    override fun sendOtherBusinessSector(data: RequestBusinessSector): Completable {
        // The Completable is returned as is, so a service error reaches the subscriber unchanged.
        return service.sendOtherBusinessSector(token.get(), data)
    }

    override fun verifyBeneficialOwner(data: RequestVerificationBeneficialOwner): Single<ResponseVerifyBeneficialOwner> {
        return service.verifyBeneficialOwner(token.get(), data).mapBaseResponse()
    }

    override fun verifyBeneficialDukcapil(data: RequestVerifyBeneficialDukcapil): Single<ResponseBeneficialDukcapilResult> {
        return service.verifyBeneficialDukcapil(token.get(), data).mapBaseResponse()
    }

    override fun submitBeneficialOwner(data: RequestSubmitBeneficialOwner): Completable {
        return service.submitBeneficialOwner(token.get(), data)
    }

    //Basic KYC
    override fun getKYCProduct(): Single<List<ResponseKYCProduct>> {
        return service.getKYCProduct(token.get()).mapBaseListResponse()
    }

    override fun getKYCFormType(product: String): Single<BaseResponse<ResponseKYCFormType>> {
        // securedDeviceId may be null; orEmpty sends an empty string in that case instead of
        // failing before the request is built.
        return service.getKYCFormType(
            token.get(),
            devicePreference.securedDeviceId.orEmpty(),
            product
        )
    }

    override fun submitKYCForm(data: RequestKYCSubmit): Single<Any> {
        // Sends the device id under the same orEmpty rule, then maps the response to an untyped
        // result.
        return service.submitKYCForm(
            token.get(),
            devicePreference.securedDeviceId.orEmpty(),
            data
        ).mapBaseResponse()
    }

    override suspend fun submitCoinCrossSellKYCForm(): Boolean {
        // mapBaseResponse is applied here to a direct suspend result rather than a Single and
        // yields a Boolean, so a matching overload must exist for that return type.
        return service.submitCoinCrossSellKYCForm(
            token.get(),
            devicePreference.securedDeviceId.orEmpty()
        ).mapBaseResponse()
    }

    override fun validateMTAdditionalData(data: RequestValidateMTData): Single<Boolean> {
        // No null coercion here, but the outcome matches saveResubmitKYC: a null errCode compares
        // unequal and gives false.
        return service.validateMTAdditionalData(token.get(), data).flatMap {
            if (it.errCode == "EC0000000") {
                Single.just(true)
            } else {
                Single.just(false)
            }
        }
    }

    override fun verifyPhoneNumber(data: RequestVerifyPhoneNumber): Single<ResponseVerifyPhoneNumber> {
        return service.verifyPhoneNumber(token.get(), data).mapBaseResponse()
    }

    override fun submitReferralCode(data: RequestReferralSubmission): Single<ResponseReferralSubmission> {
        return service.submitReferralCode(token.get(), data).mapBaseResponse()
    }

    override fun getKYCAvailability(): Single<Boolean> {
        // Uses pinToken instead of token, so this check depends on the PIN session rather than the
        // login session.
        return service.getPinIdAvailability(pinToken.get())
            .mapBaseResponse()
            .flatMap {
                // Only the hasKYC field of the mapped response reaches the caller; the rest is
                // dropped.
                Single.just(it.hasKYC)
            }
    }

    override fun getESignAvailability(): Single<Boolean> {
        return service.getESignAvailability(token.get()).mapBaseResponse()
    }

    override fun submitESign(imageBase64: String): Completable {
        return service.submitESign(token.get(), imageBase64)
    }

    override suspend fun getVideoSelfieAvailability(): Boolean {
        // Runs in the caller's coroutine and returns the mapped Boolean directly.
        return service.getVideoSelfieAvailability(token.get()).mapBaseResponse()
    }

    override suspend fun submitVideoSelfie(imageBase64: String) {
        // The service result is discarded; the function returns once the call finishes, and any
        // exception it throws propagates to the caller uncaught.
        service.submitVideoSelfie(token.get(), imageBase64)
    }

    override fun getCoinFirstTransactionFlag(): Single<ResponseCoinFirstTransactionFlag> {
        // The only method here that goes through mapBaseResponseObject to reach its result type.
        return service.getCoinFirstTransactionFlag(token.get()).mapBaseResponseObject()
    }
}
