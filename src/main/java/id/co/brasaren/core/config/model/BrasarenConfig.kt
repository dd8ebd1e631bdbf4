/*
 * Holds remote app configuration that Gson fills from JSON, then turns the raw values into typed
 * answers for the rest of the app. Gson matches each field to the JSON key in its SerializedName
 * annotation. Most values arrive as strings, and helper getters and methods turn them into
 * Booleans, numbers, lists or URLs, with defaults when a value is missing or does not parse.
 * Nothing is shared outside the instance, and no call order is needed: every helper reads its
 * field afresh each time.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.GsonUtils

/**
 * Fields set by Gson hold whatever the JSON held; the helpers below decide what a missing or
 * malformed value means, so change a default in the helper as well as in the field initializer.
 */
class BrasarenConfig {
    /**
     * These three stream flags are non-null and start as "1", so a stream counts as enabled when
     * the key is absent from the JSON.
     */
    @SerializedName("enable_order_book_stream")
    var orderBookStreamEnabled: String = "1"

    @SerializedName("enable_price_stream")
    var priceStreamEnabled: String = "1"

    @SerializedName("enable_trade_stream")
    var tradeStreamEnabled: String = "1"

    @SerializedName("home_challenge_enabled")
    var homeChallengeEnabled: String? = null

    @SerializedName("otp_timeout")
    var otpTimeout: String? = null

    @SerializedName("sendbird_app_id")
    var sendbirdAppId: String? = null

    /**
     * Login and OTP flags start with their own defaults ("1" for Google, "0" for Facebook and
     * OTP), so an absent key gives a different result for each.
     */
    @SerializedName("google_login_enabled")
    var googleLoginEnable: String? = "1"

    @SerializedName("facebook_login_enabled")
    var facebookLoginEnable: String? = "0"

    @SerializedName("otp_enabled")
    var otp: String? = "0"

    @SerializedName("stock_disco_type")
    var stockDiscoveryType: String? = null
        get() {
            // Only the getter supplies the fallback; a null stored by Gson stays in the field but
            // is never returned.
            return field ?: "GIVENRANKING"
        }

    @SerializedName("stock_disco_trending_title")
    var stockDiscoveryTitle: String? = null

    @SerializedName("stock_disco_trending_code")
    var stockDiscoveryCode: String? = "TRENDING"
        get() {
            // The initializer covers an absent key, and the getter covers a null that ends up in
            // the field.
            return field ?: "TRENDING"
        }

    @SerializedName(value = "enable_under_maintenance_android")
    var underMaintenance: String? = null

    @SerializedName(value = "coin_rdn_bca_open_time")
    var coinRdnBcaOpenTime: String? = null

    @SerializedName(value = "coin_rdn_bca_close_time")
    var coinRdnBcaCloseTime: String? = null

    @SerializedName(value = "coin_rdn_permata_open_time")
    var coinRdnPermataOpenTime: String? = null

    @SerializedName(value = "coin_rdn_permata_close_time")
    var coinRdnPermataCloseTime: String? = null

    /**
     * Version codes stay strings here and are parsed only in isForcedToUpdate and
     * isUpdateAvailable.
     */
    @SerializedName(value = "force_version")
    var forceVersion: String? = "0"

    @SerializedName(value = "latest_version")
    var latestVersion: String? = "0"

    @SerializedName(value = "coin_force_version")
    var coinForceVersion: String? = "0"

    @SerializedName(value = "coin_latest_version")
    var coinLatestVersion: String? = "0"

    @SerializedName(value = "url_wa_customer_service")
    var urlCustomerService: String? = null

    @SerializedName(value = "email_customer_service")
    var emailCustomerService: String? = null

    @SerializedName(value = "insurance_link")
    var insuranceLink: String? = null

    @SerializedName(value = "default_deposit")
    var defaultDeposit: String? = null

    @SerializedName(value = "home_simulation_enabled")
    var homeSimulationEnabled: String? = null

    @SerializedName(value = "stock_market_close_time")
    var stockMarketCloseTime: String? = null

    @SerializedName(value = "stock_odt_force_sell_time")
    var stockODTForceSellTime: String? = null

    @SerializedName(value = "community_enabled")
    var communityEnabled: String? = null

    @SerializedName(value = "faspay_flow_enabled")
    var fasPayFlowEnabled: String? = null

    @SerializedName(value = "enable_ato")
    var autoTrade: String? = null

    @SerializedName(value = "enable_ato_mt")
    var autoTradeMT: String? = null

