/*
 * Gson data holder for one fund a user holds, carrying its allocation, pricing, units, rating and
 * the bank transfer details for paying into it. Fields marked @SerializedName read snake_case JSON
 * keys. The rest are read under their Kotlin names.
 */
package id.co.brasaren.core.fund.model.investmentPlan.portfolio

import com.google.gson.annotations.SerializedName

class UserPortfolioFund {
    @SerializedName("id")
    var id: Int = 0
    var typeName: String = ""
    var percentage: Double = 0.0
    @SerializedName("name")
    var name: String = ""
    var allocated: Double = 0.0
    var returns: Double = 0.0
    var colorRes: Int = 0
    var rating: Double = 0.0

    @SerializedName("minimum_amount")
    var minimumAmount: Double = 0.0

    @SerializedName("total_fund_amount")
    var totalFundAmount: Double = 0.0

    /**
     * Nullable so a missing key stays null rather than turning into false.
     */
    @SerializedName("is_main")
    var isMain: Boolean? = null

    @SerializedName("bank_account")
    var bankAccount: String = ""

    @SerializedName("bank_code")
    var bankCode: String = ""
    @SerializedName("transfer_bank")
    var transferBank: String = ""
    @SerializedName("beneficiary_name")
    var beneficiaryName: String = ""

    /**
     * An Int here, while MainFund.type is a String.
     */
    @SerializedName("type")
    var type: Int = 0

    @SerializedName("latest_price")
    var latestPrice: Double = 0.0

    @SerializedName("units")
    var units: Double = 0.0
}
