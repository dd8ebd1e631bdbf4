/*
 * Builds terms-and-conditions URLs. Most getters return a link from the BrasarenConfig stored by
 * setConfig. When that link is null, or when no config has been set, they return a base URL plus a
 * fixed path. Coin getters use the coin base URL. getCoinBCATncUrl, getCoinPermataTncUrl and
 * getMarginTradingUrl never read the config.
 */
package id.co.brasaren.core.config.utils

import id.co.brasaren.core.config.model.BrasarenConfig

object TncUrlUtil {
    /**
     * Shared by every getter and null until setConfig runs, so before that call each getter
     * returns its fallback.
     */
    private var config: BrasarenConfig? = null

    private const val COIN_MODE = "COIN"
    private const val STOCK_MODE = "STOCK"

    private const val COIN_URL = "https://crypto-login.app.example/tnc/"
    private const val STOCK_URL = "https://login.app.example/tnc/"

    private const val KYC_PERMATA_PATH = "kyc"
    private const val KYC_BCA_PATH = "kyc-bca"
    private const val STOCK_PATH = "stock"
    private const val MF_PATH = "mutual-fund"
    private const val RDN_BCA_PATH = "bca"
    private const val RDN_PERMATA_PATH = "permata"
    private const val COIN_PATH = "coin"
    /**
     * GENERAL_PATH has the same value as KYC_PERMATA_PATH, so getGeneralTncUrl and
     * getKycPermataTncUrl build the same fallback URL.
     */
    private const val GENERAL_PATH = "kyc"
    private const val KYC_COIN_BCA_PATH = "coin-bca"
    private const val KYC_COIN_PERMATA_PATH = "coin-permata"
    private const val UPDATE_BANK_PATH = "update-bank-account"
    private const val MT_PATH = "margin-trading"

    /**
     * Any mode other than COIN_MODE selects the stock base, including unknown strings. For
     * example, getBaseUrl() + STOCK_PATH yields the stock base followed by "stock".
     */
    private fun getBaseUrl(mode: String = STOCK_MODE): String {
        return if (mode == COIN_MODE) {
            COIN_URL
        } else {
            STOCK_URL
        }
    }

    /**
     * Each call replaces the previous config entirely; passing a config whose links are null
     * brings back the fallbacks.
     */
    fun setConfig(data: BrasarenConfig){
        config = data
    }

    fun getGeneralTncUrl(): String {
        val tncLink = config?.tncLink
        // Only null triggers the fallback; an empty non-null link is returned as it is.
        return if(tncLink == null) getBaseUrl() + GENERAL_PATH else tncLink
    }

    fun getStockTncUrl(): String {
        val tncStockLink = config?.tncStockLink
        return if(tncStockLink == null) getBaseUrl() + STOCK_PATH else tncStockLink
    }

    fun getMutualFundTncUrl(): String {
        val tncMfLink = config?.tncMfLink
        return if(tncMfLink == null) getBaseUrl() + MF_PATH else tncMfLink
    }

    fun getRdnBCATncUrl(): String {
        val tncBcaRdnLink = config?.tncBcaRdnLink
        return if(tncBcaRdnLink == null) getBaseUrl() + RDN_BCA_PATH else tncBcaRdnLink
    }

    fun getRdnPermataTncUrl(): String {
        val tncPermataRdn = config?.tncPermataRdn
        return if(tncPermataRdn == null) getBaseUrl() + RDN_PERMATA_PATH else tncPermataRdn
    }

    fun getPrivacyTncUrl(): String {
        val tncPrivacyLink = config?.tncPrivacyLink
        // Falls back to getGeneralTncUrl, so a missing privacy link resolves to tncLink when that
        // is set, or else to the general fallback.
        return if(tncPrivacyLink == null) getGeneralTncUrl() else tncPrivacyLink
    }

    fun getKycPermataTncUrl(): String {
        val tncPermataKycStockLink = config?.tncPermataKycStockLink
        return if(tncPermataKycStockLink == null) getBaseUrl() + KYC_PERMATA_PATH else tncPermataKycStockLink
    }

    fun getKycBCATncUrl(): String {
        val tncBcaKycStockLink = config?.tncBcaKycStockLink
        return if(tncBcaKycStockLink == null) getBaseUrl() + KYC_BCA_PATH else tncBcaKycStockLink
    }

    fun getCoinTncUrl(): String {
        val tncCoinLink = config?.tncCoinLink
        // A null tncCoinLink yields the coin base followed by "coin".
        return if(tncCoinLink == null) getBaseUrl(COIN_MODE) + COIN_PATH else tncCoinLink
    }

    fun getCoinBCATncUrl(): String {
       return getBaseUrl(COIN_MODE) + KYC_COIN_BCA_PATH
    }

    fun getCoinPermataTncUrl(): String {
        return getBaseUrl(COIN_MODE) + KYC_COIN_PERMATA_PATH
    }

    fun getUpdateBankTncUrl(): String {
        val tncKycUpdateBank = config?.tncKycUpdateBank
        return if(tncKycUpdateBank == null) getBaseUrl() + UPDATE_BANK_PATH else tncKycUpdateBank
    }

    fun getMarginTradingUrl(): String {
        return getBaseUrl() + MT_PATH
    }
}
