/*
 * Describes a holding as total, available and pending amounts, each a number with a display label;
 * every field is mutable, nullable and defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so Gson can
 * build an instance and fields missing from the JSON stay null.
 */
data class Quantity(
    @SerializedName("pending_label")
    var pendingLabel: String? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("total_label")
    var totalLabel: String? = null,
    @SerializedName("pending")
    var pending: Double? = null,
    @SerializedName("available")
    var available: Double? = null,
    @SerializedName("available_label")
    var availableLabel: String? = null
)
