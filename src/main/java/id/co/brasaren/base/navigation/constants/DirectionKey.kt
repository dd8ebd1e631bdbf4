/*
 * Holds the string route keys the app navigates by, grouped into one object per app module or
 * feature, and each such group implements the empty DirectionKey interface. There is no logic
 * here, since every member is a const String that the compiler inlines at each use site, so a
 * changed value only reaches code that is recompiled. Many values are slash-separated paths whose
 * segments also exist as constants in the tab objects nested in AppModule. For example,
 * TRANSACTION_STOCK is "main/portfolio/ORDER/STOCK", which is MainTab2.PORTFOLIO,
 * PortfolioTab.ORDER and TransactionTab.STOCK joined by slashes. Those paths are written as
 * literals rather than built from the segment constants, so editing a segment does not update
 * them, and several keys share one value.
 */
package id.co.brasaren.base.navigation.constants

/**
 * An empty marker type: it declares no members, so implementing it only lets each group object
 * below be referred to through one common type. Only the direct children implement it; the tab
 * objects nested inside AppModule do not.
 */
interface DirectionKey {
    object BaseLayoutPlatform : DirectionKey {
        const val TAKE_SIGNATURE: String = "signature"
    }

    object BaseLayout : DirectionKey {
        const val IMAGE_PICKER: String = "image_picker"
        const val VIDEO: String = "video"

        const val TOOLTIP: String = "tooltip"
        /**
         * TOOLTIP with a "/MF_DETAILS" segment appended; the prefix is typed into the literal, so
         * a change to TOOLTIP leaves this value as it is.
         */
        const val TOOLTIP_MF: String = "tooltip/MF_DETAILS"
    }

    /**
     * Mixes flat screen keys with full paths rooted at "main"; each path repeats segment strings
     * held by the nested objects further down, and the two must be kept in step by hand.
     */
    object AppModule : DirectionKey {
        const val PROFILE: String = "profile"
        const val PORTFOLIO: String = "main/portfolio"
        const val CHAT_HOMEPAGE: String = "main/chat"
        const val MAIN: String = "main"
        /**
         * HOME and MAIN are both "main", so a value alone cannot show which of the two names was
         * used.
         */
        const val HOME: String = "main"
        /**
         * The last segment is a position index after "main/market": DISCOVERY_GLOBAL ends in 0,
         * STOCK in 1, COIN in 2 and MF in 3. Unlike the MARKET_* paths below, these use the word
         * "market" and a digit rather than MainTab.MARKET and a MarketTab code.
         */
        const val DISCOVERY_GLOBAL: String = "main/market/0"
        const val DISCOVERY_STOCK: String = "main/market/1"
        const val DISCOVERY_COIN: String = "main/market/2"
        const val DISCOVERY_MF: String = "main/market/3"
        const val USER_PROFILE: String = "user_profile"
        const val WEB_VIEW_PDF: String = "web_view_pdf"
        const val WEB_VIEW_PRIME: String = "web_view_prime"
        const val LEGAL: String = "legal"
        const val WEB_VIEW: String = "web_view"
        /**
         * STOCK_SEARCH_COMPLETE and FUND_SEARCH are SUPER_SEARCH plus one more segment, "/search"
         * and "/mutual_fund", so a prefix match on "super_search" also matches both.
         */
        const val STOCK_SEARCH_COMPLETE: String = "super_search/search"
        const val SUPER_SEARCH: String = "super_search"
        const val FUND_SEARCH: String = "super_search/mutual_fund"
        const val SPLASH: String = "splash"
        /**
         * "main" plus MainTab2.INSIGHT; the next key appends InsightTab.NEWS, so "main/insight" +
         * "/" + "news" gives "main/insight/news".
         */
        const val INSIGHT_TAB = "main/insight"
        const val INSIGHT_TAB_NEWS = "main/insight/news"

        // main tab
        const val COMMUNITY_TAB = "main/news"
        /**
         * Same value as CHAT_HOMEPAGE ("main/chat"), and COMMUNITY_TAB above shares "main/news"
         * with NEWS_TAB below, so each pair is one route under two names.
         */
        const val OLD_TRANSACTION_TAB = "main/chat"
        /**
         * The annotation makes the compiler warn at every use of NEWS_TAB; its value "main/news"
         * differs from INSIGHT_TAB_NEWS ("main/insight/news"), so moving to the suggested key
         * changes the string passed along, not just the name.
         */
        @Deprecated("use INSIGHT_TAB_NEWS")
        const val NEWS_TAB = "main/news"

