/*
 * Maps a JSON portfolio to an id and its list of CoinUserPortfolioDetail holdings.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserPortfolio(
    @SerializedName("brasaren_id")
    val brasarenId: Int,
    @SerializedName("assets")
    val assets: List<CoinUserPortfolioDetail>
)
