/*
 * Return-period filter options, each holding an option string, a label string, a key, and a
 * filterable flag that defaults to true.
 */
package id.co.brasaren.base.layout.platform.enums

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.platform.R

enum class FundFilterYear(
    @StringRes val option: Int,
    @StringRes val label: Int,
    val key: String,
    val filterable: Boolean = true
) {
    ONE_MONTH(R.string.FUND_FILTER_SECTION_RETURN_1M, R.string.THEME_FUND_LIST_1M_RETURN, "1M"),
    THREE_MONTH(R.string.FUND_FILTER_SECTION_RETURN_3M, R.string.THEME_FUND_LIST_3M_RETURN, "3M"),
    SIX_MONTH(R.string.FUND_FILTER_SECTION_RETURN_6M, R.string.THEME_FUND_LIST_6M_RETURN, "6M"),
    ONE_YEAR(R.string.FUND_FILTER_SECTION_RETURN_1Y, R.string.THEME_FUND_LIST_1Y_RETURN, "1Y"),
    THREE_YEAR(R.string.FUND_FILTER_SECTION_RETURN_3Y, R.string.THEME_FUND_LIST_3Y_RETURN, "3Y"),
    /**
     * The only entry with filterable set to false. Its key is "All", so getByKey("ALL") does not
     * find it.
     */
    ALL_YEAR(R.string.FUND_FILTER_SECTION_RETURN_ALL, R.string.THEME_FUND_LIST_ALL_RETURN, "All", false);

    companion object {
        /**
         * Keys must match exactly. Null or unmatched keys give ONE_YEAR; for example, "2Y" returns
         * ONE_YEAR.
         */
        fun getByKey(key: String?): FundFilterYear {
            return values().find { it.key == key } ?: ONE_YEAR
        }
    }
}
