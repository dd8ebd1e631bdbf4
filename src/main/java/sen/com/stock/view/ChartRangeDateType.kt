/*
 * Maps each chart range code to the date pattern used for its axis labels.
 */
package sen.com.stock.view

sealed class ChartRangeDateType(val code: String, val formatDate: String) {
    object Day1: ChartRangeDateType("DAY", "HH.mm")
    object Week1:ChartRangeDateType("WK1", "E")
    object Month1: ChartRangeDateType("M1", "dd MMM")
    object Month3: ChartRangeDateType("M3", "MMM yy")
    object Year1: ChartRangeDateType("YR1", "MMM yy")
    object Year5: ChartRangeDateType("YR5", "MMM yy")
    object Year10: ChartRangeDateType("YR10", "MMM yy")

    companion object {
        /**
         * Any unknown code falls back to Day1, so an unrecognised range gets hour.minute labels
         * instead of failing.
         */
        fun findByCode(code: String): ChartRangeDateType = when (code) {
            Day1.code -> Day1
            Week1.code -> Week1
            Month1.code -> Month1
            Month3.code -> Month3
            Year1.code -> Year1
            Year5.code -> Year5
            Year10.code -> Year10
            else -> Day1
        }
    }
}
