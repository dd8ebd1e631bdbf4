/*
 * Mutable holder pairing an id with trigger fields, without @SerializedName key mappings.
 */
package id.co.brasaren.core.coin.model

data class AdvancedOrderData(
    var id: String,
    var type: String? = null,
    var triggerPrice: Double,
    var triggerPercentage: Double
)
