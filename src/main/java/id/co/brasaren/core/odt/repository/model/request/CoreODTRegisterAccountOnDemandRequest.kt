/*
 * Holds the one cash collateral value, keyed cash_collateral, for an on-demand registration.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

data class CoreODTRegisterAccountOnDemandRequest(
        @SerializedName("cash_collateral")
        val cashCollateral: Double
)
