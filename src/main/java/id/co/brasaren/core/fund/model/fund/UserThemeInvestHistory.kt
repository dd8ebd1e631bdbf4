/*
 * Holds one entry of a user's theme investment history as Gson reads it from JSON, with each
 * property bound to its JSON key through @SerializedName.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

/**
 * Amount, date, nab, type and unit are non-null while the rest are nullable; paymentMethod binds
 * to the key payment_method_data, so renaming the property keeps the mapping.
 */
data class UserThemeInvestHistory(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("date")
    var date: String,
    @SerializedName("nab")
    var nab: Double,
    @SerializedName("type")
    var type: String,
    @SerializedName("unit")
    var unit: Double,
    @SerializedName("id")
    var id: String?,
    @SerializedName("transactions_order_id")
    var transactionsOrderId: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("fund_type")
    var fundType: String?,
    @SerializedName("status_transaction")
    var statusTransaction: String?,
    @SerializedName("payment_method_data")
    var paymentMethod: String?,
)
