/*
 * Describes one MT transfer history entry as Gson reads it from JSON, with @SerializedName mapping
 * each snake_case key onto a camelCase Kotlin property.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; timestamp
 * stays an unparsed String.
 */
data class CoreMTTransferHistory(
  @SerializedName("transfer_to")
  val transferTo: String?,
  @SerializedName("type")
  val type: String?,
  @SerializedName("cash_amount")
  val cashAmount: Double?,
  @SerializedName("settlement_amount")
  val settlementAmount: Double?,
  @SerializedName("stock_code")
  val stockCode: String?,
  @SerializedName("stock_lot")
  val stockLot: Int?,
  @SerializedName("market_value")
  val marketValue: Int?,
  @SerializedName("timestamp")
  val timestamp: String?,
  @SerializedName("status")
  val status: String?,
  @SerializedName("transaction_type")
  val transactionType: String?,
  @SerializedName("transaction_title")
  val transactionTitle: String?
)
