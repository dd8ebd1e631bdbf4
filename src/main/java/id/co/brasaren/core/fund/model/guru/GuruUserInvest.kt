/*
 * Describes one fund bundle position parsed by Gson, with its category, manager, type, units owned
 * and unit price; fundID and minDeposit fall back to their defaults only when a Kotlin caller
 * omits them.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

data class GuruUserInvest(
        @SerializedName("category") var category: String,
        @SerializedName("fund_id") var fundID: Int = 0,
        @SerializedName("fundbundle_id") var fundBundleId: Int,
        @SerializedName("fundbundle_name") var fundBundleName: String,
        @SerializedName("manager") var manager: String,
        @SerializedName("type") var type: String,
        @SerializedName("unit_owned") var unitOwned: Double,
        @SerializedName("unit_price") var unitPrice: Double,
        @SerializedName("min_deposit") var minDeposit: Double = 100000.0
)