        const val TRANSACTION = "transaction"
        const val TRANSACTION_HISTORY = "transaction_history"
        /**
         * Uses PortfolioTab.HISTORY where the order keys use ORDER: "main/portfolio" + "/HISTORY"
         * + "/ODT".
         */
        const val TRANSACTION_HISTORY_ODT = "main/portfolio/HISTORY/ODT"
        const val TRANSACTION_STOCK = "main/portfolio/ORDER/STOCK"
        /**
         * Identical to TRANSACTION_STOCK, so both names yield the same route.
         */
        const val TRANSACTION_STOCK_WO_AUTO = "main/portfolio/ORDER/STOCK"
        /**
         * Sits outside the main/portfolio tree: TRANSACTION ("transaction") plus
         * TransactionTab.COIN gives "transaction/COIN".
         */
        const val TRANSACTION_COIN = "transaction/COIN"
        const val TRANSACTION_MT = "main/portfolio/ORDER/MT"
        const val TRANSACTION_ODT = "main/portfolio/ORDER/ODT"
        const val DEPOSIT_HISTORY = "deposit_history"
        const val TRANSACTION_MF = "main/portfolio/ORDER/MF"
        /**
         * BOND is a PortfolioProduct code, not a TransactionTab one; for STOCK, MT, ODT and MF the
         * last segment matches either object.
         */
        const val TRANSACTION_BOND = "main/portfolio/ORDER/BOND"

        /**
         * Second segment is the numeric MainTab.MARKET ("1") and the third a MarketTab code:
         * "main" + "/1" + "/OTHERS" for the global market, since MarketTab.GLOBAL holds "OTHERS",
         * not "GLOBAL".
         */
        const val MARKET_GLOBAL = "main/1/OTHERS"
        const val MARKET_STOCK = "main/1/STOCK"
        const val MARKET_BOND = "main/1/BOND"
        const val MARKET_MUTUAL_FUND = "main/1/MF"

        /**
         * Tab positions as numeric strings, "0" to "5"; MARKET ("1") is the segment seen in the
         * MARKET_* paths above.
         */
        object MainTab {
            const val HOME: String = "0"
            const val MARKET: String = "1"
            const val PORTFOLIO: String = "2"
            const val CHAT: String = "3"
            const val NEWS: String = "4"
            const val PROFILE: String = "5"
        }

        /**
         * Word names for the same tabs plus INSIGHT; these are the second segments of paths such
         * as PORTFOLIO ("main/portfolio") and CHAT_HOMEPAGE ("main/chat"). PROFILE here has the
         * same value as AppModule.PROFILE.
         */
        object MainTab2 {
            const val HOME: String = "home"
            const val MARKET: String = "market"
            const val PORTFOLIO: String = "portfolio"
            const val INSIGHT: String = "insight"
            const val NEWS: String = "news"
            const val CHAT: String = "chat"
            const val PROFILE: String = "profile"
        }

        /**
         * Values are upper case, unlike the lower-case MainTab2 and InsightTab values. MarketTab
         * has a COIN code, but no MARKET_* path above uses it.
         */
        object MarketTab {
            const val GLOBAL: String = "OTHERS"
            const val STOCK: String = "STOCK"
            const val BOND: String = "BOND"
            const val COIN: String = "COIN"
            const val MUTUAL_FUND: String = "MF"
        }

        /**
         * TransactionTab has COIN but no BOND, and PortfolioProduct has BOND but no COIN; ODT,
         * STOCK, MT and MF are equal strings in both.
         */
        object TransactionTab {
            const val ODT: String = "ODT"
            const val STOCK: String = "STOCK"
            const val COIN: String = "COIN"
            const val MARGIN_TRADE: String = "MT"
            const val MUTUAL_FUND: String = "MF"
        }

        object PortfolioProduct {
            const val STOCK: String = "STOCK"
            const val MUTUAL_FUND: String = "MF"
            const val MARGIN_TRADE: String = "MT"
            const val BOND: String = "BOND"
            const val ODT: String = "ODT"
        }

        /**
         * The third segment of the main/portfolio paths: ORDER in the TRANSACTION_* keys and
         * HISTORY in TRANSACTION_HISTORY_ODT. No path in this file uses DASHBOARD.
         */
        object PortfolioTab {
            const val DASHBOARD: String = "DASHBOARD"
            const val ORDER: String = "ORDER"
            const val HISTORY: String = "HISTORY"
        }

        /**
         * NEWS is the last segment of INSIGHT_TAB_NEWS; FEED has no full path in this file.
         */
        object InsightTab {
            const val NEWS: String = "news"
            const val FEED: String = "feed"
        }
    }

    /**
     * Each screen has a bare key and a *_TAB path formed as MAIN + "/" + key, for example "main" +
     * "/" + "stake" gives STAKE_TAB "main/stake". The pairing is kept by hand, so a changed key
     * needs its tab path edited too. Values such as "main", "main/portfolio" and "main/news" also
     * occur in AppModule, so a value alone does not show which module it came from.
     */
    object AppCoinModule : DirectionKey {
        const val MAIN: String = "main"
        const val HOME: String = "home"
        const val HOME_TAB: String = "main/home"

