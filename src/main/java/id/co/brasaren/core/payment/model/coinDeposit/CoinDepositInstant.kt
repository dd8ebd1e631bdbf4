/*
 * Serializable Gson model of one deposit record, holding method, account, time, id, amount, fee
 * and total.
 */
package id.co.brasaren.core.payment.model.coinDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson can use;
 * missing keys then keep these defaults, while an explicit JSON null still sets null.
 */
data class CoinDepositInstant(
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("deposit_method")
    var depositMethod: String? = "",
    @SerializedName("account_no")
    var accountNo: String? = "",
    @SerializedName("deposit_time")
    var depositTime: String? = "",
    @SerializedName("deposit_id")
    var depositId: String? = "",
    @SerializedName("deposit_amount")
    var depositAmount: Double? = 0.0,
    @SerializedName("deposit_fee")
    var depositFee: Double? = 0.0,
    @SerializedName("deposit_total")
    var depositTotal: Double? = 0.0
): Serializable
