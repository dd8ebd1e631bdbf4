/*
 * Defines the chart time ranges as a closed set of singletons, each holding a range code and the
 * date pattern for its axis labels.
 */
package sen.com.discovery.utils

sealed class CustomChartRangeDateType(
    val code: String,
    val formatDate: String
) {

    object Day1 : CustomChartRangeDateType("DAY", formatDate = "HH:mm")
    object Week1 : CustomChartRangeDateType("WK1", formatDate = "dd MMM HH:mm")
    object Month1 : CustomChartRangeDateType("M1", formatDate = "dd MMM")
    object Month3 : CustomChartRangeDateType("M3", formatDate = "dd MMM")
    object Year1 : CustomChartRangeDateType("YR1", formatDate = "MMM yy")
    object Year5 : CustomChartRangeDateType("YR5", formatDate = "MMM yy")
    object Year10 : CustomChartRangeDateType("YR10", formatDate = "MMM yy")

    companion object {
        /**
         * Compares the code against each range's own code, so "M3" returns Month3 with pattern "dd
         * MMM"; any unmatched code falls back to Day1.
         */
        fun findByCode(code: String): CustomChartRangeDateType = when (code) {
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
