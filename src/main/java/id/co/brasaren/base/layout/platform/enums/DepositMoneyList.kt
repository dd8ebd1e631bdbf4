/*
 * Fixed deposit amount presets, each pairing a dotted display title with its numeric value; for
 * example ONE_MILLION is "1.000.000" and 1000000.0. formattedList maps every value through format,
 * in declaration order.
 */
package id.co.brasaren.base.layout.platform.enums

import id.co.brasaren.base.android.format

enum class DepositMoneyList(val title: String, val value: Double) {
    FIVE_HUNDRED_THOUSAND("500.000", 500000.0),
    ONE_MILLION("1.000.000", 1000000.0),
    ONE_MILLION_FIVE_HUNDRED_THOUSAND("1.500.000", 1500000.0),
    TWO_MILLION("2.000.000", 2000000.0),
    TWO_MILLION_FIVE_HUNDRED_THOUSAND("2.500.000", 2500000.0),
    THREE_MILLION("3.000.000", 3000000.0);


    companion object {
        /**
         * provide list of formatted money values
         */
        @JvmStatic
        fun formattedList() = values().map {
            it.value.format()
        }
    }
}