        const val TRADE: String = "trade"
        const val TRADE_TAB: String = "main/trade"

        const val STAKE: String = "stake"
        const val STAKE_TAB: String = "main/stake"

        const val TRANSACTION: String = "transaction"
        /**
         * One level deeper than the other tab paths: PORTFOLIO_TAB plus TRANSACTION,
         * "main/portfolio" + "/transaction".
         */
        const val PORTFOLIO_TRANSACTION_TAB: String = "main/portfolio/transaction"

        const val DISCOVERY: String = "discovery"
        /**
         * DISCOVERY_TAB with a numeric index appended, "main/discovery" + "/2";
         * AppModule.DISCOVERY_COIN uses the same index 2 after "main/market".
         */
        const val DISCOVERY_COIN: String = "main/discovery/2"
        const val DISCOVERY_TAB: String = "main/discovery"

        const val PORTFOLIO: String = "portfolio"
        const val PORTFOLIO_TAB: String = "main/portfolio"

        const val NEWS: String = "news"
        const val NEWS_TAB: String = "main/news"

        const val COIN_MODE_SELECTION: String = "coin_mode_selection"
    }

    object FeatureAuth : DirectionKey {
        const val AUTH: String = "auth"
        const val VERIFY_PIN: String = "verify_pin"
        const val CREATE_PIN: String = "create_pin"
        const val LOGOUT: String = "logout"
        const val CONFIRM_PASSWORD: String = "confirm_password"
        const val WELCOME: String = "welcome"
        const val UPDATE_PASS: String = "update_password"
        const val REGISTER: String = "register"
        const val CONNECTED_DEVICES: String = "connected_devices"
        const val ACCOUNT_SECURITY: String = "account_security"
        /**
         * ACCOUNT_SECURITY_VERIFICATION and ACCOUNT_SECURITY_STATUS begin with the
         * ACCOUNT_SECURITY text but continue with "_" rather than "/", so they are separate
         * single-segment keys, not sub-paths.
         */
        const val ACCOUNT_SECURITY_VERIFICATION: String = "account_security_verification"
        const val ACCOUNT_SECURITY_STATUS: String = "account_security_status"
        const val OTP: String = "otp"
    }

    object FeatureCommon : DirectionKey {
        const val BANK_PICKER: String = "bank_picker"
        const val CITY_PICKER: String = "city_picker"
        const val ON_BOARDING: String = "on_boarding"
    }

    object FeatureUser : DirectionKey {
        const val USER_SETTINGS: String = "user_notification"
        const val NOTIFICATION_SETTINGS: String = "notification_settings"
        const val CONFIRMATION_TRANSACTION_SETTINGS: String = "confirmation_transaction_settings"
        const val CHANGE_USERNAME: String = "change_username"
        const val CHANGE_PHONE: String = "change_phone"
        const val MEMBERSHIP_BENEFIT: String = "membership_benefit"

        // inbox
        const val INBOX: String = "inbox"
    }

    object FeatureLearn : DirectionKey {
        const val GLOSSARY: String = "glossary"
        const val LIST_EXP_UPDATE: String = "list_expert_update"
        const val LEARN_CATEGORIES: String = "learn_categories"
        const val LEARN_HOME_PAGE: String = "learn_home_page"
        const val LEARN_SEARCH: String = "learn_search"
        /**
         * LEARN_SEARCH with a sub-segment, "learn_search" + "/article"; the TOPIC, NEWS and
         * ACCOUNT keys below follow the same pattern.
         */
        const val LEARN_SEARCH_ARTICLE: String = "learn_search/article"
        const val LEARN_SEARCH_TOPIC: String = "learn_search/topic"
        const val LEARN_SEARCH_NEWS = "learn_search/news"
        const val LEARN_SEARCH_ACCOUNT = "learn_search/account"
        const val LEARN_VIDEO = "learn_video"
        const val COMMUNITY_CREATE_POST = "community_create_post"
        const val COMMUNITY_USER_PROFILE = "community_user_profile"
        const val COMMUNITY_CIRCLE = "community_circle"
        const val FEED_POST_DETAIL = "feed_post_detail"
        const val LEARN_DETAIL_EVENT = "learn_detail_event"
    }

    object FeatureStock : DirectionKey {
        const val BROKER_LIST: String = "broker_list"
        const val WATCHLIST_EDIT: String = "watchlist_edit"
        /**
         * Both watchlist group keys share the "watchlist_group" prefix, which has no constant of
         * its own in this group.
         */
        const val WATCHLIST_GROUP_DELETE: String = "watchlist_group/delete"
        const val WATCHLIST_GROUP_ARRANGE: String = "watchlist_group/arrange"

