/*
 * Gson maps a fund's JSON payload onto these mutable properties. Each SerializedName ties a
 * property to its JSON key. Unannotated properties such as id, name, companies and amount are
 * matched by their own names. Because the class has a no-arg constructor, any key missing from the
 * payload leaves that property's default in place. The class is open, so subclasses can add
 * fields.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

open class Fund {
    /**
     * An absent key leaves id at 0 and name empty.
     */
    var id: Int = 0
    var name: String = ""
    @SerializedName("nab_per_unit")
    var nabPerUnit: String = ""
    @SerializedName("apy")
    var returnsApy: Map<String, Double>? = null
    @SerializedName("historical_return_object")
    var returnsHistorical: Map<String, Double>? = null
    @SerializedName("top_holding")
    var topHolding: String? = null
    @SerializedName("risk_level")
    var riskLevel: String = ""
    @SerializedName("type")
    var type: String = ""
    @SerializedName("launch_date")
    var launchDate: String = ""
    @SerializedName("total_aum")
    var totalAUM: String = ""
    @SerializedName("minimum_amount")
    var minimumAmount: String = ""
    @SerializedName("prospectus_link")
    var prospectusLink: String = ""
    @SerializedName("factsheet_link")
    var factsheetLink: String = ""
    @SerializedName("returns")
    var returns: Returns = Returns()
    @SerializedName("custodian_bank")
    var custodianBank: String = ""
    @SerializedName("transfer_bank")
    var transferBankName: String = ""
    @SerializedName("bank_account_holder")
    var bankAccountHolder: String = ""
    @SerializedName("beneficiary_name")
    var beneficiaryName: String = ""
    @SerializedName("bank_account")
    var bankAccountNo: String = ""
    @SerializedName("bank_code")
    var bankCode: String = ""
    @SerializedName("purchase_fee")
    var purchaseFee: String = ""
    @SerializedName("redemption_fee")
    var redemptionFee: String = ""
    @SerializedName("switching_fee")
    var switchingFee: String = ""
    @SerializedName("management_fee")
    var managementFee: String = ""
    @SerializedName("redemption_fee_rule")
    var redemptionFeeRules: List<String>? = listOf()
    @SerializedName("is_default")
    var isDefault: Boolean? = false
    /**
     * No annotation, so it is filled from a JSON key named "companies" and otherwise stays an
     * empty ArrayList.
     */
    var companies: ArrayList<Company> = ArrayList()
    @SerializedName("investment_policy")
    var investmentPolicy: InvestmentPolicy = InvestmentPolicy()
    @SerializedName("has_insurance")
    var hasInsurance: Boolean? = false
    @SerializedName("number_of_people_purchase")
    var numberOfPeoplePurchase: Int? = 0
    @SerializedName("is_pocketplus")
    var isPocketPlus: Boolean? = false
    /**
     * This is a Double, unlike the String purchaseFee, and it stays 0.0 when "purchase_fee_val" is
     * absent. redemptionFeeValue works the same way.
     */
    @SerializedName("purchase_fee_val")
    var purchaseFeeValue: Double = 0.0
    @SerializedName("redemption_fee_val")
    var redemptionFeeValue: Double = 0.0
    /**
     * No annotation, so only a JSON key "amount" fills it, and it is null otherwise.
     */
    var amount: Double? = null
    @SerializedName("latest_price")
    var latestPrice: LatestPrice? = null
    @SerializedName("fund_bundle_name")
    var fundBundleName: String? = null
    @SerializedName("minimum_balance")
    var minimumBalance: Double? = null
    @SerializedName("minimum_redemption")
    var minimumRedemption: Double? = null

    @SerializedName("asset_allocation")
    var assetAllocation: List<AssetAllocation>? = null

    @SerializedName("rating")
    var rating: String? = null
    @SerializedName("manager")
    var manager: InvestManager? = null
    @SerializedName("mf_apy_show")
    var mfApyShow: String? = null
    @SerializedName("mf_return_show")
    var mfReturnShow: String? = null

    @SerializedName("link_insurance")
    var linkInsurance: String? = null

    @SerializedName("logo")
    var logo: String? = null
}
