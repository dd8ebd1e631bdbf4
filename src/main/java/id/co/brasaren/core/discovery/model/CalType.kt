/*
 * Lists the calendar filter menu entries, each pairing a title string resource with an optional
 * value string.
 */
package id.co.brasaren.core.discovery.model

import id.co.brasaren.core.discovery.R

enum class CalType(val titleRes: Int, val value: String? = null) {
    /**
     * ALL is the only entry whose value is null.
     */
    ALL(R.string.STOCK_CALENDAR_MENU_ALL, null),
    DIVIDEND(R.string.STOCK_CALENDAR_MENU_DIVIDEND, "DIVIDEND"),
    /**
     * The value differs from the constant name, so code reading value gets "RUPSJ" rather than
     * "RUPS".
     */
    RUPS(R.string.STOCK_CALENDAR_MENU_RUPS, "RUPSJ"),
    FINANCE(R.string.STOCK_CALENDAR_MENU_FINANCIAL_REPORT, "FINANCE"),
    IPO(R.string.STOCK_CALENDAR_MENU_IPO, "IPO")
}