        const val STOCK_PORTFOLIO: String = "stock_portfolio"
        const val STOCK_PORTFOLIO_DETAILS: String = "stock_portfolio_details"
        const val STOCK_PORTFOLIO_HISTORY: String = "stock_portfolio_history"
        const val STOCK_PNL_DASHBOARD: String = "stock_pnl_dashboard"
        const val STOCK_PNL_DASHBOARD_DETAILS: String = "stock_profit_and_lost_details"
        /**
         * HISTORY_DETAILS and TRADE_DETAILS below are both "trade_details", so either name
         * resolves to one route.
         */
        const val HISTORY_DETAILS: String = "trade_details"
        /**
         * Three variants of "auto_order_history" that differ only in the last segment: regular,
         * day_trading or margin.
         */
        const val ATO_HISTORY_REGULAR: String = "auto_order_history/regular"
        const val ATO_HISTORY_DAY_TRADING: String = "auto_order_history/day_trading"
        const val ATO_HISTORY_MARGIN: String = "auto_order_history/margin"
        const val AUTO_TRADE_ON_BOARDING: String = "auto_trade_on_boarding"
        const val STOCK_SHARE: String = "stock_share"
        const val STOCK_IPO_FORM: String = "e_ipo_form_page"
        const val STOCK_IPO_SUCCESS: String = "e_ipo_form_success_page"
        const val STOCK_IPO_TNC: String = "e_ipo_tnc_page"
        const val DEPOSITO_HISTORY: String = "deposito_history"
        const val DEPOSITO_HISTORY_DETAILS: String = "deposito_history_details"
        const val DEPOSITO_UPDATE_BANK: String = "deposito_update_bank"
        const val RIGHTS_ISSUE_DETAILS: String = "rights_issue_details"

        const val STOCK_SEARCH: String = "stock_search"
        const val STOCK_PICK_LIST: String = "stock_pick_list"
        const val STOCK_PICK_DETAILS: String = "stock_pick_details"
        const val STOCK_AMEND: String = "stock_amend"
        const val TRADE_DETAILS: String = "trade_details"

        const val USER_BONUS_TRANSACTION = "user_stock_bonus_transaction"

        // buy
        const val STOCK_TRADING_BUY: String = "stock_trading/buy"
        /**
         * Each buy variant is STOCK_TRADING_BUY plus one segment, one of mt, mt_ato, regular,
         * regular_ato or odt; for example "stock_trading/buy" + "/mt_ato".
         */
        const val STOCK_TRADING_BUY_MT: String = "stock_trading/buy/mt"
        const val STOCK_TRADING_BUY_MT_ATO: String = "stock_trading/buy/mt_ato"
        const val STOCK_TRADING_BUY_REGULAR: String = "stock_trading/buy/regular"
        const val STOCK_TRADING_BUY_REGULAR_ATO: String = "stock_trading/buy/regular_ato"
        const val STOCK_TRADING_BUY_ODT: String = "stock_trading/buy/odt"

        // sell
        const val STOCK_TRADING_SELL: String = "stock_trading/sell"
        /**
         * Mirrors the buy block with "sell" as the second segment and the same five suffixes, so a
         * buy key becomes its sell counterpart by swapping only that segment.
         */
        const val STOCK_TRADING_SELL_MT: String = "stock_trading/sell/mt"
        const val STOCK_TRADING_SELL_MT_ATO: String = "stock_trading/sell/mt_ato"
        const val STOCK_TRADING_SELL_REGULAR: String = "stock_trading/sell/regular"
        const val STOCK_TRADING_SELL_REGULAR_ATO: String = "stock_trading/sell/regular_ato"
        const val STOCK_TRADING_SELL_ODT: String = "stock_trading/sell/odt"

        /**
         * These two keys follow neither the stock_trading paths nor each other's shape:
         * "stock_buy" versus "stock_sell_page_new".
         */
        const val STOCK_NEW_BUY: String = "stock_buy"
        const val STOCK_NEW_SELL: String = "stock_sell_page_new"
        const val TRADING_VIEW: String = "trading_view"
        const val STOCK_GROUP: String = "stock_group"
        const val STOCK_DETAILS_HISTORICAL: String = "stock_details_historical"
        const val STOCK_DETAILS_PRICE: String = "stock_details_price"
        const val STOCK_EIPO_DETAILS: String = "e_ipo_details"
        const val STOCK_ORDER_DETAILS: String = "stock_order_details"
        const val DEPOSITO_DETAILS: String = "deposito_details"
        const val STOCK_DETAIL_V2: String = "stock_details"
        const val STOCK_TIPOM: String = "tipom"

