/*
 * Fixed AppSettings values for the coin product: a product name, display flags with only bonus and
 * coin shown, and the default isCoinApp.
 */
package brasaren.co.id

import id.co.brasaren.base.core.config.AppSettings

object BrasarenCoinAppSettings : AppSettings {

    override val productName: String = "coin"

    override val quickBuy: Boolean = false
    override val showMf: Boolean = false
    override val showStock: Boolean = false
    override val showBonus: Boolean = true
    override val showCoin: Boolean = true

    /**
     * Returns the interface's own default unchanged, so this object decides nothing here.
     */
    override fun isCoinApp(): Boolean = super.isCoinApp()
}
