/*
 * Ties each navigation destination in the app to two route strings, a deferred Starter and zero or
 * more short link paths. Each constant is data only: the enum does no matching or launching. The
 * Starter behind a constant is not built when the enum initializes. It is built from its lambda on
 * the first read of the Lazy returned by getLazyClass, and that same instance is reused
 * afterwards. Because enum constants are singletons, every caller reading the same constant shares
 * one Lazy and therefore one Starter.
 */
package brasaren.co.id.navigation

import brasaren.co.id.navigation.coin.DepositHistoryStarter
import brasaren.co.id.navigation.common.WebViewPDFStarter
import brasaren.co.id.navigation.common.WebViewStarter
import brasaren.co.id.navigation.home.MainStarter
import brasaren.co.id.navigation.learn.LegalStarter
import brasaren.co.id.navigation.transaction.TransactionStarter
import brasaren.co.id.navigation.user.ProfileStarter
import brasaren.co.id.navigation.user.UserProfileStarter
import brasaren.co.id.pages.mode.CoinModeSelectionStarter
import id.co.brasaren.base.layout.platform.navigation.OnBoardingStarter
import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.community.navigation.CoinCommunityAndSocmedStarter
import id.co.brasaren.coin.feature.community.navigation.CoinFaqStarter
import id.co.brasaren.coin.feature.community.navigation.CoinPlayToEarnStarter
import id.co.brasaren.coin.feature.discovery.navigation.CoinDiscoveryFullTrendingStarter
import id.co.brasaren.coin.feature.learn.navigation.NewsSearchStarter
import id.co.brasaren.coin.feature.payment.navigation.CoinPaymentCoinDepositSuccessStarter
import id.co.brasaren.coin.feature.payment.navigation.CoinPaymentCoinDepositTopUpStarter
import id.co.brasaren.coin.feature.payment.navigation.CoinPaymentCoinWithdrawStarter
import id.co.brasaren.coin.feature.payment.navigation.CoinPaymentStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionAddressBookStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionAddressSearchStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionAdvancedOrderDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionHistoryDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionHistoryStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionOrderDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionQrScanStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionReceiveStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionSendAndReceiveOrderDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionSendStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStakeDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStakeSimulationStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStakeTransactionHistoryDetailStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStakingStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStakingTnCStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionStopLossInfoStarter
import id.co.brasaren.coin.feature.transaction.navigation.CoinTransactionUnstakingStarter
import id.co.brasaren.feature.chat.navigation.CSChatStarter
import id.co.brasaren.feature.coinSearch.navigation.CoinHomeSearchStarter
import id.co.brasaren.feature.discovery.screener.navigation.ScreenerDetailsStarter
import id.co.brasaren.feature.faq.navigation.FAQGroupDetailStarter
import id.co.brasaren.feature.faq.navigation.FAQStarter
import id.co.brasaren.feature.kyc.navigation.LandingKYCStarter
import sen.com.auth.navigation.AccountSecurityStarter
import sen.com.auth.navigation.AccountSecurityStatusStarter
import sen.com.auth.navigation.AccountSecurityVerificationStarter
import sen.com.auth.navigation.ConfirmPasswordStarter
import sen.com.auth.navigation.ConnectedDevicesStarter
import sen.com.auth.navigation.CreatePinStarter
import sen.com.auth.navigation.LogoutStarter
import sen.com.auth.navigation.OtpStarter
import sen.com.auth.navigation.UpdatePasswordStarter
import sen.com.auth.navigation.VerifyPinStarter
import sen.com.auth.navigation.WelcomePageStarter
import sen.com.bonus.navigation.BonusSwitchStarter
import sen.com.bonus.navigation.CommonReferralStarter
import sen.com.bonus.navigation.FriendListReferralStarter
import sen.com.bonus.navigation.HomeChallengeStarter
import sen.com.bonus.navigation.PlayBonusGenericStarter
import sen.com.bonus.navigation.ReferralStarter
import sen.com.coin.navigation.CoinAddBankStarter
import sen.com.coin.navigation.CoinBankPickerStarter
import sen.com.coin.navigation.CoinBonusHistoryStarter
import sen.com.coin.navigation.CoinChartIndicatorSettingStarter
import sen.com.coin.navigation.CoinDetailPortfolioStarter
import sen.com.coin.navigation.CoinDetailsStarter
import sen.com.coin.navigation.CoinMatchOrderDetailStarter
import sen.com.coin.navigation.CoinPortfolioShareStarter
import sen.com.coin.navigation.CoinTradingViewStarter
import sen.com.common.navigation.BankPickerStarter
import sen.com.common.navigation.CityPickerStarter
import sen.com.learn.navigation.GlossaryStarter
import sen.com.learn.navigation.LearnHomePageStarter
import sen.com.payment.navigation.DepositInstructionStarter
import sen.com.user.navigation.InboxStarter
import sen.com.user.navigation.NotificationSettingsStarter

