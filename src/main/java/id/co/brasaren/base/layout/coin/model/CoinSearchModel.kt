/*
 * Describes one coin search entry with optional labels and an action icon, and joins the asset id
 * and quote currency into one code.
 */
package id.co.brasaren.base.layout.coin.model

data class CoinSearchModel(
    var image: String? = "",
    var assetId: String? = "",
    var quoteCurrency: String? = "",
    var name: String? = "",
    var iconActionRes: Int? = null,
    var iconActionFlag: Any? = null,
    var coinLabels: List<String> = emptyList(),
    var showActionIcon: Boolean = true,
    var iconTintColor: Int? = null
) {
    fun getAssetCodeFormat() : String {
        // If either part is null or empty, only the id is returned, or an empty string if the id
        // is null; with both set, id A and quote B give A/B.
        return if (assetId.isNullOrEmpty() || quoteCurrency.isNullOrEmpty())
            assetId ?: ""
        else
            "$assetId/$quoteCurrency"
    }
}
