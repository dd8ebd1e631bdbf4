/*
 * Collects optional filters for a transaction history list and turns the ones that are set into
 * query parameters; the Gson names stay camelCase, while queryMap writes snake_case keys.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class CoreODTTrxHistoryListRequest(
        @SerializedName("transactionType")
        val transactionType: String? = null,
        @SerializedName("statusType")
        val statusType: String? = null,
        @SerializedName("periodType")
        val periodType: String? = null,
        @SerializedName("stockCode")
        val stockCode: String? = null,
        @SerializedName("startDate")
        val startDate: String? = null,
        @SerializedName("endDate")
        val endDate: String? = null
) {
    /**
     * Adds only non-null filters, so a default instance yields an empty map, and stockCode goes
     * under ticker_code, so stockCode = "ABC" with the rest null gives {ticker_code=ABC}.
     */
    fun queryMap(): HashMap<String, String> = HashMap<String, String>().apply {
        transactionType?.let {
            put("transaction_type", it)
        }

        statusType?.let {
            put("status_type", it)
        }

        periodType?.let {
            put("period_type", it)
        }

        stockCode?.let {
            put("ticker_code", it)
        }

        startDate?.let {
            put("start_date", it)
        }

        endDate?.let {
            put("end_date", it)
        }
    }
}
