/*
 * Copies a core `Fund` graph into the layout `FundModel` graph, one public entry point fanning out
 * to private mappers for each nested type. Nullable children such as the latest price, the manager
 * and a policy's assets stay null. Returns, companies and investment policy are mapped
 * unconditionally. Mapped lists keep their element order and are copied into new `ArrayList`s
 * before being passed to the models.
 */
package sen.com.transaction.mappers

import id.co.brasaren.base.layout.platform.model.AssetModel
import id.co.brasaren.base.layout.platform.model.CompanyModel
import id.co.brasaren.base.layout.platform.model.FundModel
import id.co.brasaren.base.layout.platform.model.InvestManagerModel
import id.co.brasaren.base.layout.platform.model.InvestmentPolicyModel
import id.co.brasaren.base.layout.platform.model.LatestPriceModel
import id.co.brasaren.base.layout.platform.model.PolicyModel
import id.co.brasaren.base.layout.platform.model.ReturnsModel
import id.co.brasaren.core.fund.model.fund.Asset
import id.co.brasaren.core.fund.model.fund.Company
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.fund.InvestManager
import id.co.brasaren.core.fund.model.fund.InvestmentPolicy
import id.co.brasaren.core.fund.model.fund.LatestPrice
import id.co.brasaren.core.fund.model.fund.Policy
import id.co.brasaren.core.fund.model.fund.Returns

/**
 * Scalar fields are copied by name unchanged. Only nested objects pass through the private mappers
 * below. Company order and count are kept, and an empty list gives an empty list.
 */
fun Fund.toFundModel(): FundModel {
    return FundModel(
        id = id,
        name = name,
        fundBundleName = fundBundleName,
        nabPerUnit = nabPerUnit,
        riskLevel = riskLevel,
        type = type,
        launchDate = launchDate,
        totalAUM = totalAUM,
        minimumAmount = minimumAmount,
        minimumRedemption = minimumRedemption,
        latestPrice = latestPrice?.toLatestPriceModel(),
        prospectusLink = prospectusLink,
        factsheetLink = factsheetLink,
        manager = manager?.toInvestManagerModel(),
        returns = returns.toReturnsModel(),
        custodianBank = custodianBank,
        transferBankName = transferBankName,
        bankAccountHolder = bankAccountHolder,
        beneficiaryName = beneficiaryName,
        bankAccountNo = bankAccountNo,
        bankCode = bankCode,
        purchaseFee = purchaseFee,
        redemptionFee = redemptionFee,
        switchingFee = switchingFee,
        managementFee = managementFee,
        isDefault = isDefault,
        logo = logo,
        rating = rating,
        companies = ArrayList(companies.toCompanyModels()),
        investmentPolicy = investmentPolicy.toInvestmentPolicyModel(),
        hasInsurance = hasInsurance,
        linkInsurance = linkInsurance,
        numberOfPeoplePurchase = numberOfPeoplePurchase,
        amount = amount
    )
}

/**
 * Arguments are positional, so reordering the fields of `LatestPriceModel` would silently swap
 * values.
 */
private fun LatestPrice.toLatestPriceModel(): LatestPriceModel {
    return LatestPriceModel(
        id,
        value,
        date
    )
}

/**
 * Passes id, name, short name, image and fund count by position, in that order.
 */
private fun InvestManager.toInvestManagerModel(): InvestManagerModel {
    return InvestManagerModel(
        id,
        name,
        nameShort,
        image,
        fundCount
    )
}

/**
 * Copies the six return periods by position, from one day to three years, so the argument order
 * must match `ReturnsModel`.
 */
private fun Returns.toReturnsModel(): ReturnsModel {
    return ReturnsModel(
        oneDay,
        oneMonth,
        threeMonths,
        sixMonths,
        oneYear,
        threeYears
    )
}

/**
 * `map` produces one model per company in the same order.
 */
private fun List<Company>.toCompanyModels(): List<CompanyModel> {
    return map { it.toCompanyModel() }
}

private fun Company.toCompanyModel(): CompanyModel {
    return CompanyModel(
        id,
        name,
        image
    )
}

/**
 * Wraps the mapped policy list in a new `ArrayList` for the model.
 */
private fun InvestmentPolicy.toInvestmentPolicyModel(): InvestmentPolicyModel {
    return InvestmentPolicyModel(
        ArrayList(policy.toPolicyModels())
    )
}

private fun List<Policy>.toPolicyModels(): List<PolicyModel> {
    return map { it.toPolicyModel() }
}

/**
 * A null assets list stays null, and a present one is mapped and copied into an `ArrayList`. The
 * minimum and maximum are copied unchanged.
 */
private fun Policy.toPolicyModel(): PolicyModel {
    return PolicyModel(
        assets?.toAssetModels()?.let { ArrayList(it) },
        minimum,
        maximum
    )
}

private fun List<Asset>.toAssetModels(): List<AssetModel> {
    return map { it.toAssetModel() }
}

private fun Asset.toAssetModel(): AssetModel {
    return AssetModel(
        id,
        name
    )
}
