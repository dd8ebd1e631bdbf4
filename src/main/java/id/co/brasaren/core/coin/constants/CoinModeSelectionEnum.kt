/*
 * Enumerates the two coin mode choices, LITE and PRO.
 */
package id.co.brasaren.core.coin.constants

enum class CoinModeSelectionEnum {
    LITE,
    PRO
}
