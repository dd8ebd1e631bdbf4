/*
 * Fund categories, each given a string resource; the constructor parameter is not kept as a
 * property.
 */
package id.co.brasaren.core.fund.model

import id.co.brasaren.core.fund.R

enum class FundType(nameRes: Int? = null) {
    BONDS(R.string.FUND_FILTER_SECTION_TYPE_BONDS),
    EQUITY(R.string.FUND_FILTER_SECTION_TYPE_EQUITY),
    MONEY_MARKET(R.string.FUND_FILTER_SECTION_TYPE_MONEY_MARKET)
}
