/*
 * Holds display-ready auto-buy values, with dates, status and amount already formatted as strings.
 */
package sen.com.transaction.model

data class MAutoBuyMF(
    val id: String,
    val date: String,
    val productName: String,
    val isEnable: Boolean,
    val status: String,
    val nextRunLabel: String,
    val nextRunDate: String,
    val amount: String,

)