    @SerializedName(value = "enable_mt_video")
    var videoMT: String? = null

    @SerializedName(value = "enable_super_copy")
    var superCopy: String? = null

    @SerializedName(value = "enable_live_watchlist")
    var liveWatchlist: String? = null

    @SerializedName(value = "enable_bca_rdn")
    var enableBCARDN: String? = null

    @SerializedName(value = "bca_digital_signature_enabled_android")
    var bcaDigitalSignatureEnableAndroid: String? = null

    @SerializedName(value = "coin_tnc_base_url")
    var coinTncBaseUrl: String? = null

    @SerializedName(value = "enable_biometric")
    var bioMetric: String? = null

    /**
     * Limits and fees stay raw strings and are parsed on each read by the matching get...Value
     * methods further down.
     */
    @SerializedName(value = "rdn_min_withdraw")
    var minRDNWithdraw: String? = null

    @SerializedName(value = "max_llg")
    var maxLLG: String? = null

    @SerializedName(value = "fee_llg")
    var feeLLG: String? = null

    @SerializedName(value = "fee_rtgs")
    var feeRTGS: String? = null

    @SerializedName(value = "coin_referral_reward_idr_info")
    var coinReferralRewardIdrInfo: String? = null

    @SerializedName(value = "mf_return_show")
    var filterMF: String? = null

    @SerializedName(value = "normal_kyc_flow")
    var normalKYCFlow: String? = null

    @SerializedName(value = "max_watchlist_group")
    var maxWatchlistGroup: String? = null

    @SerializedName(value = "max_watchlist_item")
    var maxWatchlistItem: String? = null

    @SerializedName(value = "show_fund_name")
    var showFundName: String? = null

    @SerializedName(value = "show_rdn_negative")
    var showRdnNegative: String? = null

    @SerializedName(value = "portfolio_auto_refresh")
    var portfolioAutoRefresh: String? = null

    @SerializedName(value = "coin_banner_auto_scroll_delay")
    var coinBannerAutoScrollDelay: String? = null

    @SerializedName(value = "banner_auto_scroll_delay")
    var bannerAutoScrollDelay: String? = null

    @SerializedName(value = "enable_kyc_dukcapil")
    var enableKYCDukcapil: String? = null

    @SerializedName(value = "normal_update_title")
    var normalUpdateTitle: String? = null

    @SerializedName(value = "normal_update_description")
    var normalUpdateDescription: String? = null

    @SerializedName(value = "force_update_title")
    var forceUpdateTitle: String? = null

    @SerializedName(value = "force_update_description")
    var forceUpdateDescription: String? = null

    @SerializedName(value = "home_recommendation_size")
    var homeRecommendationSize: String? = null

    /**
     * Expected to hold JSON array text of integers, which getHomeRecommendationIds parses.
     */
    @SerializedName(value = "home_recommendation")
    var homeRecommendationID: String? = null

    @SerializedName(value = "share_extra")
    var shareExtra: String? = null

    @SerializedName(value = "share_link")
    var shareLink: String? = null

    @SerializedName(value = "share_hashtag")
    var shareHashTag: String? = null

    /**
     * Expected to hold JSON array text of integers, which getSimulatorMonth parses.
     */
    @SerializedName(value = "simulator_months")
    var simulatorMonths: String? = null

    @SerializedName(value = "url_wa_advisor")
    var urlAdvisor: String? = null

    /**
     * A non-null Double, so it reads as 0.0 unless the JSON sets it.
     */
    @SerializedName(value = "odt_bp_multiplier")
    var odtBpMultiplier: Double = 0.0

    @SerializedName(value = "url_prime_rm")
    var urlPrimeRM: String? = null

    @SerializedName(value = "url_usp_premium")
    var urlUSPPremium: String? = null

    /**
     * The JSON key mixes a hyphen with underscores, and it must match the server's spelling
     * exactly.
     */
    @SerializedName(value = "url_usp_premium-trial")
    var urlUSPPrimeTrial: String? = null

    @SerializedName(value = "url_usp_non_premium")
    var urlUSPNonPremium: String? = null

    @SerializedName(value = "odt_portfolio_info")
    var odtPortfolioInfo: String? = null

    @SerializedName(value = "chat_tnc")
    var chatTnc: String? = null

    /**
     * Deposit limits and fees are read as numbers directly and stay null when the key is absent.
     */
    @SerializedName(value = "coin_rdn_bca_deposit_max")
    var coinRdnBcaDepositMax: Double? = null

    @SerializedName(value = "coin_rdn_bca_deposit_min")
    var coinRdnBcaDepositMin: Double? = null

