/*
 * Holds a comparison with its operands; value is typed Any, so Gson returns JSON numbers as
 * Double, while from and to stay strings.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class OperatorValue(
    @SerializedName("comparison") val comparison: String? = "",
    @SerializedName("value") val value: Any? = null,
    @SerializedName("from") val from: String? = "",
    @SerializedName("to") val to: String? = "",
)
