/*
 * Holds e-IPO settings read from JSON: a payment toggle and an e-stamp block under the "ematerai"
 * key. Every field is nullable and defaults to null.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class ResponseEIPOConfigs (
    @SerializedName("payment_toggle")
    val paymentToggle: PaymentToggle? = null,

    @SerializedName("ematerai")
    val eStamp: EStamp? = null
) {
    /**
     * enabling is kept as a raw string rather than a boolean, so callers must interpret its value
     * themselves.
     */
    data class PaymentToggle (
        @SerializedName("enabling")
        val enabling: String? = null
    )

    data class EStamp (
        @SerializedName("enabled")
        val enabled: Boolean? = null,

        @SerializedName("fee")
        val fee: Double? = null,

        @SerializedName("threshold")
        val threshold: Double? = null
    )
}
