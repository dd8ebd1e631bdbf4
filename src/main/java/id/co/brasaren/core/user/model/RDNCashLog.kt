/*
 * One entry of RDNBalance.cashLog, holding cash, net cash, deposit, withdrawal, payable,
 * receivable and unsettled amounts for a date string; fee is the only field declared nullable.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class RDNCashLog(
        @SerializedName("cash")
        val cash: Double,
        @SerializedName("cash_net")
        val cashNet: Double,
        @SerializedName("date")
        val date: String,
        @SerializedName("deposit")
        val deposit: Double,
        @SerializedName("payable")
        val payable: Double,
        @SerializedName("receiveable")
        val receiveable: Double,
        @SerializedName("unsettle")
        val unsettle: Double,
        @SerializedName("withdraw")
        val withdraw: Double,
        @SerializedName("fee")
        val fee: Double?
)
