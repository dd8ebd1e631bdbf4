/*
 * The page's opener, which decides how closing navigates.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess

enum class SourceType {
    HOMEPAGE,
    COIN_BUY,
    PROFILE
}
