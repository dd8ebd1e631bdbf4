/*
 * Plain enum with three constants and no attached data or behaviour.
 */
package id.co.brasaren.core.fund.model

enum class MutualFundType {
    THEME, THEME_APY, PORTFOLIO
}
