/*
 * Five fixed product kinds, from regular stock through bonds, as enum constants.
 */
package id.co.brasaren.core.portfolio.model

enum class SortProduct {
    STOCK_REGULAR,
    STOCK_MARGIN_TRADING,
    STOCK_DAY_TRADING,
    MUTUAL_FUND,
    BONDS
}
