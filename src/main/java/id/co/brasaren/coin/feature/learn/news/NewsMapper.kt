/*
 * Converts a repository News into the layout NewsModel. Null text fields become empty strings, a
 * null price list becomes an empty list, the id goes through orZero, and pubDate is passed
 * straight to a joda DateTime.
 */
package id.co.brasaren.coin.feature.learn.news

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.news.NewsModel
import id.co.brasaren.core.education.repository.model.news.News

import org.joda.time.DateTime

fun News.toNewsModel(): NewsModel {
    return NewsModel(
        id = this.id.orZero(),
        title = this.title ?: "",
        source = this.source ?: "",
        publishedDate = DateTime(this.pubDate),
        link = this.link ?: "",
        imageUrl = this.imgUrl ?: "",
        tickers = this.prices?.map {
            // Each price becomes a ticker built from its code and change percent, with changePct
            // passed through orZero.
            NewsModel.TickerModel(it.code, it.changePct.orZero())
        } ?: listOf()
    )
}
