/*
 * Combines the transaction_type and high_risk sections of a settings response into the order-type
 * and high-risk models.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other models, both fields here have no default value and must be given.
 */
data class CoinTransactionSettingResponse(
    @SerializedName("transaction_type")
    var transactionType: CoinTransactionOrderType,
    @SerializedName("high_risk")
    var highRisk: CoinTransactionHighRisk
): Serializable
