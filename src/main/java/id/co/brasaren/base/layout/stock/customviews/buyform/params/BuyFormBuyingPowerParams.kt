/*
 * Holds a buying power amount and an unavailable flag, both null when omitted.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormBuyingPowerParams(
    val buyingPower: Double? = null,
    val isNotAvailable: Boolean? = null
)
