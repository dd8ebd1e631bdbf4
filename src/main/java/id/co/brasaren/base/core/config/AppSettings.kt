/*
 * Exposes per-build product flags; isCoinApp is true only when productName contains lowercase
 * "coin".
 */
package id.co.brasaren.base.core.config

interface AppSettings {
    val productName: String
    val showMf: Boolean
    val quickBuy: Boolean
    val showBonus: Boolean
    val showStock: Boolean
    val showCoin: Boolean

    fun isCoinApp(): Boolean = productName.contains("coin")
}
