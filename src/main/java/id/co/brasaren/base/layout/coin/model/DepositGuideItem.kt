/*
 * Pairs an optional deposit method with an integer steps value.
 */
package id.co.brasaren.base.layout.coin.model

import java.io.Serializable

data class DepositGuideItem(
    val method: DepositGuideMethod? = null,
    var steps: Int
) : Serializable
