/*
 * Wraps the instant-deposit config: one RDN option plus a transfer type string.
 */
package id.co.brasaren.core.payment.model.instantDeposit

import com.google.gson.annotations.SerializedName

/**
 * rdnType defaults to an RdnType whose fields are all null, not to null.
 */
data class ResponseInstantDepositConfig(
    @SerializedName("rdn_type")
    val rdnType: RdnType? = RdnType(),
    @SerializedName("transfer_type")
    val transferType: String? = null
)
