/*
 * Names the performance traces, one string identifier for each screen or section that is timed.
 */
package id.co.brasaren.core.coin.constants.performance

object TraceNameKey {
    const val VIEW_WATCHLIST_FRAGMENT = "view_watchlist_fragment"
    const val VIEW_AMEND_PAGE = "view_amend_page"
    const val VIEW_TRADE_PAGE = "view_trade_page"
    const val VIEW_PORTFOLIO_PAGE = "view_portfolio_page"
    const val VIEW_BUYING_POWER_SECTION = "view_buying_power_section"
}
