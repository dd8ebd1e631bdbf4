/*
 * Mutable serializable KYC bundle whose fields, including the Serializable payload, all default to
 * null.
 */
package id.co.brasaren.core.kyc.model

import java.io.Serializable

data class KYCBundle(
    var kycFlow: String? = null,
    var pageSource: String? = null,
    var onSuccessRoute: String? = null,
    var data: Serializable? = null
) : Serializable
