/*
 * Serializable guide for one provider: its type, its method items, and two flags that default to
 * false.
 */
package sen.com.payment.utils

import java.io.Serializable

data class DepositGuide(
    var type: DepositGuideType,
    var items: ArrayList<DepositGuideItem>,
    var popular: Boolean = false,
    var isShowFreeTransferMethod: Boolean = false
): Serializable