/**
 * The constructor order is fixed because a vararg cannot be passed positionally before other
 * arguments, so oneLinkPath stays last and each entry lists any number of path strings after its
 * Lazy. An entry that passes nothing gets a zero-length array, not null. internalRoute and
 * externalRoute are equal for most entries but not all, so code holding one of them cannot assume
 * it equals the other. lazyClass is private and is read only through getLazyClass. The Starter<*>
 * star projection lets starters with different type arguments sit in one enum.
 */
enum class RouterMap(val internalRoute: String, val externalRoute: String, private val lazyClass: Lazy<Starter<*>>, vararg val oneLinkPath: String) {
    /**
     * HOME is the entry with the most paths: eight strings, so oneLinkPath.size is 8 here. Code
     * that walks oneLinkPath must allow several paths to lead to the same destination.
     */
    HOME("main", "home", lazy { MainStarter() }, "/HFZR", "/ob6y", "/4Lmz", "/OZjm", "/Ygs1", "/r9op", "/0Hzl", "/OkWQ"),
    PROFILE("profile", "profile", lazy { ProfileStarter() }, "/BVT2"),
    USER_PROFILE("user_profile", "user_profile", lazy { UserProfileStarter() }, ""),
    REFERRAL("referral", "referral", lazy { ReferralStarter() }, "/HgMe"),
    COMMON_REFERRAL("common_referral", "common_referral", lazy { CommonReferralStarter() }, "/VgtH"),
    COIN_P2E("entry_p2e_spaceminers", "entry_p2e_spaceminers", lazy { CoinPlayToEarnStarter() }, "/QSBT"),
    COIN_FAQ("coin_faq", "coin_faq", lazy { CoinFaqStarter() }, ""),
    COIN_COMMUNITY_AND_SOCMED("coin_community_and_socmed", "coin_community_and_socmed", lazy { CoinCommunityAndSocmedStarter() }, "ojpM"),
    /**
     * Unlike most entries, the externalRoute here holds a slash ("referral/check-reward"), so it
     * spans two segments. Code that treats externalRoute as a single segment would not match it.
     * The internalRoute "user_bonus_switch" has no slash.
     */
    USER_BONUS_SWITCH("user_bonus_switch", "referral/check-reward", lazy { BonusSwitchStarter() }, ""),
    CHALLENGE_HOME("challenge_home", "challenge_home", lazy { HomeChallengeStarter() }, ""),
    FAQ("faq", "faq", lazy { FAQStarter() }, ""),
    FAQ_GROUP("faq_group", "faq_group", lazy { FAQGroupDetailStarter() }, ""),
    INBOX("inbox", "inbox", lazy { InboxStarter() }, ""),
    GLOSSARY("glossary", "glossary", lazy { GlossaryStarter() }, ""),
    NOTIFICATION_SETTINGS("notification_settings", "notification_settings", lazy { NotificationSettingsStarter() }, ""),
    LEGAL("legal", "legal", lazy { LegalStarter() }, ""),
    LOGOUT("logout", "logout", lazy { LogoutStarter() }, ""),
    CONNECTED_DEVICES("connected_devices", "connected_devices", lazy { ConnectedDevicesStarter() }, ""),
    ACCOUNT_SECURITY("account_security", "account_security", lazy { AccountSecurityStarter() }, ""),
    ACCOUNT_SECURITY_STATUS("account_security_status", "account_security_status", lazy { AccountSecurityStatusStarter() }, ""),
    ACCOUNT_SECURITY_VERIFICATION("account_security_verification", "account_security_verification", lazy { AccountSecurityVerificationStarter() }, ""),
    LEARN("learn", "learn", lazy { LearnHomePageStarter() }, ""),
    WEB_VIEW("web_view", "web_view", lazy { WebViewStarter() }, ""),
    WEB_VIEW_PDF("web_view_pdf", "web_view_pdf", lazy { WebViewPDFStarter() }, ""),
    CS_CHAT("cs_chat", "cs_chat", lazy { CSChatStarter() }, "/49PH"),
    /**
     * The two routes differ completely here: internal "deposito_top_up" against external "rdn". A
     * lookup by the wrong field would not find this entry.
     */
    RDN_TOP_UP("deposito_top_up", "rdn", lazy { DepositInstructionStarter() }, "/3yT0"),
    /**
     * Two paths, so oneLinkPath.size is 2. Both paths lead to the same CoinPaymentStarter instance
     * once it has been built.
     */
    CRYPTO_TOP_UP("payment_coin", "payment_coin", lazy { CoinPaymentStarter() }, "/WD3h", "/uM66"),
    CRYPTO_DEPOSIT_SUCCESS("deposit_coin_success", "deposit_coin_success", lazy { CoinPaymentCoinDepositSuccessStarter() }, ""),
    CRYPTO_DEPOSIT_TOP_UP("coin_top_up", "coin_top_up", lazy { CoinPaymentCoinDepositTopUpStarter() }, ""),
    CRYPTO_WITHDRAW("crypto_withdraw", "crypto_withdraw", lazy { CoinPaymentCoinWithdrawStarter() }, ""),
    /**
     * External "coin" is shorter than internal "coin_details". It is also a prefix of many other
     * external routes, so any prefix match on externalRoute could hit this entry before the longer
     * ones.
     */
    COIN_DETAIL("coin_details", "coin", lazy { CoinDetailsStarter() }, "/8RbZ"),
    COIN_MATCH_ORDER_DETAIL("coin_match_order_detail", "coin_match_order_detail", lazy { CoinMatchOrderDetailStarter() }, ""),
    COIN_DETAIL_PORTFOLIO("coin_detail_portfolio", "coin_detail_portfolio", lazy { CoinDetailPortfolioStarter() }, ""),
    COIN_BANK_PICKER("coin_bank_picker", "coin_bank_picker", lazy { CoinBankPickerStarter() }, ""),
    COIN_ADD_BANK("coin_add_bank", "coin_add_bank",  lazy { CoinAddBankStarter() }, ""),
    COIN_TRADING_VIEW("coin_trading_view", "coin_trading_view", lazy { CoinTradingViewStarter() }, ""),
    COIN_PORTFOLIO_SHARE("coin_share", "coin_share", lazy { CoinPortfolioShareStarter() }, ""),
    /**
     * From here through the staking detail entries, external routes use hyphens while internal
     * routes use underscores. For example, COIN_TRANSACTION_SEND maps internal
     * "coin_withdraw_coin" to external "coin-transaction-send", and COIN_TRANSACTION_RECEIVE maps
     * "coin_deposit_address" to "coin-transaction-receive".
     */
    COIN_TRANSACTION_ADDRESS_BOOK("coin_address_book", "coin-transaction-address-book", lazy { CoinTransactionAddressBookStarter() }, ""),
    COIN_TRANSACTION_ADDRESS_SEARCH("coin_address_search", "coin-transaction-address-search", lazy { CoinTransactionAddressSearchStarter() }, ""),
    COIN_TRANSACTION_ORDER_DETAIL("transaction_detail", "coin-transaction-order-detail", lazy { CoinTransactionOrderDetailStarter() }, ""),
    COIN_TRANSACTION_ADVANCED_ORDER_DETAIL("advanced_transaction_detail", "coin-transaction-advanced-order-detail", lazy { CoinTransactionAdvancedOrderDetailStarter() }, ""),
    COIN_TRANSACTION_SNR_ORDER_DETAIL("coin_trx_withdraw_deposit_detail", "coin-transaction-snr-order-detail", lazy { CoinTransactionSendAndReceiveOrderDetailStarter() }, ""),
    COIN_TRANSACTION_QR_SCANNER("qr_camera_scanner", "coin-transaction-qr-scanner", lazy { CoinTransactionQrScanStarter() }, ""),
    COIN_TRANSACTION_SEND("coin_withdraw_coin", "coin-transaction-send", lazy { CoinTransactionSendStarter() }, ""),
    COIN_TRANSACTION_RECEIVE("coin_deposit_address", "coin-transaction-receive", lazy { CoinTransactionReceiveStarter() }, ""),
    /**
     * One of the few transaction entries that carries a path ("/bpLF"), alongside identical
     * internal and external routes.
     */
    COIN_TRANSACTION_STOPLOSS_INFO("tutorial_coin_tpsl", "tutorial_coin_tpsl", lazy { CoinTransactionStopLossInfoStarter() }, "/bpLF"),
    COIN_TRANSACTION_HISTORY("deposit_history", "cdeposit_history", lazy { CoinTransactionHistoryStarter() }, ""),
    COIN_TRANSACTION_HISTORY_DETAIL("coin_deposit_history_detail", "coin_deposit_history_detail", lazy { CoinTransactionHistoryDetailStarter() }, ""),
    COIN_TRANSACTION_STAKE_DETAIL("coin_transaction_stake_detail", "coin-transaction-stake-detail", lazy { CoinTransactionStakeDetailStarter() }, ""),
    COIN_TRANSACTION_STAKE_SIMULATION("coin_transaction_stake_simulation", "coin-transaction-stake-simulation", lazy { CoinTransactionStakeSimulationStarter() }, ""),
    COIN_TRANSACTION_STAKE_TRANSACTION_HISTORY_DETAIL("coin_transaction_stake_transaction_history_detail", "coin-transaction-stake-transaction-history-detail", lazy { CoinTransactionStakeTransactionHistoryDetailStarter() }, ""),
    COIN_TRANSACTION_STAKING("coin_staking", "coin_staking", lazy { CoinTransactionStakingStarter() }, ""),
    COIN_TRANSACTION_STAKING_TNC("coin_staking_tnc", "coin_staking_tnc", lazy { CoinTransactionStakingTnCStarter() }, ""),
    COIN_TRANSACTION_UNSTAKING("coin_unstaking", "coin_unstaking", lazy { CoinTransactionUnstakingStarter() }, ""),
    COIN_DISCOVERY_FULL_TRENDING("coin_discovery_full_trending", "coin_discovery_full_trending", lazy { CoinDiscoveryFullTrendingStarter() }, "/Hc8N"),
    /**
     * The internalRoute "deposit_history" is the same string used by COIN_TRANSACTION_HISTORY, so
     * internalRoute alone does not pick out one constant. The externalRoute "dana-kripto" is
     * distinct, and the Starter type differs as well.
     */
    COIN_DEPOSIT_HISTORY("deposit_history", "dana-kripto", lazy { DepositHistoryStarter() }, ""),
    KYC_LANDING("kyc_landing", "kyc_landing", lazy { LandingKYCStarter() }, "/BJfU", "/L2lL"),
    /**
     * TRANSACTION passes no path argument, so its oneLinkPath is an empty array of size 0. The
     * same holds for every entry from VERIFY_PIN to the end.
     */
    TRANSACTION("transaction", "transaction", lazy { TransactionStarter() }),
    SCREENER_DETAILS("screener_details", "screener_details", lazy { ScreenerDetailsStarter() }, ""),
    COIN_BONUS_HISTORY("coin_bonus_history", "coin_bonus_history", lazy { CoinBonusHistoryStarter() }, ""),
    GAME_CARPET_GENERAL("game_carpet_general", "game_carpet_general", lazy { PlayBonusGenericStarter() }, ""),
    FRIEND_LIST_REFERRAL("friend_list_referral", "friend_list_referral", lazy { FriendListReferralStarter() }, ""),
    /**
     * The PIN, password, OTP and welcome entries all leave oneLinkPath empty. They are reachable
     * by route strings only, not by any short link path held here.
     */
    VERIFY_PIN("verify_pin", "verify_pin", lazy { VerifyPinStarter() }),
    CREATE_PIN("create_pin", "create_pin", lazy { CreatePinStarter() }),
    CONFIRM_PASSWORD("confirm_password", "confirm_password", lazy { ConfirmPasswordStarter() }),
    OTP("otp", "otp", lazy { OtpStarter() }),
    UPDATE_PASSWORD("update_password", "update_password", lazy { UpdatePasswordStarter() }),
    WELCOME("welcome", "welcome", lazy { WelcomePageStarter() }),
    /**
     * Internal and external routes are both "news_search". The missing space after the comma has
     * no effect on the value.
     */
    NEWS_SEARCH_ACTIVITY("news_search","news_search", lazy { NewsSearchStarter() }),
    COIN_HOME_SEARCH("coin_search", "coin_search", lazy { CoinHomeSearchStarter() }),
    COIN_MODE_SELECTION("coin_mode_selection", "coin_mode_selection", lazy { CoinModeSelectionStarter() }),
    COIN_CHART_INDICATOR_SETTING("coin_chart_indicator_setting", "coin_chart_indicator_setting", lazy { CoinChartIndicatorSettingStarter() }),
    ONBOARDING("on_boarding", "on_boarding", lazy { OnBoardingStarter() }),
    BANK_PICKER ("bank_picker", "bank_picker", lazy{ BankPickerStarter()}),
    /**
     * The semicolon after the last constant ends the constant list. Kotlin requires it because the
     * enum body goes on to declare getLazyClass.
     */
    CITY_PICKER ("city_picker", "city_picker", lazy{ CityPickerStarter()});

    /**
     * Returns the Lazy wrapper itself, so calling this constructs nothing. Reading .value on the
     * result runs the entry's lambda on first access and returns the cached Starter on every later
     * read. Kotlin's lazy defaults to synchronized mode, so concurrent first reads still yield a
     * single instance.
     */
    fun getLazyClass(): Lazy<Starter<*>> {
        return lazyClass
    }

}
