/*
 * Keeps shared KYC state and settings in one process-wide singleton that screens read and write
 * directly. The module config must be stored through initializeKYCConfig before any use of config,
 * isShowVideoResult, setKYCFormTypeManually, handleKYCActionByModule or getKYCStatusTypeByModule,
 * or the lateinit field throws. The remote flags are read on first access and then cached for the
 * life of the process. The module ID in the stored config chooses between stock and coin
 * behaviour, and any other ID takes the stock path.
 */
package id.co.brasaren.core.kyc.utils

import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.kyc.config.KYCFeatureConfig
import id.co.brasaren.core.kyc.model.KYCBundle
import id.co.brasaren.core.kyc.model.KYCStringRemoteConfig
import id.co.brasaren.core.kyc.model.KYCSummary
import java.io.File

object KYCConfig {
    var isFreezeAndNavigate = false
    var kycBundle: KYCBundle? = null
    private lateinit var kycFeatureConfig: KYCFeatureConfig
    var kycSummary: KYCSummary? = null
    var kycFormType: String = KYCConstant.UNKNOWN
    var kycIdentityPhotoFile: File? = null
    var autoNavigateKYC = true
    var onFreezeAndNavigateAction = {}
    /**
     * Lazy, so a later change to the remote value is not seen until the process restarts.
     */
    val slaInformationConfig by lazy {
        ConfigFacade.getConfig(
            "KYC_SLA_INFO",
            KYCStringRemoteConfig()
        )
    }

    val coinFirstTransactionFlag by lazy {
        // A null isEnable is treated as disabled.
        ConfigFacade.getFeatureConfig<Any>("PRODUCT_COIN_CROSS_SELL_FIRST_TXN", true).isEnable
            ?: false
    }

    val isUseNewVideoEngine by lazy {
        ConfigFacade.getFeatureConfig<Any>("KYC_ENABLE_NEW_VIDEO_ENGINE", true).isEnable ?: false
    }

    val isShowVideoResult by lazy {
        // Coin mode always gives false. The result is cached, so a config set again after first
        // access does not change it.
        if (config.isKYCCoin) false else ConfigFacade.getFeatureConfig<Any>(
            "KYC_SHOW_VIDEO_RESULT",
            true
        ).isEnable ?: false
    }

    val config: KYCFeatureConfig
        get() = kycFeatureConfig

    fun initializeKYCConfig(config: KYCFeatureConfig) {
        kycFeatureConfig = config
    }

    fun setKYCFormTypeManually(isKYCCrossSell: Boolean) {
        // For example, coin mode with cross-sell gives STOCK_THEN_COIN, and stock mode without
        // cross-sell gives STOCK.
        kycFormType = if (config.isKYCCoin) {
            if (isKYCCrossSell) KYCConstant.KYC_STOCK_COIN_FORM else KYCConstant.KYC_COIN_FORM
        } else {
            if (isKYCCrossSell) KYCConstant.KYC_COIN_STOCK_FORM else KYCConstant.KYC_STOCK_FORM
        }
    }

    fun handleKYCActionByModule(stockAction: () -> Unit, coinAction: () -> Unit) {
        // Any ID other than STOCK or COIN, such as MF, runs stockAction.
        when (kycFeatureConfig.KYCModuleId) {
            KYCConstant.STOCK_ID -> stockAction()
            KYCConstant.COIN_ID -> coinAction()
            else -> stockAction()
        }
    }

    fun getKYCStatusTypeByModule(kycSummary: KYCSummary): KYCStatusType? {
        return when (kycFeatureConfig.KYCModuleId) {
            KYCConstant.STOCK_ID -> kycSummary.stockKYCStatusType
            KYCConstant.COIN_ID -> kycSummary.coinKYCStatusType
            else -> kycSummary.stockKYCStatusType
        }
    }

    fun getStepType(step: Int): String {
        // Each step has a short code and a code offset by 100, and both give the same name. For
        // example, 104 and 4 both give KYC_VERIFYING_NO_DEPOSIT, while an unlisted value such as 6
        // gives NORMAL.
        return when (step) {
            101, 1 -> "VERIFY_EMAIL"
            102, 2 -> "KYC"
            103, 104, 3, 4 -> "KYC_VERIFYING_NO_DEPOSIT"
            105, 5 -> "KYC_VERIFIED_NO_DEPOSIT"
            109, 9 -> "RESUBMIT_KYC"
            110, 10 -> "KYC_REJECTED"
            else -> "NORMAL"
        }
    }
}
