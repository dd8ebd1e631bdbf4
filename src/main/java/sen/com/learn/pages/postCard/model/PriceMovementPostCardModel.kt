/*
 * Describes one price movement, with its current price, absolute change and percentage change, as
 * a serializable post card item that always reports the price-movement widget view type.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

import sen.com.learn.pages.postCard.PostCardModel

class PriceMovementPostCardModel(
    val id: String,
    val createdBy: String,
    val logo: String,
    val code: String,
    val name: String,
    val price: Double,
    val change: Double,
    val changePct: Double
) : PostCardModel, Serializable {
    override fun viewType() = PostCardModel.VIEW_TYPE_WIDGET_PRICE_MOVEMENT
}
