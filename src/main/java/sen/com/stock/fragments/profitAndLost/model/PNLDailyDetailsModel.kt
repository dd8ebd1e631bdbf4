/*
 * Holds one realized daily profit-and-loss row, tagged with a type string.
 */
package sen.com.stock.fragments.profitAndLost.model

data class PNLDailyDetailsModel(
    val type: String? = "",
    val date: String? = "",
    val amount: Double? = 0.0,
    val formattedDate: String? = null
)
