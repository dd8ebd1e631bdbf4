/*
 * Holds whether registration is allowed and the suspend reason. Both are null when the JSON omits
 * them.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTRegistrableStatus(
    @SerializedName("is_able_to_register") val isAbleToRegister: Boolean? = null,
    @SerializedName("suspend_reason") val suspendReason: String? = null
)