        // stop loss and take profit
        const val STOCK_STOP_LOSS_TAKE_PROFIT_ABOUT: String = "stock_stop_loss_take_profit_about"
        const val STOCK_STOP_LOSS_TAKE_PROFIT_TNC: String = "stock_stop_loss_take_profit_tnc"
        const val STOCK_STOP_LOSS_EDIT: String = "stock_stop_loss_edit"
    }

    object FeatureBonus : DirectionKey {
        const val USER_BONUS_LIST: String = "user_bonus_list"
        const val USER_BONUS_HISTORY: String = "user_bonus_history"
        const val USER_BONUS_DETAILS: String = "user_bonus_details"
        const val USER_BONUS_FREE_FEE_HISTORY: String = "user_bonus_free_fee_history"
        const val USER_BONUS_CLAIM: String = "user_bonus_claim"
        const val USER_BONUS_SWITCH: String = "user_bonus_switch"
        const val USER_BONUS_STOCK_LIST: String = "user_bonus_stock_list"
        const val USER_BONUS_STOCK_HISTORY: String = "user_bonus_stock_history"
        const val USER_BONUS_REFERRED_COIN: String = "user_bonus_referred_coin"
        const val COMMON_REFERRAL: String = "common_referral"
        const val FRIEND_LIST_REFERRAL: String = "friend_list_referral"
        const val CHALLENGE_HISTORY: String = "challenge_history"
        const val CHALLENGE_HOME: String = "challenge_home"
        /**
         * REFERRAL_PRIME, REFERRAL_POSTER and REFERRAL_TRACKER extend the "referral" text with "_"
         * rather than "/", so they are separate flat keys.
         */
        const val REFERRAL: String = "referral"
        const val REFERRAL_PRIME: String = "referral_prime"
        const val REFERRAL_POSTER: String = "referral_poster"
        const val REFERRAL_TRACKER: String = "referral_tracker"
        const val GAME_CARPET: String = "game_carpet"
        const val GAME_STOCK_CARPET: String = "game_stock_carpet"
        const val BONUS_BUYING_POWER: String = "bonus_buying_power"
        const val GAME_CARPET_GENERAL: String = "game_carpet_general"
    }

    object FeatureCoinTransaction : DirectionKey {
        // cc order
        const val COIN_TRANSACTION_ORDER_DETAIL: String = "transaction_detail"
        const val COIN_TRANSACTION_ADVANCED_ORDER_DETAIL: String = "advanced_transaction_detail"
        /**
         * Same string as AppModule.DEPOSIT_HISTORY ("deposit_history"), so the two groups name one
         * route.
         */
        const val COIN_TRANSACTION_HISTORY: String = "deposit_history"

        // cc buy
        const val COIN_TRANSACTION_BUY: String = "coin_buy_page"
        const val COIN_TRANSACTION_BUY_SELL: String = "coin_buy_sell_page"

        // cc sell
        const val COIN_TRANSACTION_SELL: String = "coin_sell_page"

        // cc detail
        const val COIN_TRANSACTION_HISTORY_DETAIL: String = "coin_deposit_history_detail"
        const val COIN_TRANSACTION_SNR_ORDER_DETAIL: String = "coin_trx_withdraw_deposit_detail"

        // coin stake
        const val COIN_TRANSACTION_STAKING: String = "coin_staking"
        const val COIN_TRANSACTION_UNSTAKING: String = "coin_unstaking"
        const val COIN_TRANSACTION_STAKING_TNC: String = "coin_staking_tnc"
        /**
         * Its value starts with "tutorial_" rather than the "coin_" prefix of its neighbours, so
         * filtering this group by the "coin_" prefix leaves it out.
         */
        const val COIN_TRANSACTION_TPSL_INFO: String = "tutorial_coin_tpsl"
        const val COIN_TRANSACTION_STAKE_SIMULATION: String = "coin_transaction_stake_simulation"
        const val COIN_TRANSACTION_STAKE_TRANSACTION_HISTORY_DETAIL: String = "coin_transaction_stake_transaction_history_detail"
        const val COIN_TRANSACTION_STAKE_DETAIL: String = "coin_transaction_stake_detail"

        // cc withdraw
        const val COIN_TRANSACTION_SEND: String = "coin_withdraw_coin"

        // cc deposit
        const val COIN_TRANSACTION_RECEIVE: String = "coin_deposit_address"

        // cc address
        const val COIN_TRANSACTION_ADDRESS_BOOK: String = "coin_address_book"
        const val COIN_TRANSACTION_ADDRESS_SEARCH: String = "coin_address_search"

        // cc other
        const val COIN_TRANSACTION_QR_SCANNER: String = "qr_camera_scanner"
    }

