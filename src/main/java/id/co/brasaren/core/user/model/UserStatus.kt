/*
 * Turns a possibly null UserDetails into boolean status flags for email, mutual fund KYC, stock
 * KYC, trading, premium, MT account and coin. Each flag is set once at construction, in
 * declaration order, and some flags read earlier ones, so that order matters. With null details
 * most flags are false, though stockKYCError, isMtInActive and coinError are true.
 */
package id.co.brasaren.core.user.model

open class UserStatus(details: UserDetails?) {
    companion object {
        const val STAT_VERIFIED = "VERIFIED"

        private const val STAT_OK = "OK"
        const val STAT_ACTIVE = "ACTIVE"
        const val STAT_IN_ACTIVE = "IN_ACTIVE"
        const val NOT_READY = "NOT_READY"

        // MF KYC
        const val STAT_IN_PROCESS = "IN_PROCESS"
        private const val STAT_READY_DOWNLOAD = "READY_FOR_DOWNLOAD"
        private const val STAT_READY_PROCESS = "READY_TO_PROCESS"
        private const val STAT_READY_REVIEW = "READY_TO_REVIEW"
        private const val STAT_DOWNLOADED = "DOWNLOADED"
        private const val STAT_FAILED = "FAILED"
        const val STAT_REJECT = "REJECT"

        //Stock KYC
        const val STAT_INACTIVE = "INACTIVE"
        private const val STAT_KYC_FAILED = "KYC_FAILED"
        private const val STAT_SUSPENDED = "SUSPENDED"

        //Coin
        const val STAT_IN_PROGRESS = "IN_PROGRESS"
    }

    var emailVerified = details?.emailVerified == true

    // Mutual Fund KYC
    var mutualFundKYCVerified = details?.userInfo?.statusKYC?.equals(STAT_VERIFIED) == true
    /**
     * True for any of the five in-between statuses, while an unlisted status leaves all three
     * mutual fund flags false.
     */
    var mutualFundKYCVerifying =
        details?.userInfo?.statusKYC?.let {
            it == STAT_IN_PROCESS || it == STAT_READY_DOWNLOAD ||
                    it == STAT_READY_PROCESS || it == STAT_READY_REVIEW || it == STAT_DOWNLOADED
        } == true
    var mutualFundKYCRejected =
        details?.userInfo?.statusKYC?.let { it == STAT_FAILED || it == STAT_REJECT } == true

    // Stock KYC
    var stockKYCError = details?.statusStock != STAT_OK
    var stockKYCVerified = (
            details?.stockKYC?.statusAccount == STAT_ACTIVE &&
                    !stockKYCError)
    var stockKYCRejected =
        details?.stockKYC?.statusAccount?.let { it == STAT_KYC_FAILED || it == STAT_SUSPENDED } == true
    /**
     * Must stay after the three flags it reads: for example, kycLevel 2, statusStock OK and a
     * statusAccount other than ACTIVE, KYC_FAILED or SUSPENDED gives true.
     */
    var stockKYCVerifying = (
            (details?.userInfo?.kycLevel == 2) && !stockKYCError &&
                    !stockKYCVerified && !stockKYCRejected)

    var canSell = details?.stockKYC?.statusTradeSell == STAT_ACTIVE
    var canBuy = details?.stockKYC?.statusTrade == STAT_ACTIVE

    var suspendBuy = details?.stockKYC?.statusTrade == "SUSPEND_BUY"
    var suspendSell = details?.stockKYC?.statusTradeSell == "SUSPEND_SELL"

    var premium = (details?.stockKYC
        ?.statusIsPremium?.let { it == STAT_ACTIVE || it == "PREMIUM30" }) == true
    var isPremiumUser = (details?.membershipTier ?: "") == "PREMIUM"

    // MT Account
    var isMtUser = details?.statusMTAccount == STAT_ACTIVE
    var isMtInProcess = details?.statusMTAccount == STAT_IN_PROCESS
    /**
     * A missing MT status is treated as inactive.
     */
    var isMtInActive = details?.statusMTAccount == STAT_IN_ACTIVE || details?.statusMTAccount == null

    // Coin
    var coinVerified = details?.coinInfo?.coinStatus == STAT_ACTIVE
    var coinRejected = details?.coinInfo?.coinStatus == STAT_REJECT
    var coinVerifying = details?.coinInfo?.coinStatus == STAT_IN_PROGRESS
    var coinError = details?.coinInfo?.coinStatus != STAT_OK

    /**
     * Unlike the property of the same name, this also returns true while stock KYC is still being
     * verified.
     */
    fun stockKYCVerified() = stockKYCVerified || stockKYCVerifying

    fun coinKYCVerified() = coinVerified || coinVerifying
}
