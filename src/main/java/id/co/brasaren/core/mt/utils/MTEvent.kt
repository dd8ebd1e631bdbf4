/*
 * Holds the analytics event names for the margin trading screens as compile-time string constants.
 * They are grouped by area: learn-more tabs, onboarding video, ATO buy and sell, activation and
 * terms, collateral setup, the active account detail page and home banners. Being const val, each
 * value is inlined at its call sites, so the string written here is exactly what gets reported.
 */
package id.co.brasaren.core.mt.utils

object MTEvent {
    /**
     * Each of these tabs has a spent_ name and a click_ name. The values mix English and
     * Indonesian words, so editing one changes the reported event name.
     */
    const val MT_SPENT_PRICE_TAB_EVENT = "spent_biaya_tab_MT"
    const val MT_PRICE_TAB_EVENT = "click_biaya_tab_MT"
    const val MT_SPENT_MARGIN_RATIO_TAB_EVENT = "spent_marginratio_tab_MT"
    const val MT_MARGIN_RATIO_TAB_EVENT = "click_marginratio_tab_MT"

    const val MT_SPENT_COLLATERAL_TAB_EVENT = "spent_jaminan_tab_MT"
    const val MT_COLLATERAL_TAB_EVENT = "click_jaminan_tab_MT"

    const val MT_SPENT_ILLUSTRATION_TAB_EVENT = "spent_illustrasi_tab_MT"
    const val MT_ILLUSTRATION_TAB_EVENT = "click_illustrasi_tab_MT"

    const val MT_SPENT_VIDEO_EVENT = "spent_video"
    const val MT_CLICK_VIDEO_ON_BOARDING_EVENT = "click_video_onboarding_MT"


    /**
     * These ATO values carry no MT suffix, unlike the tab events above.
     */
    const val MT_ATO_CREATED_EVENT = "ato_created"
    const val MT_CLICK_SELL_ATO_EVENT = "click_sell_ato"
    const val MT_CLICK_BUY_ATO_EVENT = "click_buy_ato"
    const val MT_VISIT_ATO_BUY_PAGE_EVENT = "visit_ato_buy_page"
    const val MT_VISIT_ATO_SELL_PAGE_EVENT = "visit_ato_sell_page"

    const val MT_SPENT_USP_EVENT = "spent_USP"

    const val MT_CLICK_START_ACTIVATING_EVENT = "click_start_activating_MT"

    const val MT_USP_EDU_VIDEO_EVENT = "click_marginedu_video"
    const val MT_USP_EDU_COST_EVENT = "click_marginedu_biaya"
    const val MT_USP_EDU_PROVISIONS_EVENT = "click_marginedu_ketentuan"
    const val MT_USP_EDU_TERM_EVENT = "click_marginedu_syarat"
    const val MT_USP_EDU_STOCK_EVENT = "click_marginedu_saham"
    const val MT_USP_EDU_MORE_INFO_EVENT = "click_marginedu_moreinfo"

    /**
     * The marginusp values, plus two margin_tnc values that contain neither usp nor edu.
     */
    const val MT_USP_START_ACTIVATION_EVENT = "click_marginusp_mulai_aktivasi"
    const val MT_USP_FURTHER_EVENT = "click_marginusp_selanjutnya"
    const val MT_USP_TNC_EVENT = "click_margin_tnc"
    const val MT_USP_TNC_YES_EVENT = "click_margin_tnc_yes"
    const val MT_USP_ACTIVATED_EVENT = "click_margin_aktifkan"

    const val MT_SPENT_PORTFOLIO_COLLATERAL_EVENT = "spent_portfolio_collateral"
    const val MT_SAVE_PORTFOLIO_COLLATERAL_EVENT = "save_portfolio_collateral"

    const val MT_SPENT_RDN_EVENT = "spent_rdn_collateral"
    const val MT_SAVE_RDN_COLLATERAL_EVENT = "save_rdn_collateral"
    const val MT_SPENT_COLLATERAL_EVENT = "spent_collateral_page"

    const val MT_ACTIVATE_MARGIN_ACCOUNT_EVENT = "activate_margin_account"

    const val MT_PRIME_CLICK_BANNER_NON_PREMIUM_HOME = "click_banner_nonpremium_home"
    const val MT_PRIME_CLICK_BANNER_PREMIUM_HOME = "click_banner_premium_home"

    /**
     * These values have no margin-specific wording; only the constant names tie them to the
     * account detail page.
     */
    const val MT_ACTIVE_DETAIL_CLICK_TRANSFER_BALANCE_EVENT = "click_transfer_saldo"
    const val MT_ACTIVE_DETAIL_CLICK_TRANSFER_STOCK_EVENT = "click_transfer_stock"
    const val MT_ACTIVE_DETAIL_CLICK_BACK = "click_back"

    const val MT_ACTIVE_DETAIL_CLICK_MARGIN_LIMIT_REQUEST_EVENT = "click_margin_limit_request"
    const val MT_ACTIVE_DETAIL_CLICK_HISTORY_EVENT = "click_history"
    const val MT_ACTIVE_DETAIL_CLICK_INTEREST_DETAIL_EVENT = "click_interest_detail"
    const val MT_ACTIVE_DETAIL_CLICK_COLLAPSE_HELP_EVENT = "click_collapse_help"
    const val MT_ACTIVE_DETAIL_CLICK_EXPAND_HELP_EVENT = "click_expand_help"

    const val MT_CLICK_CREATE_ATO_EVENT = "click_create_ato"

    const val MT_CLICK_TRANSACTION_EVENT = "click_transaction"
    const val MT_SPENT_MARGIN_TRADING_TAB_EVENT = "spent_intro_margin_trading_tab"
    const val MT_MARGIN_TRADING_TAB_EVENT = "click_intro_margin_trading_tab"
    const val MT_CLICK_MARGINEDU_BANNER = "click_marginedu_banner"

    const val MT_SAVE_MARGIN_LIMIT_EVENT = "save_margin_limit"

    /**
     * The only value here that does not start with click_, spent_, save_, visit_, activate_ or
     * ato_.
     */
    const val MT_EVENT_IS_LEAVE = "is_leave"
}
