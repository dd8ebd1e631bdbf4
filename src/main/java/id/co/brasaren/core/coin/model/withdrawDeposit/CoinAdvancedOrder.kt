/*
 * Holds the take-profit and stop-loss settings, both mapped by Gson, and creates an empty
 * CoinAdvancedOrderData for each by default.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields stay nullable, so callers still need null checks.
 */
data class CoinAdvancedOrder(
  @SerializedName("take_profit")
  var takeProfit: CoinAdvancedOrderData? = CoinAdvancedOrderData(),
  @SerializedName("stop_loss")
  var stopLoss: CoinAdvancedOrderData? = CoinAdvancedOrderData(),
) : Serializable
