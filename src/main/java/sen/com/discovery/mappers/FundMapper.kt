/*
 * Converts core fund domain objects into the layout layer's display models by copying fields
 * across. toThemeFundModel is the entry point for theme funds: it maps the badge and the nested
 * fund list, and each fund in turn maps its latest price, manager, returns, companies and
 * investment policy, which maps its policies and their assets. Nullable parts stay null rather
 * than getting defaults, and every nested list is copied into a new ArrayList, so the models hold
 * ArrayList instances instead of whatever list map returns.
 */
package sen.com.discovery.mappers

import id.co.brasaren.base.layout.platform.model.AssetModel
import id.co.brasaren.base.layout.platform.model.CompanyModel
import id.co.brasaren.base.layout.platform.model.FundBadgeModel
import id.co.brasaren.base.layout.platform.model.FundModel
import id.co.brasaren.base.layout.platform.model.InvestManagerModel
import id.co.brasaren.base.layout.platform.model.InvestmentPolicyModel
import id.co.brasaren.base.layout.platform.model.LatestPriceModel
import id.co.brasaren.base.layout.platform.model.PolicyModel
import id.co.brasaren.base.layout.platform.model.ReturnsModel
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.core.fund.model.FundBadge
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.fund.Asset
import id.co.brasaren.core.fund.model.fund.Company
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.fund.InvestManager
import id.co.brasaren.core.fund.model.fund.InvestmentPolicy
import id.co.brasaren.core.fund.model.fund.LatestPrice
import id.co.brasaren.core.fund.model.fund.Policy
import id.co.brasaren.core.fund.model.fund.Returns

/**
 * badge is nullable and is mapped only when present; returnsApy feeds the model's mfApyReturns,
 * the one field whose name differs; fund is mapped without a null check, so its source type is
 * non-null.
 */
fun ThemeFund.toThemeFundModel(): ThemeFundModel {
    return ThemeFundModel(
            id = id,
            name = name,
            fundName = fundName,
            riskLevel = riskLevel,
            historicalReturn = historicalReturn,
            image = image,
            managerImage = managerImage,
            minimumAmount = minimumAmount,
            description = description,
            fundCategory = fundCategory,
            fundID = fundID,
            fundAUM = fundAUM,
            rating = rating,
            type = type,
            numberOfPeoplePurchase = numberOfPeoplePurchase,
            hasInsurance = hasInsurance,
            badge = badge?.toFundBadgeModel(),
            watchlist = watchlist,
            returnsHistorical = returnsHistorical,
            managerShortName = managerShortName,
            fund = ArrayList(fund.toFundModels()),
            mfReturnShow = mfReturnShow,
            mfApyShow = mfApyShow,
            mfApyReturns = returnsApy
    )
}

/**
 * Maps each element in order, so output index i matches input index i; an empty list gives an
 * empty list.
 */
fun List<ThemeFund>.toThemeFundModels(): List<ThemeFundModel> {
    return map { it.toThemeFundModel() }
}

/**
 * Copies both language names and the hex code unchanged, with no parsing or checking of hexCode
 * here.
 */
fun FundBadge.toFundBadgeModel(): FundBadgeModel {
    return FundBadgeModel(
            nameEN = nameEN,
            nameID = nameID,
            hexCode = hexCode
    )
}

private fun List<Fund>.toFundModels(): List<FundModel> {
    return map { it.toFundModel() }
}

/**
 * latestPrice and manager are nullable and stay null when absent, while returns and
 * investmentPolicy are mapped directly, so their source types are non-null; returnsApy again lands
 * in mfApyReturns.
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
            amount = amount,
            mfReturnShow = mfReturnShow,
            returnsHistorical = returnsHistorical,
            mfApyShow = mfApyShow,
            mfApyReturns = returnsApy

    )
}

private fun LatestPrice.toLatestPriceModel(): LatestPriceModel {
    return LatestPriceModel(
            id = id,
            value = value,
            date = date
    )
}

private fun InvestManager.toInvestManagerModel(): InvestManagerModel {
    return InvestManagerModel(
            id = id,
            name = name,
            nameShort = nameShort,
            image = image,
            fundCount = fundCount
    )
}

/**
 * Copies the six return periods, from one day to three years, unchanged.
 */
private fun Returns.toReturnsModel(): ReturnsModel {
    return ReturnsModel(
            oneDay = oneDay,
            oneMonth = oneMonth,
            threeMonths = threeMonths,
            sixMonths = sixMonths,
            oneYear = oneYear,
            threeYears = threeYears
    )
}

private fun List<Company>.toCompanyModels(): List<CompanyModel> {
    return map { it.toCompanyModel() }
}

private fun Company.toCompanyModel(): CompanyModel {
    return CompanyModel(
            id = id,
            name = name,
            image = image
    )
}

/**
 * Wraps the mapped policies in a new ArrayList so the model gets an ArrayList.
 */
private fun InvestmentPolicy.toInvestmentPolicyModel(): InvestmentPolicyModel{
    return InvestmentPolicyModel(
            policy = ArrayList(policy.toPolicyModels())
    )
}

private fun List<Policy>.toPolicyModels(): List<PolicyModel> {
    return map { it.toPolicyModel() }
}

/**
 * assets may be null; the safe call with run keeps that null instead of turning it into an empty
 * list, and otherwise copies the mapped assets into an ArrayList. minimum and maximum pass through
 * as they are.
 */
private fun Policy.toPolicyModel(): PolicyModel {
    return PolicyModel(
            assets = assets?.run { ArrayList(toAssetModels()) },
            minimum = minimum,
            maximum = maximum
    )
}

private fun List<Asset>.toAssetModels(): List<AssetModel> {
    return map { it.toAssetModel() }
}

/**
 * Keeps only the id and name of each asset.
 */
private fun Asset.toAssetModel(): AssetModel {
    return AssetModel(
            id = id,
            name = name
    )
}
