/*
 * One selectable option: the text to show and the OperatorValue it stands for.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerOption(
    @SerializedName("display") val display: String? = "",
    @SerializedName("value") val value: OperatorValue? = null
)