    @SerializedName(value = "coin_rdn_bca_deposit_fee")
    var coinRdnBcaDepositFee: Double? = null

    @SerializedName(value = "coin_rdn_permata_deposit_max")
    var coinRdnPermataDepositMax: Double? = null

    @SerializedName(value = "coin_rdn_permata_deposit_min")
    var coinRdnPermataDepositMin: Double? = null

    @SerializedName(value = "coin_rdn_permata_deposit_fee")
    var coinRdnPermataDepositFee: Double? = null

    @SerializedName(value = "profit_and_loss_configs")
    var profitAndLossConfigs: String? = null

    @SerializedName(value = "tnc_link_mf")
    var tncMfLink: String? = null

    @SerializedName(value = "tnc_kyc_update_bank")
    var tncKycUpdateBank: String? = null

    @SerializedName(value = "tnc_kyc_stock_bca")
    var tncBcaKycStockLink: String? = null

    @SerializedName(value = "tnc_kyc_stock_permata")
    var tncPermataKycStockLink: String? = null

    @SerializedName(value = "tnc_stock_link")
    var tncStockLink: String? = null

    @SerializedName(value = "tnc_link")
    var tncLink: String? = null

    @SerializedName(value = "tnc_privacy_link")
    var tncPrivacyLink: String? = null

    @SerializedName(value = "tnc_referral_link")
    var tncReferralLink: String? = null

    @SerializedName(value = "tnc_link_rdn_permata")
    var tncPermataRdn: String? = null

    @SerializedName(value = "tnc_link_rdn_bca")
    var tncBcaRdnLink: String? = null

    @SerializedName(value = "tnc_link_coin")
    var tncCoinLink: String? = null

    @SerializedName(value = "email_support")
    var emailSupport: String? = null

    /**
     * Unlike the string flags, this flag is a nullable Int and is read through
     * isODTBPBoostBottomsheetEnabled.
     */
    @SerializedName(value = "is_odt_bp_boost_bottomsheet_enabled")
    var ODTBPBoostBottomsheetEnabled: Int? = null

    // OTP helper
    val otpTimeoutMillis: Long
        get() {
            // A null or non-numeric timeout gives 300000; for example, "60000" gives 60000 and
            // "1m" gives 300000.
            return otpTimeout?.toLongOrNull() ?: 300000L
        }

    val isHomeChallengeEnabled: Boolean
        get() {
            // Only the exact string "1" enables the feature; null, "", "0", "true" and " 1" all
            // give false. The other string flag checks below follow the same rule.
            return !homeChallengeEnabled.isNullOrEmpty() && homeChallengeEnabled == "1"
        }

    fun isGoogleLoginEnabled(): Boolean {
        return !googleLoginEnable.isNullOrEmpty() && googleLoginEnable == "1"
    }

    fun isFacebookLoginEnabled(): Boolean {
        return !facebookLoginEnable.isNullOrEmpty() && facebookLoginEnable == "1"
    }

    fun isOTPEnabled(): Boolean {
        return !otp.isNullOrEmpty() && otp == "1"
    }

    fun isUnderMaintenance(): Boolean {
        return !underMaintenance.isNullOrEmpty() && underMaintenance == "1"
    }

    /**
     * Uses the coin keys when isCoinApp is true and the main keys otherwise.
     */
    fun isForcedToUpdate(appVersionCode: Int, isCoinApp: Boolean): Boolean {
        val forceVersionStr = if (isCoinApp) coinForceVersion else forceVersion
        // A null or non-numeric version becomes 0, so no update is forced for any non-negative
        // version code.
        val forceVersionInt = forceVersionStr?.toIntOrNull() ?: 0
        // The comparison is strict; for example, build 120 with forceVersion "121" is forced, but
        // with "120" it is not.
        return appVersionCode < forceVersionInt
    }

    fun isUpdateAvailable(appVersionCode: Int, isCoinApp: Boolean): Boolean {
        // Chooses the coin or main key the same way as isForcedToUpdate but compares against the
        // latest version, so an update can be offered without being forced.
        val latestVersionStr = if (isCoinApp) coinLatestVersion else latestVersion
        val latestVersionInt = latestVersionStr?.toIntOrNull() ?: 0
        return appVersionCode < latestVersionInt
    }

