/*
 * The request body for setting a margin limit, sent under the key margin_limit.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTSetMarginRequest(
    @SerializedName("margin_limit")
    val marginLimit: Long
)
