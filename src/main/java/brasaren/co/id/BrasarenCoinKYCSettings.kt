/*
 * Supplies the KYC feature's coin resources: illustrations and string ids for registration, email
 * verification, inactive and error popups, referral, cross-sell, in-progress and success texts,
 * plus a module id. Every member is a constant except the register description, which depends on
 * its argument. Any other KYCFeatureConfig implementation must give the same members, so a new one
 * adds a value here too.
 */
package brasaren.co.id

import id.co.brasaren.core.kyc.config.KYCFeatureConfig

object BrasarenCoinKYCSettings : KYCFeatureConfig {

    override val isKYCCoin: Boolean = true

    /**
     * Written as getters, but each read returns the same resource id, so it behaves like a stored
     * val.
     */
    override val KYCRegisterViewIllustration: Int
        get() = R.drawable.v3_illustration_new_start_kyc_coin

    /**
     * The only choice in this object: simplifyFlow true gives the simplify text, false gives the
     * coin text; nothing else changes the result.
     */
    override fun getKYCRegisterViewDesc(simplifyFlow: Boolean): Int {
        return if (simplifyFlow) R.string.HOME_DASHBOARD_KYC_SIMPLIFY_DESC_4 else R.string.HOME_DASHBOARD_KYC_COIN_DESC_4
    }

    override val KYCVerifyEmailViewIllustration: Int
        get() = R.drawable.v3_illustration_new_verify_email_coin

    override val KYCModuleId: String
        get() = "COIN"

    override val KYCRegisterViewTimeDesc: Int
        get() = R.string.HOME_DASHBOARD_KYC_COIN_TIME

    override val KYCRegisterButtonDesc: Int
        get() = R.string.HOME_DASHBOARD_KYC_COIN_BUTTON

    override val KYCNotActiveTitle: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_POPUP_TITLE

    override val KYCNotActiveDesc: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_POPUP_DESC

    override val KYCInProgressErrorBSDesc: Int
        get() = R.string.KYC_COIN_IN_ACTIVE_ERROR_BS_DESC

    /**
     * The BCAAccountLimit texts use coin-specific strings, like the rest of this object.
     */
    override val BCAAccountLimitTitle: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_TITLE

    override val BCAAccountLimitDescription: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_DESCRIPTION

    override val BCAAccountLimitButton: Int
        get() = R.string.KYC_COIN_BANK_ACCOUNT_ERROR_ACCOUNT_LIMIT_VERIFY_BUTTON

    override val KYCReferralDesc: Int
        get() = R.string.SUCCESS_COIN_KYC_REFERRAL_DESC

    /**
     * These four values form one success screen of title, description, action and footer, all with
     * coin strings.
     */
    override val CoinCrossSellSubmitSuccessTitle: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_TITLE_COIN

    override val CoinCrossSellSubmitSuccessDesc: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_DESC_COIN

    override val CoinCrossSellSubmitSuccessAction: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_ACTION_COIN

    override val CoinCrossSellSubmitSuccessFooter: Int
        get() = R.string.KYC_COIN_CROSS_SELL_SUCCESS_FOOTER_COIN

    /**
     * Title and description for the waiting-for-verification state; KYCInProgressErrorBSDesc
     * covers the error case of the same state.
     */
    override val KYCInProgressViewTitle: Int
        get() = R.string.HOME_DASHBOARD_COIN_WAITING_VERIFICATION_TITLE

    override val KYCInProgressViewDesc: Int
        get() = R.string.HOME_DASHBOARD_COIN_WAITING_VERIFICATION_DESC

    override val KYCSuccessDesc: Int
        get() = R.string.SUCCESS_KYC_COIN_DESC
}
