/*
 * Holds the limit price, lot count and the SL and TP prices and percentages as an immutable value,
 * and recomputes realized amounts and validity flags on every read.
 */
package id.co.brasaren.base.layout.stock.customviews.sltp

import id.co.brasaren.base.layout.stock.constants.SLTPConstant
import id.co.brasaren.base.layout.stock.helper.SLTPHelper

data class SLTPSectionViewParams(
    val limit: Double = 0.0,
    val lot: Double = 0.0,
    val slPrice: Double = 0.0,
    val slPercentage: Double = SLTPConstant.SLTP_DEFAULT_PERCENTAGE,
    val tpPrice: Double = 0.0,
    val tpPercentage: Double = SLTPConstant.SLTP_DEFAULT_PERCENTAGE
) {
    /**
     * Lot is truncated to Int first, so 2.9 lots count as 2.
     */
    val slAmount: String
        get() = SLTPHelper.getSLTPRealizedAmount(
            price = limit,
            lot = lot.toInt(),
            sltpPrice = slPrice
        )
    val tpAmount: String
        get() = SLTPHelper.getSLTPRealizedAmount(
            price = limit,
            lot = lot.toInt(),
            sltpPrice = tpPrice
        )
    /**
     * SL must be non-zero and strictly below the limit; with limit 1000, an slPrice of 1000 is
     * invalid.
     */
    val isInvalidSLPrice: Boolean get() = slPrice >= limit || slPrice == 0.0
    val isInvalidTPPrice: Boolean get() = tpPrice <= limit || tpPrice == 0.0
}