    /**
     * COIN_PAYMENT_WITHDRAW and COIN_PAYMENT_DEPOSIT_TOP_UP hold the same strings as
     * FeatureCoin.CRYPTO_WITHDRAW and COIN_TOP_UP. COIN_PAYMENT_DEPOSIT_SUCCESS also matches
     * FeatureFund.DEPOSIT_COIN_SUCCESS, so each pair is one route reachable under either group's
     * name.
     */
    object FeatureCoinPayment : DirectionKey {
        const val COIN_PAYMENT_WITHDRAW: String = "crypto_withdraw"

        const val COIN_PAYMENT_DEPOSIT_TOP_UP: String = "coin_top_up"
        const val COIN_PAYMENT_DEPOSIT_SUCCESS: String = "deposit_coin_success"

        const val PAYMENT_COIN: String = "payment_coin"
    }

    object FeatureCoinShare : DirectionKey {
        const val COIN_TRADE_SHARE: String = "coin_trade_share"
    }

    object FeatureCoin : DirectionKey {
        const val CRYPTO_WITHDRAW: String = "crypto_withdraw"
        const val COIN_TOP_UP: String = "coin_top_up"
        const val COIN_TRADING_VIEW: String = "coin_trading_view"
        const val COIN_CHART_INDICATOR_SETTING: String = "coin_chart_indicator_setting"
        const val COIN_SHARE: String = "coin_share"
        const val COIN_TOP_TRENDING: String = "coin_top_trending"
        /**
         * The same value is declared again as FeatureCoinCommunity.COIN_REFERRAL.
         */
        const val COIN_REFERRAL: String = "coin_referral"
        const val COIN_BONUS_HISTORY: String = "coin_bonus_history"
        const val COIN_DETAILS: String = "coin_details"
        const val COIN_ADD_BANK: String = "coin_add_bank"
        const val COIN_BANK_PICKER: String = "coin_bank_picker"
        const val COIN_MATCH_ORDER_DETAIL = "coin_match_order_detail"
        /**
         * Same string as FeatureCoinTransaction.COIN_TRANSACTION_HISTORY_DETAIL, so the two groups
         * name one route.
         */
        const val COIN_DEPOSIT_HISTORY_DETAIL = "coin_deposit_history_detail"
        const val COIN_PORTFOLIO_DETAIL = "coin_detail_portfolio"
    }

    object FeatureCoinCommunity : DirectionKey {
        const val COIN_P2E = "entry_p2e_spaceminers"
        const val COIN_REFERRAL = "coin_referral"
        const val COIN_COMMUNITY_AND_SOCMED = "coin_community_and_socmed"
        const val COIN_FAQ = "coin_faq"
    }

    object FeatureStockODT : DirectionKey {
        const val ODT_ON_DEMAND_ACTIVATION: String = "odt_on_demand_activation"
        const val ODT_ACTIVATION_STATUS: String = "odt_activation_status"
        const val ODT_ACTIVATION_IN_PROCESS: String = "odt_activation_in_process"
        const val ODT_TRANSACTION_HISTORY: String = "odt_transaction_history"
        const val ODT_TRANSACTION_HISTORY_DETAILS: String = "odt_transaction_history_details"
        const val ODT_LANDING_STOCK_LIST: String = "odt_landing_stock_list"
        const val ODT_AMEND: String = "odt_amend"
        const val ODT_TRANSFER_CASH: String = "odt_transfer_cash"
        /**
         * "odt_transaction" is a string prefix of ODT_TRANSACTION_DETAIL and of the two
         * ODT_TRANSACTION_HISTORY keys, so a plain startsWith check on this value also matches
         * those three.
         */
        const val ODT_TRANSACTION: String = "odt_transaction"
        const val ODT_TRANSACTION_DETAIL: String = "odt_transaction_detail"
    }

