/*
 * Carries a return percentage plus optional code, price and average as a Serializable value.
 */
package id.co.brasaren.core.stock.model

import java.io.Serializable

data class StockShare(
    val returnPct: Double,
    val code: String? = null,
    val price: Double? = null,
    val avg: Double? = null,
    val isPortoDayTrade: Boolean = false
) : Serializable
