/*
 * Holds a user's asset list, balance and currency, all nullable.
 */
package id.co.brasaren.base.layout.coin.model

data class NetUserAsset(
    var assets: List<Asset>? = null,
    var balance: Double? = 0.0,
    var currency: String? = ""
)
