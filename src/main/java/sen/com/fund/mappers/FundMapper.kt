/*
 * Converts the core fund domain objects into the layout platform's model classes, copying fields
 * one to one. A theme fund maps its badge and its list of funds. Each fund in turn maps its latest
 * price, manager, returns, companies and investment policy, and that policy maps its policies and
 * their assets. Only the theme fund, badge and single fund mappers are public; the rest are
 * private helpers reached through them.
 */
package sen.com.fund.mappers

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
 * Keeps the input order and produces one model per theme fund, so an empty list yields an empty
 * list.
 */
fun List<ThemeFund>.toThemeFundModels() = map { it.toThemeFundModel() }

/**
 * mfApyReturns is filled from returnsApy, the only field here whose source name differs from its
 * target. The badge is optional and stays null when absent, while the fund list is always
 * converted and copied into a new ArrayList.
 */
fun ThemeFund.toThemeFundModel() = ThemeFundModel(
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

/**
 * Copies both name variants and hexCode unchanged.
 */
fun FundBadge.toFundBadgeModel() = FundBadgeModel(
    nameEN = nameEN,
    nameID = nameID,
    hexCode = hexCode
)

private fun List<Fund>.toFundModels() = map { it.toFundModel() }

/**
 * latestPrice and manager are nullable and map to null when absent, whereas returns and
 * investmentPolicy are mapped without a null check, so they must be present. companies is copied
 * into a fresh ArrayList, so later changes to the model list do not touch the domain list.
 */
fun Fund.toFundModel() = FundModel(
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

private fun LatestPrice.toLatestPriceModel() =
    LatestPriceModel(
        id = id,
        value = value,
        date = date
    )

private fun InvestManager.toInvestManagerModel() =
    InvestManagerModel(
        id = id,
        name = name,
        nameShort = nameShort,
        image = image,
        fundCount = fundCount
    )

/**
 * Carries the return for six fixed periods, from one day to three years, without recalculating any
 * of them.
 */
private fun Returns.toReturnsModel() = ReturnsModel(
    oneDay = oneDay,
    oneMonth = oneMonth,
    threeMonths = threeMonths,
    sixMonths = sixMonths,
    oneYear = oneYear,
    threeYears = threeYears
)

private fun List<Company>.toCompanyModels() = map { it.toCompanyModel() }

private fun Company.toCompanyModel() = CompanyModel(
    id = id,
    name = name,
    image = image
)

/**
 * Each policy becomes a PolicyModel inside a new ArrayList, and an empty policy list yields an
 * empty ArrayList.
 */
private fun InvestmentPolicy.toInvestmentPolicyModel() =
    InvestmentPolicyModel(
        policy = ArrayList(policy.toPolicyModels())
    )

private fun List<Policy>.toPolicyModels() = map { it.toPolicyModel() }

/**
 * assets may be null: null passes through as null; otherwise the mapped assets are wrapped in a
 * new ArrayList. minimum and maximum are copied as they are.
 */
private fun Policy.toPolicyModel() = PolicyModel(
    assets = this.assets?.toAssetModels()?.let { ArrayList(it) },
    minimum = this.minimum,
    maximum = this.maximum
)

private fun List<Asset>.toAssetModels() = map { it.toAssetModel() }

private fun Asset.toAssetModel() = AssetModel(
    id = id,
    name = name
)
