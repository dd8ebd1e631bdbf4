/*
 * Shared performance trace names. Each is a plain String, so it can be passed as the traceName
 * argument of AnalyticsManager.getPerformanceTracing. The values copy the constant names in
 * lowercase, so a new entry should follow that pattern.
 */
package id.co.brasaren.base.analytics.constants.performance

/**
 * this object will contain list of Performance Trace Key that will be use across module
 */
object PerfTraceNameKey {
    /**
     * Trace names for the buying power section and for one watchlist fragment per product.
     */
    const val VIEW_BUYING_POWER_SECTION = "view_buying_power_section"
    const val VIEW_STOCK_WATCHLIST_FRAGMENT = "view_stock_watchlist_fragment"
    const val VIEW_CRYPTO_WATCHLIST_FRAGMENT = "view_crypto_watchlist_fragment"
    const val VIEW_GLOBAL_WATCHLIST_FRAGMENT = "view_global_watchlist_fragment"
    const val VIEW_MF_WATCHLIST_FRAGMENT = "view_mf_watchlist_fragment"

    /**
     * Trace names for the portfolio dashboard and its product and section views.
     */
    const val VIEW_PORTFOLIO_DASHBOARD = "view_portfolio_dashboard"
    const val VIEW_PORTFOLIO_STOCK_MT_SECTION = "view_portfolio_stock_mt_section"
    const val VIEW_PORTFOLIO_STOCK_REGULAR_SECTION = "view_portfolio_stock_regular_section"
    const val VIEW_PORTFOLIO_PRODUCT_CRYPTO = "view_portfolio_product_crypto"
    const val VIEW_PORTFOLIO_HMETD_SECTION = "view_portfolio_hmetd_section"
    const val VIEW_PORTFOLIO_PRODUCT_MF = "view_portfolio_product_mf"
    const val VIEW_PORTFOLIO_DT_SECTION = "view_portfolio_dt_section"
}
