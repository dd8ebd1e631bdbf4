/*
 * Feature-flag keys for coin features; every key carries a PRODUCT_ prefix that the constant names
 * lack.
 */
package id.co.brasaren.core.coin.constants

object CoinFeatureFlag {
    const val COIN_DETAIL_NEW_CHART = "PRODUCT_COIN_DETAIL_NEW_CHART"
    const val TECHNICAL_INDICATOR_ENABLED = "PRODUCT_TECHNICAL_TAB"
    const val NEW_TPSL = "PRODUCT_NEW_TPSL"
    const val STOP_LOSS_ENABLED = "PRODUCT_STOP_LOSS_ENABLED"
}
