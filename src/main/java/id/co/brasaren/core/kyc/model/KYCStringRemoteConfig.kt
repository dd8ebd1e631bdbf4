/*
 * Holds optional in-progress texts that Gson fills from JSON keys.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KYCStringRemoteConfig : Serializable {

    @SerializedName("inprogress_drawer")
    var stockInProgressDrawer: String? = null
        /**
         * The private setter keeps it read-only to Kotlin callers, and a missing key leaves it
         * null.
         */
        private set

    @SerializedName("inprogress_onboard")
    var stockInProgressOnboard: String? = null
        private set

    @SerializedName("inprogress_submission")
    var stockInProgressSubmission: String? = null
        private set
}