    /**
     * return list simulator months
     *
     * @return a list simulator month
     */
    fun getSimulatorMonth(): List<Int>? {
        return try {
            // An anonymous TypeToken subclass keeps the generic List<Int> type so that Gson can
            // build a typed list.
            val listType = object : TypeToken<List<Int>>() {}.type
            // The result of GsonUtils is returned as it is, and the nullable return type allows
            // that to be null.
            GsonUtils.fromJson(simulatorMonths, listType)
        } catch (ignore: Exception) {
            // Any exception thrown while parsing, for example on text that is not a JSON array of
            // integers, turns into an empty list instead of failing the caller.
            emptyList()
        }
    }

    /**
     * return list recommendations ids
     *
     * @return a list of recommendation ids
     */
    fun getHomeRecommendationIds(): List<Int>? {
        return try {
            val listType = object : TypeToken<List<Int>>() {}.type
            // Parsed the same way as getSimulatorMonth, so malformed text also gives an empty
            // list.
            GsonUtils.fromJson(homeRecommendationID, listType)
        } catch (ignore: Exception) {
            emptyList()
        }
    }

    fun getHomeRecommendationSizeValue(): Int {
        // A missing or non-integer size gives 3; getMapValues reports the same value.
        return homeRecommendationSize?.toIntOrNull() ?: 3
    }

    fun getUrlWACS(): String {
        // The built-in fallback URL is used when the configured value is null or empty; otherwise
        // the configured value is returned.
        return if (urlCustomerService.isNullOrEmpty()) "https://wa.me/6280000000000" else urlCustomerService
            ?: ""
    }

    fun getEmailCS(): String {
        // Same fallback rule as getUrlWACS: a null or empty configured email gives the built-in
        // address.
        return if (emailCustomerService.isNullOrEmpty()) "support@company.example" else emailCustomerService
            ?: ""
    }

    fun getUrlWAAdvisor(): String {
        // A null or empty advisor URL gives the built-in link.
        return if (urlAdvisor.isNullOrEmpty()) "https://wa.me/6280000000001" else urlAdvisor ?: ""
    }

    fun isKYCDukcapilEnabled(): Boolean {
        return !enableKYCDukcapil.isNullOrEmpty() && enableKYCDukcapil == "1"
    }

    fun getDefaultDepositValue(): Double {
        // A missing or unparsable amount gives 500000.0.
        return defaultDeposit?.toDoubleOrNull() ?: 500000.0
    }

    fun useNormalKYCFlow(): Boolean {
        return !normalKYCFlow.isNullOrEmpty() && normalKYCFlow == "1"
    }

    fun showFundName(): Boolean {
        return !showFundName.isNullOrEmpty() && showFundName == "1"
    }

    fun getInsurancePDFUrl(): String? {
        // Never returns null despite the nullable type; a missing link becomes an empty string.
        return insuranceLink ?: ""
    }

    fun getMapValues(): Map<String, Any> {
        // Only the recommendation size comes from config; the section entry is always an empty
        // string and show_fund_name is always false, whatever showFundName holds.
        return mapOf(
            "home_recommendation_size" to getHomeRecommendationSizeValue(),
            "home_recommendation_section" to "",
            "show_fund_name" to false
        )
    }

    val isHomeSimulationEnabled: Boolean
        get() = !homeSimulationEnabled.isNullOrEmpty() && homeSimulationEnabled == "1"

    /**
     * Still works like the other string flags, but callers get a deprecation warning.
     */
    @Deprecated("Unused in new version")
    val isFasPayFlowEnabled: Boolean
        get() = !fasPayFlowEnabled.isNullOrEmpty() && fasPayFlowEnabled == "1"

    val isCommunityEnabled: Boolean
        get() = !communityEnabled.isNullOrEmpty() && communityEnabled == "1"

    /**
     * return Boolean is order book stream enabled
     *
     * @return Order book stream enabled
     */

    fun isOrderBookStreamEnabled(): Boolean {
        // The field is non-null, so no null check is done here; "1" is the only enabling value.
        return orderBookStreamEnabled.isNotEmpty() && "1" == orderBookStreamEnabled
    }

    /**
     * return boolean is price stream enabled
     *
     * @return price stream enabled
     */
    fun isPriceStreamEnabled(): Boolean {
        return priceStreamEnabled.isNotEmpty() && "1" == priceStreamEnabled
    }

    /**
     * return boolean is trade stream enabled
     *
     * @return trade stream enabled
     */
    fun isTradeStreamEnabled(): Boolean {
        return tradeStreamEnabled.isNotEmpty() && "1" == tradeStreamEnabled
    }

    fun isAutoTradeEnabled(): Boolean {
        return !autoTrade.isNullOrEmpty() && autoTrade == "1"
    }

