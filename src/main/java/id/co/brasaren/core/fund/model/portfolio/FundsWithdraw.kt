/*
 * Pairs a fund id with an amount and a plan; toString returns GsonUtils.toJson(this).
 */
package id.co.brasaren.core.fund.model.portfolio

import id.co.brasaren.base.android.utils.GsonUtils

class FundsWithdraw {
    var fund = 0
    var amount = 0.toDouble()
    var plan = 0

    override fun toString(): String {
        return GsonUtils.toJson(this)
    }
}
