/*
 * One guide entry: an optional method and steps, a string-array resource id.
 */
package sen.com.payment.utils

import java.io.Serializable

data class DepositGuideItem(
    val method: DepositGuideMethod? = null,
    var steps: Int
): Serializable
