package brasaren.co.id

import id.co.brasaren.core.kyc.config.KYCFeatureConfig

/**
 * Coin KYC resources. Each member returns an Android resource id, and callers resolve it.
 */
object BrasarenCoinKYCSettings : KYCFeatureConfig {

    override val isKYCCoin: Boolean = true

    /**
     * Getters here return a constant, so every read yields the same id.
     */
    override val kYCRegisterViewIllustration: Int
        get() = R.drawable.v3_illustration_new_start_kyc_coin

    /**
     * The simplified flow gets its own description; any other flow gets the coin one.
     */
    override fun getKYCRegisterViewDesc(simplifyFlow: Boolean): Int {
        return if (simplifyFlow) R.string.HOME_DASHBOARD_KYC_SIMPLIFY_DESC_4 else R.string.HOME_DASHBOARD_KYC_COIN_DESC_4
    }

    override val kYCVerifyEmailViewIllustration: Int
        get() = R.drawable.v3_illustration_new_verify_email_coin

    /**
     * KYC module id, always the literal "COIN".
     */
    override val kYCModuleId: String
        get() = "COIN"

    override val kYCRegisterViewTimeDesc: Int
        get() = R.string.HOME_DASHBOARD_KYC_COIN_TIME

    override val kYCRegisterButtonDesc: Int
        get() = R.string.HOME_DASHBOARD_KYC_COIN_BUTTON

    override val kYCNotActiveTitle: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_POPUP_TITLE

    override val kYCNotActiveDesc: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_POPUP_DESC

    override val kYCInProgressErrorBSDesc: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_ERROR_BS_DESC

    /**
     * The bCAAccountLimit texts use coin-specific strings, like the rest of this object.
     */
    override val bCAAccountLimitTitle: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_TITLE

    override val bCAAccountLimitDescription: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_DESCRIPTION

    override val bCAAccountLimitButton: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_BUTTON

    override val kYCReferralDesc: Int
        get() = R.string.SUCCESS_COIN_KYC_REFERRAL_DESC

    override val coinCrossSellSubmitSuccessTitle: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_TITLE_COIN

    override val coinCrossSellSubmitSuccessDesc: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_DESC_COIN

    override val coinCrossSellSubmitSuccessAction: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_ACTION_COIN

    override val coinCrossSellSubmitSuccessFooter: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_FOOTER_COIN

    override val kYCInProgressViewTitle: Int
        get() = R.string.HOME_DASHBOARD_COIN_WAITING_VERIFICATION_TITLE

    override val kYCInProgressViewDesc: Int
        get() = R.string.HOME_DASHBOARD_COIN_WAITING_VERIFICATION_DESC

    override val kYCSuccessDesc: Int
        get() = R.string.SUCCESS_KYC_COIN_DESC
}
