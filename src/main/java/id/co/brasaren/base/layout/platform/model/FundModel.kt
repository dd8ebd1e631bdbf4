/*
 * Describes one fund as a read-only tree of values: prices, fees and bank details are plain
 * strings, while latestPrice, manager, returns, companies and investmentPolicy nest other model
 * classes from this package.
 */
package id.co.brasaren.base.layout.platform.model

/**
 * Open, so other classes can extend it. Every parameter has a default, so FundModel() gives an
 * empty fund. Nullable fields such as minimumRedemption, amount and the two maps start null, while
 * returns and investmentPolicy start as new empty instances, so they can be read without null
 * checks. companies is a mutable ArrayList, so its contents can change even though the reference
 * is val.
 */
open class FundModel(
        val id : Int = 0,
        val name : String = "",
        val fundBundleName: String? = null,
        val nabPerUnit : String = "",
        val riskLevel : String = "",
        val type : String = "",
        val launchDate : String = "",
        val totalAUM : String = "",
        val minimumAmount : String = "",
        val minimumRedemption : Double? = null,
        val latestPrice : LatestPriceModel? = null,
        val prospectusLink : String = "",
        val factsheetLink : String = "",
        val manager : InvestManagerModel? = null,
        val returns : ReturnsModel = ReturnsModel(),
        val custodianBank : String = "",
        val transferBankName : String = "",
        val bankAccountHolder : String = "",
        val beneficiaryName : String = "",
        val bankAccountNo : String = "",
        val bankCode : String = "",
        val purchaseFee : String = "",
        val redemptionFee : String = "",
        val switchingFee : String = "",
        val managementFee : String = "",
        val isDefault : Boolean? = false,
        val logo : String? = null,
        val rating : String? = null,
        val companies : ArrayList<CompanyModel> = arrayListOf(),
        val investmentPolicy : InvestmentPolicyModel = InvestmentPolicyModel(),
        val hasInsurance : Boolean? = false,
        val linkInsurance : String? = null,
        val numberOfPeoplePurchase : Int? = 0,
        val amount : Double? = null,
        val mfReturnShow: String? = null,
        val returnsHistorical: Map<String, Double>? = null,
        val mfApyShow: String? = null,
        val mfApyReturns: Map<String, Double>? = null
)
