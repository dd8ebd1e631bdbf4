/*
 * Holds one month's realized total; its daily rows and expanded flag are mutable.
 */
package sen.com.stock.fragments.profitAndLost.model

data class PNLMonthlyDetailsModel(
    val period: String? = null,
    val total: Double? = 0.0,
    val date: String? = null,
    var data: List<PNLDailyDetailsModel>? = null,
    var expand: Boolean = false
)
