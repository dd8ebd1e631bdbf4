/*
 * Holds a virtual account's number and status from JSON, and reads the status as a VAStatus.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

class VAUser {
    @SerializedName("account_number") var accountNumber: String? = null
    @SerializedName("status") var status: String? = null

    /**
     * An empty status or a name that is not a VAStatus constant both fall back to ACTIVE.
     */
    fun statusEnum(): VAStatus = try {
        if (status.isNullOrEmpty()) VAStatus.ACTIVE else VAStatus.valueOf(status!!)
    } catch (e : IllegalArgumentException) {
        VAStatus.ACTIVE
    }

}