    object FeatureStockMT : DirectionKey {
        const val MT_NEW_LEARN: String = "mt_new_learn"
        const val MT_INTEREST_PAGE: String = "mt_interest_page"
        const val MT_LEARN_VIDEO: String = "mt_learn_video"
        const val MT_ON_BOARDING_TNC: String = "mt_on_boarding_tnc"
        const val MT_DISCLAIMER: String = "mt_disclaimer"
        const val MT_ACTIVATION_TNC: String = "mt_activation_tnc"
        const val MT_COLLATERAL_TNC: String = "mt_collateral_tnc"
        const val MT_PROMOTION_BANNER: String = "mt_promotion_banner"
        const val MT_SET_MARGIN_LIMIT: String = "mt_set_margin_limit"
        const val MT_SET_PORTFOLIO: String = "mt_set_portfolio"
        const val MT_SET_COLLATERAL: String = "mt_set_collateral"
        const val MT_AMEND: String = "mt_amend"
        const val MT_TRANSACTION_DETAILS: String = "mt_transaction_details"
        const val MT_TRANSACTION_HISTORY_DETAILS: String = "mt_transaction_history_details"
        const val MT_TRANSFER_PORTFOLIO: String = "mt_transfer_portfolio"
        const val MT_TRANSFER_CASH: String = "mt_transfer_cash"
        const val MT_TRANSFER_HISTORY: String = "mt_transfer_history"
        const val MT_LIMIT_SUBMISSION: String = "mt_limit_submission"
        const val MT_ACTIVE_DETAILS: String = "mt_active_detail"
        const val MT_IN_ACTIVE_DETAILS: String = "mt_in_active_detail"
        const val MT_LEARN_MORE_DETAILS: String = "mt_learn_more_details"
        const val MT_USP_ON_BOARDING: String = "mt_on_boarding_home"
        const val MT_USP_TNC: String = "mt_usp_tnc"
        const val MT_PORTFOLIO_LIST: String = "mt_portfolio"
        /**
         * MT_LEARN_MORE_DETAILS with "/3" appended, "mt_learn_more_details" + "/3"; it is the only
         * key in this group with a second segment.
         */
        const val MT_LEARN_MARGIN_RATIO: String = "mt_learn_more_details/3"
        const val MT_MUTATION_HISTORY_PAGE: String = "mt_mutation_history_page"
        const val MT_PORTO_INSURANCE = "mt_portfolio_insurance"
        const val MT_PRIME_TRIAL_ACTIVATION = "mt_prime_trial_activation"
    }

    object FeatureFAQ : DirectionKey {
        /**
         * "faq" is a string prefix of the other three keys, but they continue with "_" rather than
         * "/", so none is a sub-path of it.
         */
        const val FAQ: String = "faq"
        const val FAQ_SEARCH: String = "faq_search"
        const val FAQ_DETAIL: String = "faq_detail"
        const val FAQ_GROUP: String = "faq_group"
    }

    object FeatureTransaction : DirectionKey {
        /**
         * Same value as FeaturePayment.PAYMENT_LIST, so the two groups name one route.
         */
        const val PAYMENT_LIST: String = "payment_list"
        const val PORTFOLIO_WITHDRAW: String = "portfolio_withdraw"
        const val AUTO_BUY_MF: String = "auto_buy_mf"
        const val AUTO_BUY_CONFIRMATION: String = "auto_buy_confirmation"
        const val AUTO_BUY_DETAIL: String = "auto_buy_detail"
        const val AUTO_BUY_UPDATE: String = "auto_buy_update"
        const val DEPOSIT_CONFIRM: String = "deposit_confirm"
        const val VA_CONFIRM: String = "va_confirm"
        const val RDN_CONFIRM: String = "rdn_confirm"
        const val TRANSACTION_PROGRESS: String = "transaction_progress"
    }

    object FeatureFund : DirectionKey {
        const val THEME_FUND_DETAILS: String = "theme_fund_details"
        const val THEME_FUND_LIST_V2: String = "theme_fund_list_v2"
        const val FUND_MANAGER_LIST: String = "fund_manager_list"
        const val FUND_SELECTION = "fund_selection"
        const val FUND_COMPARISON = "fund_comparison"
        const val GURU_DETAILS = "guru_details"
        const val GURU_LANDING = "guru_landing"
        const val USER_QUESTIONNAIRE = "user_questionnaire"
        const val USER_ALLOCATION = "user_allocation"
        const val USER_THEME_LIST = "user_theme_list"
        const val USER_THEME_DETAILS = "user_theme_details"
        const val USER_THEME_HISTORY = "user_theme_history"
        const val GURU_PROGRESS_LIST = "guru_progress_list"
        const val GURU_INFO = "guru_info"
        const val GURU_CALCULATOR = "guru_calculator"
        const val GURU_RECOMMENDED_FUNDS = "guru_recommended_funds"
        const val SIMULATION_DETAILS_PAGE = "simulation_details"

        /**
         * Same value as FeatureCoinPayment.COIN_PAYMENT_DEPOSIT_SUCCESS, declared here apart from
         * the fund keys above it.
         */
        const val DEPOSIT_COIN_SUCCESS = "deposit_coin_success"
    }

    object FeatureInvestment : DirectionKey {
        const val USER_PORTFOLIO_INVEST: String = "user_portfolio_invest"
        const val USER_PORTFOLIO_PROFILE: String = "user_portfolio_profile"
    }

    object FeaturePayment : DirectionKey {
        const val STOCK_WITHDRAWAL: String = "stock_withdrawal"
        const val DEPOSITO_TOP_UP: String = "deposito_top_up"

