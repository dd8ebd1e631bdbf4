/*
 * Gson TypeToken that captures CoinTradeInfoV4, so its Type is available at runtime.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.coin.model.CoinTradeInfoV4

class CoinInfoType : TypeToken<CoinTradeInfoV4>()
