/*
 * Turns the KYC home and status responses into boolean flags for email, mutual fund, stock, MT and
 * coin verification. Every flag is computed once in the init block by comparing string status
 * codes and home step fields with the constants below. A null response or field simply makes those
 * comparisons false. Each flag is evaluated on its own, so several can be true together, and since
 * all are public vars callers may change them after construction.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.model.response.ResponseKYCHome
import id.co.brasaren.core.kyc.model.response.ResponseKYCStatus

class KYCStatusResult(responseKYCHome: ResponseKYCHome?, responseKYCStatus: ResponseKYCStatus?) {
    /**
     * Public constants can be reused by callers; the private ones only feed the mutual fund and
     * stock checks here.
     */
    companion object {
        const val STAT_INACTIVE = "INACTIVE"
        const val STAT_IN_PROCESS = "IN_PROCESS"
        const val STAT_IN_PROGRESS = "IN_PROGRESS"
        const val STAT_REJECT = "REJECT"
        const val STAT_REJECTED = "REJECTED"
        const val STAT_IN_ACTIVE = "IN_ACTIVE"
        const val STAT_ACTIVE = "ACTIVE"
        const val STAT_FAILED = "FAILED"
        const val STAT_WAIT_RESUBMIT = "WAIT_USER_RESUBMIT"
        const val STAT_KYC_FAILED = "KYC_FAILED"
        const val STAT_OK = "OK"
        const val STAT_VERIFIED = "VERIFIED"
        private const val STAT_DOWNLOADED = "DOWNLOADED"
        private const val STAT_READY_DOWNLOAD = "READY_FOR_DOWNLOAD"
        private const val STAT_SUSPENDED = "SUSPENDED"
        private const val STAT_READY_PROCESS = "READY_TO_PROCESS"
        private const val STAT_READY_REVIEW = "READY_TO_REVIEW"
    }

    var emailVerified: Boolean
    var mutualFundKYCVerified: Boolean
    var mutualFundKYCVerifying: Boolean
    var mutualFundKYCRejected: Boolean

    var stockKYCError: Boolean
    var stockKYCVerified: Boolean
    var stockKYCInActive: Boolean
    var stockKYCResubmit: Boolean
    var stockKYCRejected: Boolean
    var stockKYCVerifying: Boolean

    var mtKYCError: Boolean
    var mtKYCVerified: Boolean
    var mtKYCRejected: Boolean
    var mtKYCVerifying: Boolean
    var mtKYCInActive: Boolean

    var coinVerified: Boolean
    var coinRejected: Boolean
    var coinVerifying: Boolean
    var coinInActive: Boolean
    var coinResubmit: Boolean
    var coinError: Boolean

    init {
        // Email counts as verified unless step is 1 or 101, so a null home response also yields
        // true.
        emailVerified = 1 != responseKYCHome?.step
                && 101 != responseKYCHome?.step

        val mutualFundStatus = responseKYCStatus?.kycMutualFund?.statusKYC
        mutualFundKYCVerified = STAT_VERIFIED == mutualFundStatus
        // Any of these five mutual fund codes means verification is still running.
        mutualFundKYCVerifying = STAT_IN_PROCESS == mutualFundStatus
                || STAT_READY_DOWNLOAD == mutualFundStatus
                || STAT_READY_PROCESS == mutualFundStatus
                || STAT_READY_REVIEW == mutualFundStatus
                || STAT_DOWNLOADED == mutualFundStatus
        mutualFundKYCRejected = STAT_FAILED == mutualFundStatus
                || STAT_REJECT == mutualFundStatus

        // The comparison ignores case, and a null stock status gives true, because "OK" never
        // equals null.
        stockKYCError = !STAT_OK.equals(responseKYCStatus?.kycStockStatus, true)
        val idxStockStatus = responseKYCStatus?.kycStock?.statusAccount
        stockKYCVerified = idxStockStatus == STAT_ACTIVE
                && (!stockKYCError)
        stockKYCInActive = "KYC" == responseKYCHome?.stepType
        stockKYCResubmit = "RESUBMIT_KYC" == responseKYCHome?.stepType
        stockKYCRejected = STAT_KYC_FAILED == idxStockStatus
                || (STAT_SUSPENDED == idxStockStatus)
                || (("KYC_REJECTED" == responseKYCHome?.stepType))
        // The three flags above must be computed before this line. Since && binds tighter than ||,
        // "KYC_VERIFYING_NO_DEPOSIT" alone makes this true, even when an error or rejection flag
        // is set.
        stockKYCVerifying = responseKYCStatus?.kycLevel?.equals(2) == true
                && !stockKYCError && !stockKYCVerified && !stockKYCRejected
                || ("KYC_VERIFYING_NO_DEPOSIT" == responseKYCHome?.stepType)

        mtKYCError = !STAT_OK.equals(responseKYCStatus?.kycMTStatus, true)
        val mtStatus = responseKYCStatus?.kycMT?.statusAccount
        mtKYCVerified = STAT_ACTIVE == mtStatus
        mtKYCRejected = STAT_REJECTED == mtStatus
        mtKYCVerifying = STAT_IN_PROCESS == mtStatus
        // A missing MT account status counts as inactive, leaving the other MT flags false.
        mtKYCInActive = STAT_IN_ACTIVE == mtStatus
                || (mtStatus == null)

        val statCrypto = responseKYCStatus?.kycCoin?.coinStatus
        coinVerified = STAT_ACTIVE == statCrypto
        coinRejected = STAT_REJECT == statCrypto
                || ("KYC_REJECTED" == responseKYCHome?.stepType)
        // "INACTIVE" counts as verifying only when hasSubmitCoin is true; with false it is
        // inactive (below), and with null it is neither.
        coinVerifying = STAT_IN_PROGRESS == statCrypto
                || ("KYC_VERIFYING_NO_DEPOSIT" == responseKYCHome?.stepType)
                || ((STAT_INACTIVE == statCrypto)
                && (true == (responseKYCHome?.hasSubmitCoin)))
        // A "KYC" step type marks both stock and coin as inactive.
        coinInActive = "KYC" == responseKYCHome?.stepType
                || ((STAT_INACTIVE == statCrypto
                && false == responseKYCHome?.hasSubmitCoin))
        // Only this coin status is matched ignoring case; the other coin codes must match exactly.
        coinResubmit = STAT_WAIT_RESUBMIT.equals(statCrypto, true)
                || ("RESUBMIT_KYC" == responseKYCHome?.stepType)
        // As with stock and MT, a null coin status is treated as an error.
        coinError = !STAT_OK.equals(responseKYCStatus?.kycCoinStatus, true)
    }
}
