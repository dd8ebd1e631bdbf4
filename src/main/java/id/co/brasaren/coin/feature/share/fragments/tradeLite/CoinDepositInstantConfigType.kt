/*
 * Gson TypeToken that captures CoinDepositInstantConfig, so its full Type is available at runtime.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.coin.model.config.CoinDepositInstantConfig

class CoinDepositInstantConfigType : TypeToken<CoinDepositInstantConfig>()
