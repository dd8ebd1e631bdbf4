/*
 * Holds a fund's latest price and its date as unparsed text.
 */
package id.co.brasaren.core.fund.model.fund

class LatestPrice {

    var id: Int = Int.MIN_VALUE
    var value: String = ""
    var date: String = ""
}
