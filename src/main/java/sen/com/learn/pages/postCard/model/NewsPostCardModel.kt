/*
 * Bundles a news item with its related price entries as a serializable post card that always
 * reports the news widget view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class NewsPostCardModel(
    val deepLink: String,
    val image: String,
    val title: String,
    val source: String,
    val pubDate: String,
    val prices: List<NewsPriceModel>
) : PostCardModel, Serializable {
    override fun viewType() = PostCardModel.VIEW_TYPE_WIDGET_NEWS
}
