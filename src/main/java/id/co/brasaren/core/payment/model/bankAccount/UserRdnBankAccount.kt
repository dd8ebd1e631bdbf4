/*
 * Gson model of a user's RDN account details, with KYC and RDN status strings and an eligibility
 * flag.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

class UserRdnBankAccount {

    @SerializedName("rdn_name")
    var rdnName: String? = null

    @SerializedName("rdn_number")
    var rdnNumber: String? = null

    @SerializedName("rdn_bank_name")
    var rdnBankName: String? = null

    @SerializedName("status_kyc")
    var kycStatus: String? = null

    @SerializedName("status_rdn")
    var rdnStatus: String? = null

    /**
     * Nullable, so a missing eligible key stays null rather than false, and readers must handle
     * three states.
     */
    @SerializedName("eligible")
    var eligible: Boolean? = null
}
