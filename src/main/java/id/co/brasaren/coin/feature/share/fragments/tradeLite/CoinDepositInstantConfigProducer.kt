/*
 * Reads the instant coin deposit config from ConfigFacade under a fixed key, with a
 * default-constructed CoinDepositInstantConfig as the fallback value.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.coin.model.config.CoinDepositInstantConfig

internal object CoinDepositInstantConfigProducer: () -> CoinDepositInstantConfig {
    override fun invoke(): CoinDepositInstantConfig {
        val defaultValue = CoinDepositInstantConfig()
        val key = "PRODUCT_COIN_DEPOSIT_INSTANT"
        return if (key.isBlank()) {
            defaultValue
        } else {
            // Passes getConfig the Type captured by the TypeToken subclass, alongside the default
            // value.
            ConfigFacade.configWrapper.getConfig(key, CoinDepositInstantConfigType().type, defaultValue)
        }
    }

}
