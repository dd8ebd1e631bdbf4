/*
 * Holds a price value and date as strings, with id defaulting to Int.MIN_VALUE.
 */
package id.co.brasaren.base.layout.platform.model

class LatestPriceModel(
        val id : Int = Int.MIN_VALUE,
        val value : String = "",
        val date : String = ""
)
