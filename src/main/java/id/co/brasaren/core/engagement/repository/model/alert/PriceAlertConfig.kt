/*
 * Holds price alert settings: a disclaimer and a maximum size, which default to empty and 20.
 */
package id.co.brasaren.core.engagement.repository.model.alert

import com.google.gson.annotations.SerializedName

class PriceAlertConfig(
    @SerializedName("disclaimer_info")
    val disclaimerInfo: String = "",
    @SerializedName("max_size")
    val maxSize: Int = 20
)
