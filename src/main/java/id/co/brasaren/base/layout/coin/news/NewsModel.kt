/*
 * Holds one immutable news entry: its title, source, Joda DateTime publication time, link, image
 * URL and the assets it mentions, each with a percentage change.
 */
package id.co.brasaren.base.layout.coin.news

import org.joda.time.DateTime

data class NewsModel(
    val id: Long,
    val title: String,
    val source: String,
    val publishedDate: DateTime,
    val link: String,
    val imageUrl: String,
    val tickers: List<TickerModel>
) {
    data class TickerModel(
        val assetName: String,
        val changePercentage: Double,
    )
}
