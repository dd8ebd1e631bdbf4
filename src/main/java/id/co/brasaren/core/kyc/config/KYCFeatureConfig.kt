/*
 * Declares the KYC settings that a provider exposes: integer values grouped under KYC register,
 * in-progress, not-active, success and coin cross-sell views, a boolean coin flag, a module id
 * string, and one method whose integer result depends on a flow flag.
 */
package id.co.brasaren.core.kyc.config

interface KYCFeatureConfig {
    val BCAAccountLimitButton: Int
    val BCAAccountLimitDescription: Int
    val BCAAccountLimitTitle: Int
    val isKYCCoin: Boolean
    val KYCInProgressViewDesc: Int
    val KYCInProgressViewTitle: Int
    val KYCInProgressErrorBSDesc: Int
    val KYCNotActiveTitle: Int
    val KYCNotActiveDesc: Int
    val KYCRegisterButtonDesc: Int
    val KYCRegisterViewTimeDesc: Int
    val KYCReferralDesc: Int
    val KYCRegisterViewIllustration: Int
    /**
     * Implementations choose the returned value from simplifyFlow; the interface sets no rule for
     * it.
     */
    fun getKYCRegisterViewDesc(simplifyFlow: Boolean): Int
    val KYCSuccessDesc: Int
    val KYCModuleId: String
    val KYCVerifyEmailViewIllustration: Int
    val CoinCrossSellSubmitSuccessAction: Int
    val CoinCrossSellSubmitSuccessDesc: Int
    val CoinCrossSellSubmitSuccessFooter: Int
    val CoinCrossSellSubmitSuccessTitle: Int
}
