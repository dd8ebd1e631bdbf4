/*
 * Groups compile-time string constants used as trace names for stock chart, detail, buy-sell and
 * order-amend screens; some values are spelled differently from their constant names.
 */
package id.co.brasaren.core.stock.constants.performance

object TraceNameKey {
    const val VIEW_STOCK_CHART_V2 = "view_stock_chart_v2"
    const val VIEW_STOCK_DETAIL_PAGE_SUMMARY = "view_stock_detail_page_summary"
    const val VIEW_STOCK_DETAIL_PAGE = "view_stock_detail_page"
    const val VIEW_STOCK_BUY_SELL_PAGE = "view_buysell_page"
    const val VIEW_STOCK_MT_AMEND_PAGE = "view_mt_amend_page"
    const val VIEW_STOCK_DT_AMEND_PAGE = "view_dt_amend_page"
    const val VIEW_STOCK_REG_AMEND_PAGE = "view_regular_amend_page"
}
