/*
 * Groups analytics event-name strings into nested objects by portfolio screen or section, so
 * callers write names such as EventTrackerKey.OrderTab.ORDER_CLICK_ASSET. The values are lowercase
 * snake_case literals. Because they are const val, Kotlin inlines them at each use site, and
 * modules compiled against an old value keep that value until they are recompiled.
 */
package id.co.brasaren.core.portfolio.constants

object EventTrackerKey {

    object PortfolioHomepage {
        /**
         * Sharing has two separate events, a tap and a click, each with its own string.
         */
        const val TAP_PORTFOLIO_SHARING = "tap_portfoliosharing"

        const val CLICK_SHARE_PORTFOLIO = "click_shareportfolio"

        const val PORTFOLIO_CLICK_TAB = "portfolio_click_tab"

        // Portfolio KYC CTA Click Tracker
        const val CLICK_KYC_CTA = "kyc_click_cta"
    }

    object StockRegularPortfolio {
        const val CLICK_BUY_BUTTON = "click_buy_button"
        const val CLICK_SELL_BUTTON = "click_sell_button"
        const val PORTFOLIO_CLICK_TOP_VALUE = "portfolio_click_topvalue"
        const val CLICK_STOCK_DETAIL_PAGE = "click_stock_detail_page"
        const val LOAD_PAGE_FAILED = "load_page_failed"
    }

    object PortfolioTab {
        /**
         * The constant name and its string differ: the event sent is click_daytrading_list.
         */
        const val PORTFOLIO_STOCK_ODT_EMPTY_ACTION = "click_daytrading_list"

        const val TOP_PERFORMER = "click_top_performer_all"

        const val PORTFOLIO_CLICK_ASSET = "portfolio_click_asset"
        const val CLICK_EYE_ICON = "click_eyeicon"
        const val PORTFOLIO_CLICK_TAB_PRODUCT = "portfolio_click_tabproduct"

        const val PORTFOLIO_CLICK_FILTER = "portfolio_click_filter"

        const val PORTFOLIO_CLICK_USP = "portfolio_click_uniquesellingpoint"

        /**
         * This value has no portfolio_ prefix, unlike the neighbouring tab events.
         */
        const val PORTFOLIO_CLICK_MF_DETAIL = "click_mf_detail"
    }

    object BondPortfolio {
        const val CLICK_BOND_PORTFOLIO = "click_obligasi_portofolio_item"
    }

    object OrderTab {
        /**
         * OrderTab and HistoryTab mirror PortfolioTab's tabproduct, filter and asset events and
         * differ only in the order_ or history_ prefix.
         */
        const val ORDER_CLICK_TAB_PRODUCT = "order_click_tabproduct"
        const val ORDER_CLICK_ATO = "click_ato"
        const val ORDER_CLICK_AUTO_BUY = "order_click_autobeli"
        const val ORDER_CLICK_FILTER = "order_click_filter"
        const val ORDER_CLICK_ASSET = "order_click_asset"
        const val ORDER_CLICK_BONUS_HISTORY_ORDER =
            "order_click_bonushistoryorder"
    }

    object HistoryTab {
        const val HISTORY_CLICK_TAB_PRODUCT = "history_click_tabproduct"
        const val HISTORY_CLICK_FILTER = "history_click_filter"
        const val HISTORY_CLICK_ASSET = "history_click_asset"
    }

    object Performance {
        const val VIEW_PORTFOLIO_PAGE = "view_portfolio_page"
    }

    // Portfolio Unreal Coin Bonus Tracker
    object CoinUnrealBonus {
        const val CLICK_UNREAL_COIN_BONUS_SECTION = "click_unreal_coin_bonus_section"
        const val CLICK_UNREAL_COIN_BONUS_CTA = "click_unreal_coin_bonus_cta"
    }
}
