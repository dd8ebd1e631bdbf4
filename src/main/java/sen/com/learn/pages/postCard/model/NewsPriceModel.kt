/*
 * Mutable serializable record of one quoted price with its absolute and percentage change.
 */
package sen.com.learn.pages.postCard.model

import java.io.Serializable

data class NewsPriceModel(
    var change: Double,
    var changePct: Double,
    var code: String,
    var name: String,
    var price: Double,
) : Serializable
