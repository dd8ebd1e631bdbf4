/*
 * Holds query parameter names and values for bond discovery grouping and sorting, along with
 * Indonesian category title strings. Grouping has four values and sorting has two; the titles are
 * separate plain strings.
 */
package id.co.brasaren.core.bonds.constants

object BondConstants {
    const val DISCOVERY_QUERY_GROUP_KEY = "group"
    const val DISCOVERY_QUERY_GROUP_COUPON_RATE_VALUE = "coupon_rate"
    const val DISCOVERY_QUERY_GROUP_LAST_YIELD_VALUE = "last_yield"
    const val DISCOVERY_QUERY_GROUP_MIN_BUY_TOTAL_VALUE = "min_buy_total"
    const val DISCOVERY_QUERY_GROUP_MATURITY_DATE_VALUE = "maturity_date"

    const val DISCOVERY_QUERY_SORT_KEY = "sort"
    /**
     * Sort values are upper case, unlike the lower-case group values above.
     */
    const val DISCOVERY_QUERY_SORT_ASC_VALUE = "ASC"
    const val DISCOVERY_QUERY_SORT_DESC_VALUE = "DESC"

    /**
     * There are six titles but only four group values, and nothing in this object links a title to
     * a group or sort value.
     */
    const val DISCOVERY_CATEGORY_HIGHEST_COUPON_RATE_TITLE = "Kupon Tertinggi"
    const val DISCOVERY_CATEGORY_HIGHEST_YIELD_TITLE = "Yield Tertinggi"
    const val DISCOVERY_CATEGORY_CLOSEST_TO_MATURITY_TITLE = "Jatuh Tempo Tercepat"
    const val DISCOVERY_CATEGORY_OLDEST_TO_MATURITY_TITLE = "Jatuh Tempo Terlama"
    const val DISCOVERY_CATEGORY_LOWEST_MIN_INVESTMENT_TITLE = "Min. Investasi Terendah"
    const val DISCOVERY_CATEGORY_SYARIAH_TITLE = "Syariah"
}
