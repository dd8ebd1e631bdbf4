/*
 * Holds a recently searched coin together with the keyword that found it, with every field
 * optional, and formats the asset and quote currency as one pair string.
 */
package id.co.brasaren.core.coin.model.coinSearch

data class CoinSearchHistory(val assetId: String? = null,
                             val assetName: String? = null,
                             val assetLogo: String? = null,
                             val quoteCurrency: String? = null,
                             val keyword: String? = null,
var coinLabels: List<String> = emptyList()
){
        /**
         * String templates print null as "null", so an asset of BTC with quote IDR gives
         * "BTC/IDR", while a missing quote gives "BTC/null".
         */
        fun getIdWithCurrencyFormat(): String{
                return "${assetId}/${quoteCurrency}"
        }
}
