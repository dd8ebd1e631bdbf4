/*
 * Gathers the plan_id and is_full values, the per-fund withdrawals list, a reason and optional
 * credentials into one withdrawal request.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class RequestPortfolioWithdraw {
    @SerializedName("plan_id")
    var planID: Int = 0

    @SerializedName("is_full")
    var fullWithdrawal: Boolean = false

    var withdrawals: List<FundsWithdraw>? = null

    /**
     * password and pin default to null, so either can be left unset.
     */
    var password: String? = null
    var pin: String? = null
    var reason = ""

}