    fun isAutoTradeMTEnabled(): Boolean {
        return !autoTradeMT.isNullOrEmpty() && autoTradeMT == "1"
    }

    fun isVideoMTEnabled(): Boolean {
        return !videoMT.isNullOrEmpty() && videoMT == "1"
    }

    fun isSuperCopyEnabled(): Boolean {
        return !superCopy.isNullOrEmpty() && superCopy == "1"
    }

    fun isLiveWatchlistEnabled(): Boolean {
        return !liveWatchlist.isNullOrEmpty() && liveWatchlist == "1"
    }

    fun isBCARDNEnabled(): Boolean {
        return !enableBCARDN.isNullOrEmpty() && enableBCARDN == "1"
    }

    fun isBCADigitalSignatureEnable(): Boolean {
        return !bcaDigitalSignatureEnableAndroid.isNullOrEmpty() && bcaDigitalSignatureEnableAndroid == "1"
    }

    fun isBioMetricEnabled(): Boolean {
        return !bioMetric.isNullOrEmpty() && bioMetric == "1"
    }

    fun getMinRDNWithdrawValue(): Double? {
        // Unlike the integer getters nearby, these amount getters have no default, so callers get
        // null for a missing or non-numeric value and must handle it.
        return minRDNWithdraw?.toDoubleOrNull()
    }

    fun getMaxLLGValue(): Double? {
        return maxLLG?.toDoubleOrNull()
    }

    fun getFeeLLGValue(): Double? {
        return feeLLG?.toDoubleOrNull()
    }

    fun getFeeRTGSValue(): Double? {
        return feeRTGS?.toDoubleOrNull()
    }

    fun getMaxWatchlistGroupValue(): Int {
        // Missing or non-integer values give 10 groups here and 20 items in
        // getMaxWatchlistItemValue.
        return maxWatchlistGroup?.toIntOrNull() ?: 10
    }

    fun getMaxWatchlistItemValue(): Int {
        return maxWatchlistItem?.toIntOrNull() ?: 20
    }

    fun getMFFilter(): String {
        // Returned unparsed; only null falls back to "1Y", so an empty string is passed through as
        // is.
        return filterMF ?: "1Y"
    }

    fun portfolioAutoRefresh(): Int {
        // A missing or non-integer value gives 0.
        return portfolioAutoRefresh?.toIntOrNull() ?: 0
    }

    fun getUrlUspPremium(source: String? = null): String {
        // The source is added as an entrypoint query, as is; for example, url "u" and source
        // "home" give "u?entrypoint=home", a null source gives "u", and a null url gives "".
        return urlUSPPremium?.let { url -> "$url${source?.let { "?entrypoint=$it" } ?: ""}" } ?: ""
    }

    fun getUrlUspPrimeTrial(source: String? = null): String {
        // Builds the URL the same way as getUrlUspPremium, using the trial URL.
        return urlUSPPrimeTrial?.let { url -> "$url${source?.let { "?entrypoint=$it" } ?: ""}" } ?: ""
    }

    fun getUrlUspNonPremium(source: String? = null): String {
        // Builds the URL the same way as getUrlUspPremium, using the non-premium URL.
        return urlUSPNonPremium?.let { url -> "$url${source?.let { "?entrypoint=$it" } ?: ""}" } ?: ""
    }

    fun getUrlPrimeRM(source: String, membershipTier: String): String {
        // Both parameters are always appended; for example, url "u" with "home" and "gold" gives
        // "u?entrypoint=home&membership=gold", and a null url gives "".
        return urlPrimeRM?.let { url -> "$url?entrypoint=$source&membership=$membershipTier" } ?: ""
    }

    fun getODTPortfolioInfo(): String? {
        return odtPortfolioInfo
    }

    fun isShowRdnNegative(): Boolean {
        return !showRdnNegative.isNullOrEmpty() && showRdnNegative == "1"
    }

    fun getChatTermAndCondition(): String {
        return chatTnc ?: ""
    }

    fun getStopLossTakeProfitTncUrl(): String {
        // Reads a field declared below; declaration order within the class does not affect this.
        return slTpTncUrl ?: ""
    }

    @SerializedName(value = "stop_loss_take_profit_tnc")
    var slTpTncUrl : String? = null

    fun isODTBPBoostBottomsheetEnabled(): Boolean {
        // The flag counts as enabled unless isNullOrZero reports true for the stored Int.
        return ODTBPBoostBottomsheetEnabled.isNullOrZero().not()
    }
}
