/*
 * Groups a label, bold text with its color Int, and italic text, without Gson annotations.
 */
package id.co.brasaren.core.coin.model

data class CoinTPSLSimulation(
    var label: String? = null,
    var boldText : String? = null,
    var boldTextColor : Int? = null,
    var italicText : String? = null
)
