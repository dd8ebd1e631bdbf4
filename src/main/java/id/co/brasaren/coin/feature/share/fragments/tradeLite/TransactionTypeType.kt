/*
 * Gson TypeToken that captures BaseLayoutCoinUtils.CoinTransactionType, so its Type is available
 * at runtime.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils

class TransactionTypeType : TypeToken<BaseLayoutCoinUtils.CoinTransactionType>()
