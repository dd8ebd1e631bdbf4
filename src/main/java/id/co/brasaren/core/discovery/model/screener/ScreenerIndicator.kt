/*
 * Describes one screener indicator. TableAttribute holds the column fields and their JSON keys.
 * This class adds the operator, the options offered in metaValue, and the filter value the user
 * picked.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerIndicator(
    order: Int? = 0,
    sortable: Boolean? = false,
    hidden: Boolean? = false,
    dataType: String? = "",
    sortType: String? = "",
    code: String? = "",
    name: String? = "",
    @SerializedName("operator") val operator: String? = "",
    @SerializedName("meta_value") val metaValue: ScreenerMeta? = null,
    @SerializedName("user_filter_value") val userFilter: OperatorValue? = null
) : TableAttribute(order, sortable, hidden, dataType, sortType, code, name) {
    /**
     * Operator codes that the operator field can be compared against.
     */
    companion object {
        const val OPERATOR_RANGE_NUMERIC = "RANGE_NUMERIC"
        const val OPERATOR_EQUIVALENT_NUMERIC = "EQUIVALENT_NUMERIC"
        const val OPERATOR_SINGLELIKE_STRING = "SINGLELIKE_STRING"
        const val OPERATOR_MULTILIKE_STRING = "MULTILIKE_STRING"
    }
}
