/*
 * Models one user holding in a themed fund as a flat set of fields. Gson can fill it straight from
 * JSON through the SerializedName keys. Alternatively, mapData pulls values out of a nested
 * UserThemeInvestment, gathering fund details, bundle details, totals and pending-transaction
 * state into single fields. Numeric values that arrive as text or may be absent are turned into
 * plain Doubles along the way.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.orZero

class UserThemeInvest {

    var id: Int = 0
    var pendingSelectionType: Int = 0
    var isPendingDeposit: Boolean = false
    var isPendingWithdrawal: Boolean = false
    var pendingDepositAmount: Double = 0.0
    var pendingWithdrawalAmount: Double = 0.0
    var fundId: Int = 0
    var fundBundleId: Int = 0
    var name: String = ""
    var image: String = ""
    @SerializedName("fund_bundle_name")
    var fundBundleName: String = ""
    @SerializedName("investment_amount")
    var investmentAmount: Double = 0.0
    @SerializedName("type")
    var type: String = ""
    @SerializedName("units")
    var unit: Double = 0.0

    @SerializedName("return")
    var returns: Double = 0.0

    @SerializedName("return_percentage")
    var returnPercentage: Double = 0.0

    @SerializedName("pending_investment")
    var pendingInvestment: Double = 0.0

    @SerializedName("average_price")
    var averagePrice: Double = 0.0

    @SerializedName("minimum_amount")
    var minimumAmount: Double = 0.0

    @SerializedName("minimum_balance")
    var minimumBalance: Double = 0.0

    @SerializedName("minimum_redemption")
    var minimumRedemption: Double = 0.0

    @SerializedName("latest_price")
    var latestPrice: Double = 0.0

    @SerializedName("risk_level")
    var riskLevel: String = ""

    var returnsPeriod = Returns()

    @SerializedName("has_insurance")
    var hasInsurance: Boolean? = false

    @SerializedName("link_insurance")
    var linkInsurance: String? = null

    /**
     * Overwrites every field except pendingSelectionType. Values missing from the source become
     * fallbacks rather than keeping earlier ones; for example, a null fundTransaction sets both
     * pending flags to false.
     */
    fun mapData(data: UserThemeInvestment) {
        id = data.id
        // The bundle id and name come from the template's userFundBundle, not from the fund.
        fundBundleId = data.userTemplateFB.userFundBundle.id
        fundId = data.fund.id
        name = data.fund.name
        // Falls back to an empty string when either the manager or its image is null.
        image = data.fund.manager?.image ?: ""
        fundBundleName = data.userTemplateFB.userFundBundle.name
        investmentAmount = data.totals.investmentAmount
        type = data.fund.type
        riskLevel = data.fund.riskLevel
        unit = data.unit.toDoubleOrNull().orZero()
        returns = data.totals.returns
        returnPercentage = data.totals.returnPercentage
        pendingInvestment = data.totals.pendingInvestment
        averagePrice = data.totals.averagePrice
        minimumAmount = data.fund.minimumAmount.toDoubleOrNull().orZero()
        minimumBalance = data.fund.minimumBalance.orZero()
        minimumRedemption = data.fund.minimumRedemption.orZero()
        // The price is kept as a string in LatestPrice and parsed only here; a null LatestPrice
        // short-circuits to null before orZero.
        latestPrice = data.fund.latestPrice?.value?.toDouble().orZero()
        returnsPeriod = data.fund.returns
        isPendingDeposit = data.fundTransaction?.isPendingDeposit ?: false
        isPendingWithdrawal = data.fundTransaction?.isPendingWithdrawal ?: false
        pendingDepositAmount = data.fundTransaction?.pendingDepositAmount.orZero()
        pendingWithdrawalAmount = data.fundTransaction?.pendingWithdrawalAmount.orZero()
        hasInsurance = data.fund.hasInsurance
        linkInsurance = data.fund.linkInsurance
    }
}
