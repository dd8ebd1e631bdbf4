/*
 * Carries a single count read from the count key, starting at zero.
 */
package id.co.brasaren.core.fund.model.transaction

import com.google.gson.annotations.SerializedName

class TransactionInProgressSummary {
    @SerializedName("count")
    var count: Int? = 0
}