        /**
         * THEME_FUND_DEPOSIT and THEME_FUND_WITHDRAW are declared in this payment group, while the
         * theme fund detail and list keys are in FeatureFund.
         */
        const val THEME_FUND_DEPOSIT: String = "theme_fund_deposit"
        const val THEME_FUND_WITHDRAW: String = "theme_fund_withdraw"

        const val PAYMENT_LIST: String = "payment_list"
        const val FIRST_DEPOSIT_PAGE: String = "first_deposit_page"
    }

    object FeatureChat : DirectionKey {
        /**
         * The flat "chat_homepage" key, distinct from AppModule.CHAT_HOMEPAGE, which is the
         * "main/chat" tab path.
         */
        const val CHAT_HOMEPAGE_OLD: String = "chat_homepage"
        const val CHAT_GROUP_DETAILS: String = "chat_group_details"
        const val CHAT_GROUP_MEMBERS: String = "chat_group_members"
        const val CHAT_GROUP_EDIT: String = "chat_group_edit"
        const val CHAT_INVITATION: String = "chat_invitation"
        const val CHAT_SEARCH_GROUP: String = "chat_search_group"
        const val REGISTER_GROUP_CHAT: String = "register_group_chat"
        const val STREAM_CHAT_GROUP: String = "stream_chat_group"
        const val SETUP_GROUP_CHAT: String = "setup_group_chat"
        const val CS_CHAT: String = "cs_chat"
    }

    object FeatureDiscovery : DirectionKey {
        const val CURRENCY_COMMODITY: String = "currency_commodity"
        const val MARKET_INDEX: String = "market_index"
        const val MARKET_INDEX_DETAILS: String = "market_index_details"
        const val STOCK_CAT_GROUP_LIST: String = "stock_cat_group_list"
        const val PRODUCT_PICKER: String = "product_picker"
        const val STOCK_RUNNING_TRADE: String = "stock_running_trade"
        /**
         * STOCK_RUNNING_TRADE is a string prefix of this key, joined by "_" rather than "/".
         */
        const val STOCK_RUNNING_TRADE_FILTER: String = "stock_running_trade_filter"
        const val E_IPO_LIST: String = "e_ipo_list"
        const val STOCK_SECTOR_LIST: String = "stock_sector_list"
        const val STOCK_ETF: String = "stock_etf"
        const val STOCK_CALENDAR: String = "stock_calendar"
        const val MF_LIST_CATEGORIES_BASED: String = "mf_list_categories_based"
        const val PRESET_SCREENER_LANDING: String = "preset_screener_landing"
        const val CUSTOM_SCREENER_LANDING: String = "custom_screener_landing"
        /**
         * The explicit String type is left off here and on some other keys; a const val set from a
         * string literal is inferred as String, so both forms declare the same type.
         */
        const val SCREENER_PREVIEW = "screener_preview"
        const val SCREENER_FILTERS = "screener_filters"
        const val SCREENER_DETAILS = "screener_details"
    }

    /**
     * FeatureCoinLearn, FeatureCoinSearch and FeatureCoinDiscovery each hold a single key, yet as
     * DirectionKey objects each can still be passed where the marker type is expected.
     */
    object FeatureCoinLearn : DirectionKey {
        const val NEWS_SEARCH: String = "news_search"
    }

    object FeatureCoinSearch : DirectionKey {
        const val COIN_SEARCH: String = "coin_search"
    }

    object FeatureCoinDiscovery : DirectionKey {
        const val COIN_DISCOVERY_FULL_TRENDING: String = "coin_discovery_full_trending"
    }

    object FeatureKYC : DirectionKey {
        const val KYC_LANDING = "kyc_landing"
    }

    object FeatureBonds : DirectionKey {
        /**
         * BONDS_DETAILS uses the singular "bond_" prefix while the other keys use "bonds_". The
         * buy and sell keys follow the stock_trading shape, with buy or sell as the second
         * segment, but have no variant suffix.
         */
        const val BONDS_DETAILS = "bond_details"
        const val BONDS_TRADING_BUY = "bonds_trading/buy"
        const val BONDS_TRADING_SELL = "bonds_trading/sell"
        const val BONDS_PORTFOLIO_DETAIL = "bonds_portfolio_detail"
        const val BONDS_PORTFOLIO_PURCHASED_DETAIL = "bonds_portfolio_purchased_detail"
        const val BONDS_TRANSACTION_DETAIL = "bonds_transaction_detail"
    }

    object FeaturePriceAlert : DirectionKey {
        /**
         * One key names both create and edit, so the key by itself does not tell the two apart.
         */
        const val PRICE_ALERT_CREATE_OR_EDIT: String = "price_alert_create_or_edit"
        const val PRICE_ALERT_LANDING: String = "price_alert_landing"
        const val PRICE_ALERT_ALL_LIST: String = "price_alert_all_list"
    }
}
