/*
 * Holds analytics event names for coin screens as compile-time string constants, grouped by screen
 * or flow. Each value is a lowercase snake_case string. Because these are const vals, their values
 * are inlined where they are used, so changing a value changes the string in every use once the
 * callers are recompiled. Renaming a constant changes no event string. Constant names usually
 * match their values, but a few differ, so trace an event by its value rather than by its constant
 * name.
 */
package id.co.brasaren.core.coin.constants

object CoinEvent {

    /**
     * Coin detail tab events and the OTC banner click.
     */
    const val VIEW_COIN_DETAIL_TAB = "view_coin_detail_tab"
    const val CLICK_OTC_BANNER = "click_otc_banner"

    /**
     * Discovery page events: the page view, tab changes, opening search and picking an asset.
     */
    const val VIEW_DISCOVERY_PAGE = "view_discovery_page"
    const val CLICK_DISCOVERY_PAGE_TAB = "click_discovery_page_tab"
    const val CLICK_SEARCH_BAR = "click_search_bar"
    const val CLICK_CRYPTO_ASSET = "click_crypto_asset"
    const val CLICK_TAB_ON_TOOLTIP_PAGE = "click_tab_on_tooltip_page"

    /**
     * Search input events, including removing one recent search or clearing all of them.
     */
    const val INPUT_SEARCH_KEYWORD = "input_search_keyword"
    const val CLICK_CARI_ASET = "click_cari_aset"
    const val REMOVE_CRYPTO_ASSET_RECENT_SEARCH = "remove_crypto_asset_recent_search"
    const val REMOVE_ALL_RECENT_SEARCH = "remove_all_recent_search"
    const val CLICK_MORE = "click_more"

    /**
     * Search button and tab switch clicks.
     */
    const val CLICK_SEARCH_BUTTON = "click_search_button"
    const val CLICK_SWITCH_TAB = "click_switch_tab"

    /**
     * Terms link, filter section and sorting option clicks.
     */
    const val CLICK_LINK_TNC = "click_link_tnc"
    const val CLICK_SECTION_FILTER = "click_section_filter"
    const val CLICK_SORTING_OPTION = "click_sorting_option"

    const val VIEW_COIN_DETAIL_PAGE = "view_coin_detail_page"
    const val CLICK_BACK = "click_back"

    /**
     * Buy order flow, from the page view through the edit and delete confirmations to the final
     * purchase click.
     */
    const val VIEW_BUY_ORDER_PAGE = "view_buy_order_page"
    const val INPUT_VALUE_ON_BUY_PAGE = "input_value_on_buy_page"
    const val CLICK_UBAH = "click_ubah"
    const val CLICK_UBAH_CONFIRM = "click_ubah_confirm"
    const val CLICK_HAPUS = "click_hapus"
    const val CLICK_HAPUS_CONFIRM = "click_hapus_confirm"
    const val CLICK_TOGGLE = "click_toggle"
    const val VIEW_CONFIRMATION_PAGE = "view_confirmation_page"
    const val CLICK_TNC = "click_tnc"
    const val CLICK_BELI = "click_beli"

    const val VIEW_SELL_ORDER_PAGE = "view_sell_order_page"

    /**
     * Technical indicator setting events: opening the settings, viewing the page, resetting and
     * saving.
     */
    const val CLICK_INDICATOR_SETTING = "click_indicator_setting"
    const val CLICK_INDICATOR_SETTING_RESET_BUTTON = "click_indicator_setting_reset_button"
    const val CLICK_INDICATOR_SETTING_SAVE_BUTTON = "click_indicator_setting_save_button"
    const val VIEW_INDICATOR_SETTING_PAGE = "view_indicator_setting_page"
    const val CLICK_OPEN_INDICATOR_SETTING = "click_open_indicator_setting"

    /**
     * These two constant names do not match their values, which drop "community_and": the values
     * are "click_social_link" and "view_social_page".
     */
    const val CLICK_COMMUNITY_AND_SOCIAL_LINK = "click_social_link"
    const val VIEW_COMMUNITY_AND_SOCIAL_PAGE = "view_social_page"
    const val VIEW_REFERRAL_PAGE = "view_referral_page"
    const val CLICK_COPY_REFERRAL_CODE = "click_copy_referral_code"
    const val CLICK_WHATSAPP_SHARE = "click_whatsapp_share"

    const val CLICK_BUY_SELL_BUTTON = "click_buy_sell_button"

    /**
     * Order type tab and success sheet events, plus the transaction page they lead to.
     */
    const val CLICK_ORDER_TYPE_TAB = "click_order_type_tab"
    const val VIEW_SUCCESS_BTS = "view_success_bts"
    const val CLICK_CEK_TRANSAKSI = "click_cek_transaksi"
    const val VIEW_TRANSACTION_PAGE = "view_transaction_page"
    const val CLICK_RELATED_TRANSACTION = "click_related_transaction"

    /**
     * The value writes "tradingview" as one word, unlike the constant name.
     */
    const val CLICK_TRADING_VIEW_BUTTON = "click_tradingview_button"

    /**
     * SLTP tooltip, simulation, order detail and stop loss tooltip events.
     */
    const val VIEW_SLTP_TOOLTIP_PAGE = "view_sltp_tooltip_page"
    const val CLICK_TOOLTIP = "click_tooltip"
    const val CLICK_SLTP_SIMULATION = "click_sltp_simulation"
    const val VIEW_ORDER_DETAIL_PAGE = "view_order_detail_page"
    const val VIEW_STOP_LOSS_TOOLTIP_PAGE = "view_stop_loss_tooltip_page"

    const val CLICK_BUY_BUTTON = "click_buy_button"
    const val CLICK_SELL_BUTTON = "click_sell_button"

    /**
     * Unreal coin bonus section view and clicks.
     */
    const val CLICK_UNREAL_COIN_BONUS_SECTION = "click_unreal_coin_bonus_section"
    const val CLICK_UNREAL_COIN_BONUS_CTA = "click_unreal_coin_bonus_cta"
    const val VIEW_UNREAL_COIN_BONUS_SECTION = "view_unreal_coin_bonus_section"

    /**
     * Portfolio page, sharing and watchlist events.
     */
    const val VIEW_PORTFOLIO_PAGE = "view_portfolio_page"
    const val CLICK_PORTFOLIO_ASSET = "click_portfolio_asset"
    const val CLICK_SHARE_PORTFOLIO = "click_share_portfolio"
    const val CLICK_SHARE_PORTFOLIO_DETAIL = "click_share_portfolio_detail"
    const val ADD_CRYPTO_ASSET_TO_WATCHLIST = "add_crypto_asset_to_watchlist"
    /**
     * The name says "TO_WATCHLIST" for a removal, and the value keeps the same wording.
     */
    const val REMOVE_CRYPTO_ASSET_TO_WATCHLIST = "remove_crypto_asset_to_watchlist"
}
