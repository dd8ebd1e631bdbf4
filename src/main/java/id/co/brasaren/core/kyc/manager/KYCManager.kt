/*
 * Builds a KYCSummary for a chosen product scope from two server responses (the KYC home data and
 * the KYC status flags), and passes other KYC requests to the remote repository. Cache-based
 * summary types reuse the KYCStatus stored in the local repository when the products that type
 * checks are already verified. Otherwise, or when the cache read fails, both endpoints are fetched
 * together, the pair is saved locally, and the summary is built from the fresh pair. Each
 * per-product status function reduces a KYCStatusResult to one KYCStatusType by a fixed priority,
 * and generateKYCSummary picks which of them to run for the summary type. getKYCSummary sends
 * real-time types straight to the network.
 */
package id.co.brasaren.core.kyc.manager

import com.google.gson.JsonObject
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.kyc.local.LocalKYCRepo
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.model.KYCStatus
import id.co.brasaren.core.kyc.model.KYCStatusResult
import id.co.brasaren.core.kyc.model.KYCSummary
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
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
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
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCMembershipType
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Holds no state of its own: the remote repository supplies fresh data and the local repository
 * holds the only cached KYCStatus.
 */
class KYCManager @Inject constructor(
    private val repo: RemoteKYCRepo,
    private val localRepo: LocalKYCRepo
) {

    /**
     * The email check runs first, so an unverified email reports EMAIL_NOT_VERIFIED even when
     * coinVerified is set. After that the first true flag wins: if coinVerified and coinRejected
     * are both true, the result is VERIFIED. With no flag set, the result falls back to IN_ACTIVE,
     * the same value coinInActive gives.
     */
    private fun getCoinKYCStatus(kycStatusResult: KYCStatusResult): KYCStatusType =
        when {
            !kycStatusResult.emailVerified -> KYCStatusType.EMAIL_NOT_VERIFIED
            kycStatusResult.coinVerified -> KYCStatusType.VERIFIED
            kycStatusResult.coinInActive -> KYCStatusType.IN_ACTIVE
            kycStatusResult.coinVerifying -> KYCStatusType.VERIFYING
            kycStatusResult.coinRejected -> KYCStatusType.REJECTED
            kycStatusResult.coinResubmit -> KYCStatusType.RESUBMIT
            kycStatusResult.coinError -> KYCStatusType.ERROR
            else -> KYCStatusType.IN_ACTIVE
        }

    /**
     * Same email-first rule as the coin mapping, but here rejected is checked before inactive. A
     * result with both mtKYCRejected and mtKYCInActive set therefore reports REJECTED. No resubmit
     * state exists for margin trading.
     */
    private fun getMarginTradingKYCStatus(kycStatusResult: KYCStatusResult): KYCStatusType =
        when {
            !kycStatusResult.emailVerified -> KYCStatusType.EMAIL_NOT_VERIFIED
            kycStatusResult.mtKYCVerified -> KYCStatusType.VERIFIED
            kycStatusResult.mtKYCVerifying -> KYCStatusType.VERIFYING
            kycStatusResult.mtKYCRejected -> KYCStatusType.REJECTED
            kycStatusResult.mtKYCInActive -> KYCStatusType.IN_ACTIVE
            kycStatusResult.mtKYCError -> KYCStatusType.ERROR
            else -> KYCStatusType.IN_ACTIVE
        }

    /**
     * Resubmit is checked right after verified, ahead of inactive and verifying. A result with
     * both stockKYCResubmit and stockKYCVerifying set reports RESUBMIT.
     */
    private fun getStockKYCStatus(kycStatusResult: KYCStatusResult): KYCStatusType =
        when {
            !kycStatusResult.emailVerified -> KYCStatusType.EMAIL_NOT_VERIFIED
            kycStatusResult.stockKYCVerified -> KYCStatusType.VERIFIED
            kycStatusResult.stockKYCResubmit -> KYCStatusType.RESUBMIT
            kycStatusResult.stockKYCInActive -> KYCStatusType.IN_ACTIVE
            kycStatusResult.stockKYCVerifying -> KYCStatusType.VERIFYING
            kycStatusResult.stockKYCRejected -> KYCStatusType.REJECTED
            kycStatusResult.stockKYCError -> KYCStatusType.ERROR
            else -> KYCStatusType.IN_ACTIVE
        }

    /**
     * Only verified, verifying and rejected are read for mutual funds. Any other server state,
     * including an error, falls to IN_ACTIVE.
     */
    private fun getMutualFundKYCStatus(kycStatusResult: KYCStatusResult): KYCStatusType =
        when {
            !kycStatusResult.emailVerified -> KYCStatusType.EMAIL_NOT_VERIFIED
            kycStatusResult.mutualFundKYCVerified -> KYCStatusType.VERIFIED
            kycStatusResult.mutualFundKYCVerifying -> KYCStatusType.VERIFYING
            kycStatusResult.mutualFundKYCRejected -> KYCStatusType.REJECTED
            else -> KYCStatusType.IN_ACTIVE
        }

    /**
     * Copies the shared fields from the home response first, then fills only the status types that
     * the summary type needs. The fields it skips keep whatever KYCSummary() sets them to; for
     * example, an MT summary never sets coinKYCStatusType.
     */
    private fun generateKYCSummary(
        kycStatus: KYCStatus,
        kycStatusResult: KYCStatusResult,
        kycSummaryType: KYCSummaryType
    ): KYCSummary {
        val summary = KYCSummary()
        summary.kycStock = kycStatus.responseKYCStatus?.kycStock
        summary.hasPendingResubmit = kycStatus.responseKYCHome?.hasPendingResubmit ?: false
        summary.hasSubmitCoin = kycStatus.responseKYCHome?.hasSubmitCoin ?: false
        // A missing home response counts as a valid bank account. The missing-value defaults for
        // the other fields here are false, empty strings or REGULAR membership.
        summary.isValidBankAccount = kycStatus.responseKYCHome?.validBankAccount ?: true
        summary.userImage = kycStatus.responseKYCHome?.userImage ?: ""
        summary.userEmail = kycStatus.responseKYCHome?.email ?: ""
        summary.kycStep = kycStatus.responseKYCHome?.stepType ?: ""
        summary.kycMembershipType = kycStatus.responseKYCHome?.membership ?: KYCMembershipType.REGULAR

        // The stock types fill mutual fund, stock and margin trading and then run the stock
        // cross-sell check. MT fills stock and margin trading with no cross-sell check. The coin
        // types fill only the coin status.
        when (kycSummaryType) {
            KYCSummaryType.STOCK,
            KYCSummaryType.STOCK_REAL_TIME -> {
                summary.mfKYCStatusType = getMutualFundKYCStatus(kycStatusResult)
                summary.stockKYCStatusType = getStockKYCStatus(kycStatusResult)
                summary.mtKYCStatusType = getMarginTradingKYCStatus(kycStatusResult)
                summary.validateKYCStockCrossSell()
            }
            KYCSummaryType.MT -> {
                summary.stockKYCStatusType = getStockKYCStatus(kycStatusResult)
                summary.mtKYCStatusType = getMarginTradingKYCStatus(kycStatusResult)
            }
            KYCSummaryType.COIN,
            KYCSummaryType.COIN_REAL_TIME -> {
                summary.coinKYCStatusType = getCoinKYCStatus(kycStatusResult)
                summary.validateKYCCoinCrossSell()
            }
            else -> {
                // ALL && LOCAL && ALL REAL TIME
                summary.mfKYCStatusType = getMutualFundKYCStatus(kycStatusResult)
                summary.stockKYCStatusType = getStockKYCStatus(kycStatusResult)
                summary.mtKYCStatusType = getMarginTradingKYCStatus(kycStatusResult)
                summary.coinKYCStatusType = getCoinKYCStatus(kycStatusResult)
                // Every status is filled on this path, so the configured app flavour decides which
                // cross-sell check runs.
                if (KYCConfig.config.isKYCCoin) {
                    summary.validateKYCCoinCrossSell()
                } else {
                    summary.validateKYCStockCrossSell()
                }
            }
        }

        return summary
    }

    /**
     * Cached data is reused only when stock, coin and mutual fund are all verified; margin trading
     * is not part of the check. Any other combination refetches both endpoints. For example, if
     * coin is VERIFYING in the cache, a network call is made.
     */
    private fun validateAllKYCStatus(
        kycStatus: KYCStatus,
        kycStatusResult: KYCStatusResult,
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        return if (kycStatusResult.stockKYCVerified &&
            kycStatusResult.coinVerified &&
            kycStatusResult.mutualFundKYCVerified
        ) {
            Single.just(generateKYCSummary(kycStatus, kycStatusResult, kycSummaryType))
        } else {
            fetchKYCStatus(kycSummaryType)
        }
    }

    /**
     * Reuses the cache only when both stock and mutual fund are verified.
     */
    private fun validateStockKYCStatus(
        kycStatus: KYCStatus,
        kycStatusResult: KYCStatusResult,
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        return if (kycStatusResult.stockKYCVerified && kycStatusResult.mutualFundKYCVerified) {
            Single.just(generateKYCSummary(kycStatus, kycStatusResult, kycSummaryType))
        } else {
            fetchKYCStatus(kycSummaryType)
        }
    }

    /**
     * Reuses the cache only when margin trading is verified.
     */
    private fun validateMTKYCStatus(
        kycStatus: KYCStatus,
        kycStatusResult: KYCStatusResult,
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        return if (kycStatusResult.mtKYCVerified) {
            Single.just(generateKYCSummary(kycStatus, kycStatusResult, kycSummaryType))
        } else {
            fetchKYCStatus(kycSummaryType)
        }
    }

    /**
     * Reuses the cache only when coin is verified.
     */
    private fun validateCoinKYCStatus(
        kycStatus: KYCStatus,
        kycStatusResult: KYCStatusResult,
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        return if (kycStatusResult.coinVerified) {
            Single.just(generateKYCSummary(kycStatus, kycStatusResult, kycSummaryType))
        } else {
            fetchKYCStatus(kycSummaryType)
        }
    }

    /**
     * Pairs the home request with the status request. pair.first is read as the home response and
     * pair.second as the status response, which matches the order KYCStatus stores them in. A
     * failure of either request reaches the subscriber as an error, because this method has no
     * fallback of its own.
     */
    private fun fetchKYCStatus(
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        // Coin data is requested only for the summary types listed in isIncludeCoin.
        val kycSummary = repo.fetchKYCHome().pairWith(
            repo.fetchKYCStatus(isIncludeCoin(kycSummaryType))
        )

        return kycSummary.map { pair ->
            val status = KYCStatus(pair.first, pair.second)
            val result = KYCStatusResult(pair.first, pair.second)
            // The whole pair is cached before the summary is built, so every successful fetch
            // replaces the local copy. This includes fetches for STOCK or MT, which request the
            // status without coin.
            localRepo.saveKYCStatus(status)
            generateKYCSummary(status, result, kycSummaryType)
        }
    }

    /**
     * STOCK, STOCK_REAL_TIME and MT return false here. Every other listed type asks the status
     * endpoint to include coin.
     */
    private fun isIncludeCoin(kycSummaryType: KYCSummaryType): Boolean = when (kycSummaryType) {
        KYCSummaryType.COIN,
        KYCSummaryType.COIN_REAL_TIME,
        KYCSummaryType.LOCAL,
        KYCSummaryType.ALL_REAL_TIME,
        KYCSummaryType.ALL -> true
        else -> false
    }

    /**
     * Picks a check by summary type. LOCAL returns the cached data with no verification check. The
     * real-time types and any unlisted type go straight to the network.
     */
    private fun checkKYCSummaryFromLocal(
        kycSummaryType: KYCSummaryType
    ): Single<KYCSummary> {
        // If the cache read fails (for example, nothing is stored yet), control moves to the
        // onErrorResumeNext below.
        return localRepo.getKYCStatus().flatMap { it ->
            val result = KYCStatusResult(it.responseKYCHome, it.responseKYCStatus)
            when (kycSummaryType) {
                KYCSummaryType.STOCK -> validateStockKYCStatus(it, result, kycSummaryType)
                KYCSummaryType.MT -> validateMTKYCStatus(it, result, kycSummaryType)
                KYCSummaryType.COIN -> validateCoinKYCStatus(it, result, kycSummaryType)
                KYCSummaryType.LOCAL -> Single.just(generateKYCSummary(it, result, kycSummaryType))
                KYCSummaryType.ALL -> validateAllKYCStatus(it, result, kycSummaryType)
                else -> fetchKYCStatus(kycSummaryType)
            }
        }.onErrorResumeNext {
            // This catches errors from the cache read and also from a fetch started inside
            // flatMap. A failed network fetch along that path is therefore attempted once more.
            fetchKYCStatus(kycSummaryType)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Checks coin and stock only. A null summary gives false, because both sides compare null
     * against VERIFIED.
     */
    fun isOneOfProductKycVerified(data: KYCSummary?): Boolean =
        data?.coinKYCStatusType == KYCStatusType.VERIFIED ||
            data?.stockKYCStatusType == KYCStatusType.VERIFIED

    /**
     * Always applies the all-products verification check, whatever type is passed. With STOCK, the
     * cache is still reused only if coin is verified too. The type only decides which fields the
     * summary fills.
     */
    fun getAllKYCSummary(
        kycSummaryType: KYCSummaryType = KYCSummaryType.ALL
    ): Single<KYCSummary> {
        return localRepo.getKYCStatus().flatMap { it ->
            validateAllKYCStatus(it, KYCStatusResult(it.responseKYCHome, it.responseKYCStatus), kycSummaryType)
        }.onErrorResumeNext {
            fetchKYCStatus(kycSummaryType)
        }.subscribeOn(Schedulers.io())
    }

    fun getKYCSummary(
        kycSummaryType: KYCSummaryType? = null
    ): Single<KYCSummary> {
        // A null type means COIN or STOCK, chosen by the configured app flavour.
        val type = kycSummaryType ?: if (KYCConfig.config.isKYCCoin) KYCSummaryType.COIN else KYCSummaryType.STOCK
        // The real-time types skip the cache entirely, but their results are still saved locally
        // by fetchKYCStatus.
        return when (type) {
            KYCSummaryType.STOCK_REAL_TIME,
            KYCSummaryType.COIN_REAL_TIME,
            KYCSummaryType.ALL_REAL_TIME -> fetchKYCStatus(type)

            else -> checkKYCSummaryFromLocal(type)
        }
    }

    /**
     * These pass-through methods return the remote repository's Rx or Flow results unchanged. None
     * of them reads or writes the local KYC cache, so cached summaries do not change after a
     * submission until a later fetch.
     */
    fun getCoinFirstTransactionFlag(): Single<ResponseCoinFirstTransactionFlag> =
        repo.getCoinFirstTransactionFlag()

    fun getResubmitForm(): Single<ResponseKYCForm> = repo.getResubmitKYCForm()

    fun saveResubmitForm(data: Map<String, String>): Single<Boolean> =
        repo.saveResubmitKYC(data)

    fun verifyOCR(data: RequestOCR): Single<BaseResponse<ResponseOCRResult>> =
        repo.verifyOCR(data)

    fun verifyDukcapil(data: RequestDukcapilInfo): Single<ResponseVerifyDukcapil> =
        repo.verifyDukcapil(data)

    fun submitEDD(data: RequestSubmitEDD): Single<BaseResponse<Any>> =
        repo.submitEDDData(data)

    fun getOccupationData(): Single<List<ResponseOccupation>> =
        repo.getOccupationData()

    fun getRelationshipData(): Single<List<ResponseRelationship>> =
        repo.getRelationshipData()

    fun verifyPepAndRiskRating(data: RequestPEP): Single<ResponseVerifyPepAndRiskRating> =
        repo.verifyPepAndRiskRating(data)

    fun getBusinessSectors(): Single<List<ResponseBusinessSector>> =
        repo.getBusinessSectors()

    fun sendOtherBusinessSector(data: RequestBusinessSector): Completable =
        repo.sendOtherBusinessSector(data)

    fun getKYCProduct(): Single<List<ResponseKYCProduct>> =
        repo.getKYCProduct()

    fun getKYCFormType(product: String): Single<BaseResponse<ResponseKYCFormType>> =
        repo.getKYCFormType(product)

    /**
     * Builds a new request object on each call from the form type, which may be null, and the
     * collected KYC data.
     */
    fun submitKYCForm(kycFormType: ResponseKYCFormType?, kyc: KYCData): Single<Any> =
        repo.submitKYCForm(RequestKYCSubmit().bind(kycFormType, kyc))

    /**
     * The catch covers exceptions thrown by the freshAsFlow call itself. It turns them into a flow
     * that emits a single error Resource, so callers always get a Flow back.
     */
    fun submitCoinCrossSellKYCForm(): Flow<Resource<Boolean>> = try {
        Fetcher.freshAsFlow {
            repo.submitCoinCrossSellKYCForm()
        }
    } catch (e: Exception) {
        flowOf(Resource.error(throwable = e))
    }

    fun verifyMTKYC(): Single<BaseAndrewResponse<ResponseMTVerificationStatus>> =
        repo.verifyMTKYC()

    fun submitMTKYCPhoneNumber(
        request: RequestMTSubmitPhoneNumber
    ): Single<BaseAndrewResponse<ResponseMTSubmitPhoneNumber>> =
        repo.submitMTKYCPhoneNumber(request)

    fun submitMTKYCSelfie(
        request: RequestMTSubmitVideo
    ): Single<BaseAndrewResponse<ResponseMTSubmitSelfie>> =
        repo.submitMTKYCSelfie(request)

    fun submitMTKYC(data: RequestSubmitMTActivation): Single<BaseResponse<JsonObject>> =
        repo.submitMTKYC(data)

    fun verifyBeneficialOwner(
        data: RequestVerificationBeneficialOwner
    ): Single<ResponseVerifyBeneficialOwner> = repo.verifyBeneficialOwner(data)

    fun verifyBeneficialDukcapil(
        data: RequestVerifyBeneficialDukcapil
    ): Single<ResponseBeneficialDukcapilResult> = repo.verifyBeneficialDukcapil(data)

    fun submitBeneficialOwner(data: RequestSubmitBeneficialOwner): Completable =
        repo.submitBeneficialOwner(data)

    fun validateMTAdditionalData(data: RequestValidateMTData): Single<Boolean> =
        repo.validateMTAdditionalData(data)

    fun verifyPhoneNumber(data: RequestVerifyPhoneNumber): Single<ResponseVerifyPhoneNumber> =
        repo.verifyPhoneNumber(data)

    fun submitReferralCode(data: RequestReferralSubmission): Single<ResponseReferralSubmission> =
        repo.submitReferralCode(data)

    fun getKYCAvailability(): Single<Boolean> =
        repo.getKYCAvailability()

    fun getESignAvailability(): Single<Boolean> =
        repo.getESignAvailability()

    fun submitESign(imageBase64: String): Completable =
        repo.submitESign(imageBase64)

    /**
     * Uses the same wrapping as submitCoinCrossSellKYCForm: an exception thrown while building the
     * flow becomes a single error Resource.
     */
    fun getVideoSelfieAvailability(): Flow<Resource<Boolean>> = try {
        Fetcher.freshAsFlow {
            repo.getVideoSelfieAvailability()
        }
    } catch (e: Exception) {
        flowOf(Resource.error(throwable = e))
    }

    /**
     * Sends the image as a Base64 string, with the same error-Resource wrapping as the other
     * Flow-returning methods.
     */
    fun submitVideoSelfie(imageBase64: String): Flow<Resource<Any>> = try {
        Fetcher.freshAsFlow {
            repo.submitVideoSelfie(imageBase64)
        }
    } catch (e: Exception) {
        flowOf(Resource.error(throwable = e))
    }
}
