/*
 * Extension helpers on PaymentChannelModel: only pgCode "102" reports a cash balance, and a
 * channel without one is treated as covering any amount.
 */
package id.co.brasaren.base.layout.platform.utils

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel

fun PaymentChannelModel.getAvailableCash(): Double? {
    return when (pgCode) {
        "102" -> cashAvailable.orZero()
        "812" -> null
        "001" -> null
        else -> null
    }
}

fun PaymentChannelModel.isAvailableCashSufficient(amount: Double): Boolean {
    val available = getAvailableCash()
    // A null balance skips the check and passes; e.g. available 50.0 against amount 80.0 returns
    // false.
    return if (available == null)
        true
    else
        available >= amount
}

val PaymentChannelModel?.isValid: Boolean
    get() = this != null && status == "ACTIVE"
