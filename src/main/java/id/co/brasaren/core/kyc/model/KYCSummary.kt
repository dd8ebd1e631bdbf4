/*
 * Holds a user's KYC status for each product and derives a cross-sell flag and the kycStep string
 * from them. The validate methods read the status fields and kycStep, write isKYCCrossSell, and
 * may rewrite kycStep. Statuses must therefore be set before calling them, and a repeated call can
 * see a step changed by the previous one.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.utils.KYCMembershipType
import id.co.brasaren.core.kyc.utils.KYCStatusType

import java.io.Serializable

class KYCSummary: Serializable {
    var mfKYCStatusType: KYCStatusType? = null
    var coinKYCStatusType: KYCStatusType? = null
    var stockKYCStatusType: KYCStatusType? = null
    var mtKYCStatusType: KYCStatusType? = null
    var isKYCCrossSell: Boolean = false
    var hasSubmitCoin: Boolean = false
    var hasPendingResubmit: Boolean = false
    var userImage: String = ""
    var userEmail: String = ""
    var isValidBankAccount: Boolean = false
    var kycStep: String = ""
    var kycStock: KYCStockStatus? = null
    var kycMembershipType: KYCMembershipType = KYCMembershipType.REGULAR

    /**
     * True only when kycStep is "NORMAL" and the given status is inactive; with forceStep it also
     * moves kycStep to "KYC".
     */
    private fun isKYCInActiveCrossSell(isKYCStatusTypeInActive: Boolean, forceStep: Boolean): Boolean {
        val isKYCInActive = kycStep == "NORMAL" && isKYCStatusTypeInActive

        if (isKYCInActive && forceStep) kycStep = "KYC"

        return isKYCInActive
    }

    /**
     * forceStep defaults to false here, so the stock check leaves kycStep unchanged unless asked.
     */
    fun validateKYCStockCrossSell(forceStep: Boolean = false) {
        isKYCCrossSell = isKYCInActiveCrossSell(stockKYCStatusType == KYCStatusType.IN_ACTIVE, forceStep)
    }

    fun validateKYCCoinCrossSell(forceStep: Boolean = true) {

        // An inactive coin status at "KYC_VERIFYING_NO_DEPOSIT" jumps to "KYC" and flags
        // cross-sell. A verifying status at "NORMAL" moves to "KYC_VERIFYING_NO_DEPOSIT" without
        // flagging. Anything else falls to the shared check, which forces the step by default.
        isKYCCrossSell = if(coinKYCStatusType == KYCStatusType.IN_ACTIVE && kycStep == "KYC_VERIFYING_NO_DEPOSIT") {
            kycStep = "KYC"
            true
        } else {
            if(coinKYCStatusType == KYCStatusType.VERIFYING && kycStep == "NORMAL") {
                kycStep = "KYC_VERIFYING_NO_DEPOSIT"
                false
            } else {
                isKYCInActiveCrossSell(coinKYCStatusType == KYCStatusType.IN_ACTIVE, forceStep)
            }
        }
    }

    fun isKYCStockSubmitted() = stockKYCStatusType == KYCStatusType.VERIFIED || stockKYCStatusType == KYCStatusType.VERIFYING
}
