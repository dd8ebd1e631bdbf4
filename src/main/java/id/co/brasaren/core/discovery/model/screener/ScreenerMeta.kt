/*
 * Wraps the list of options an indicator offers for filtering.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class ScreenerMeta(
    @SerializedName("options") val options: List<ScreenerOption>? = emptyList()
)
