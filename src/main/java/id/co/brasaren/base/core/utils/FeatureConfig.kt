/*
 * Compile-time constants: a chat feature switch and two flow identifiers.
 */
package id.co.brasaren.base.core.utils

object FeatureConfig {

    const val ENABLE_CHAT = true
    const val STOCK_FLOW = "STOCK"
    const val COIN_FLOW = "COIN"
}
