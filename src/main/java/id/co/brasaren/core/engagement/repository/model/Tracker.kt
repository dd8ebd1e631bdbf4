/*
 * Per-user progress record with register, KYC and deposit flags plus claim and reminder state; the
 * no-argument constructor lets keys missing from JSON keep the false, zero, empty and null
 * defaults.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class Tracker {
    @SerializedName("bonus_id")
    var bonusId: Int? = null

    @SerializedName("can_claim")
    var canClaim: Boolean = false

    @SerializedName("can_remind")
    var canRemind: Boolean = false
    /**
     * claimed, deposit, kyc and register have no annotation, so Gson matches each one to a JSON
     * key of the same name.
     */
    var claimed: Boolean = false

    var deposit: Boolean = false

    @SerializedName("deposit_status")
    var depositStatus: Boolean = false

    var id: Int = 0

    var kyc: Boolean = false

    @SerializedName("kyc_status")
    var kycStatus: Boolean = false

    var register: Boolean = false

    @SerializedName("register_status")
    var registerStatus: Boolean = false

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("user_name")
    var userName: String = ""

    @SerializedName("next_remind")
    var nextRemind: String = ""
}
