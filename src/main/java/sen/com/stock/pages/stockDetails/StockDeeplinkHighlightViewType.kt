package sen.com.stock.pages.stockDetails

/**
 * Each highlightKey must stay unique, since lookup returns the first match and a duplicate would
 * hide later constants.
 */
enum class StockDeeplinkHighlightViewType (val highlightKey: String) {
    HIGHLIGHT_NEWS_TAB("news"),
    HIGHLIGHT_FINANCIAL_TAB("financials"),
    HIGHLIGHT_REPORT_TAB("report"),
    HIGHLIGHT_REPORT_TAB_DIVIDEND_SUBTASK("report-dividend"),
    HIGHLIGHT_REPORT_TAB_RUPS_SUBTASK("report-rups");

    companion object {
        // Looks up a type by its deeplink highlight key; null when the key is missing or no type
        // matches. Callers write Companion.valueOf: a plain valueOf is the enum's built-in lookup by
        // constant name, which throws for these keys.
        fun valueOf(highlightKey: String?): StockDeeplinkHighlightViewType? {
            return StockDeeplinkHighlightViewType.values().find { it.highlightKey == highlightKey }
        }
    }
}
