/*
 * Holds an asset's amounts and labels; every field is nullable but defaults to zero or empty.
 */
package id.co.brasaren.base.layout.coin.model

data class Asset(
    val amount: Double? = 0.0,
    val assetId: String? = "",
    val assetLogo: String? = "",
    val assetName: String? = "",
    val avgPrice: Double? = 0.0,
    val marketPrice: Double? = 0.0,
    val quantity: Double? = 0.0,
)
