/*
 * Converts fund and stock data objects into the models the community product picker uses: picker
 * rows for display and lighter fund or stock models. Each public list function maps its input
 * one-to-one through a private per-item converter, so the output keeps the input's order and an
 * empty list gives an empty list. Fund rows get a note built from type and risk level, while stock
 * rows get an empty note. No state is shared between the functions.
 */
package sen.com.learn.fragments.productPicker.mapper

import android.content.Context
import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.learn.R
import sen.com.learn.fragments.productPicker.adapter.CommunityProductPickerModel
import sen.com.learn.fragments.productPicker.model.CommunityProductMutualFundModel
import sen.com.learn.fragments.productPicker.model.CommunityProductStockModel

fun List<ThemeFund>.toListProductPickerModel(context: Context): List<CommunityProductPickerModel> = map { it.toProductPickerModel(context) }

private fun ThemeFund.toProductPickerModel(context: Context) = CommunityProductPickerModel(
    id = fundID.toString(),
    icon = fundImage.orEmpty(),
    name = fundName.orEmpty(),
    note =
    buildList {
        // A null or blank type is left out, so the note never starts with a separator. For
        // example, type "Equity" with risk "High" gives "Equity", then the separator string, then
        // "High". A null type gives just "High".
        if (!type.isNullOrBlank()) add(type.orEmpty())
        add(riskLevel)
    }.joinToString(context.getString(R.string._DOT_))
)

fun List<UserThemeInvest>.toListOfProductPickerModel(context: Context): List<CommunityProductPickerModel> = map { it.toProductPickerModel(context) }

private fun UserThemeInvest.toProductPickerModel(context: Context) = CommunityProductPickerModel(
    id = fundId.toString(),
    icon = image,
    name = name,
    note =
    buildList {
        // Same note rule as for ThemeFund, but type is checked only for blank here, so the code
        // treats it as never null.
        if (type.isNotBlank()) add(type)
        add(riskLevel)
    }.joinToString(context.getString(R.string._DOT_))
)

fun List<ThemeFund>.toListOfProductMutualFundModelFromThemeFund(): List<CommunityProductMutualFundModel> =
    map { it.toProductMutualFundModel() }

/**
 * The bundle id comes from the ThemeFund's own id, while the model id comes from fundID. A missing
 * minimum amount becomes zero through orZero.
 */
private fun ThemeFund.toProductMutualFundModel() = CommunityProductMutualFundModel(
    id = fundID,
    name = fundName.orEmpty(),
    fundBundleId = id,
    minimumAmount = minimumAmount.orZero(),
    type = type.orEmpty()
)

fun List<UserThemeInvest>.toListOfProductMutualFundModelFromUserThemeInvest(): List<CommunityProductMutualFundModel> =
    map { it.toProductMutualFundModel() }

private fun UserThemeInvest.toProductMutualFundModel() = CommunityProductMutualFundModel(
    id = this.fundId,
    name = this.name,
    fundBundleId = this.fundBundleId,
    minimumAmount = this.minimumAmount.orZero(),
    type = this.type
)

fun List<StockSearchResult>.toListOfProductStockModelFromStockSearchResult(): List<CommunityProductStockModel> =
    map { it.toProductStockModel() }

/**
 * Every stock model built in this file gets id -1, so only the name tells entries apart. Here the
 * name is the code, or empty if the code is null.
 */
private fun StockSearchResult.toProductStockModel() = CommunityProductStockModel(
    id = -1,
    name = code.orEmpty()
)

fun List<StockSearchResult>.toListOfProductPickerModelFromStockSearchResult(context: Context): List<CommunityProductPickerModel> =
    map { it.toProductPickerModel(context) }

/**
 * Stock picker rows always have an empty note, unlike fund rows, which list type and risk.
 */
private fun StockSearchResult.toProductPickerModel(context: Context) = CommunityProductPickerModel(
    id = code.toString(),
    icon = iconUrl.orEmpty(),
    name = name.orEmpty(),
    note = ""
)

fun List<StockPortfolio>.toListOfProductStockModelFromStockPortfolio(): List<CommunityProductStockModel> =
    map { it.toProductStockModel() }

private fun StockPortfolio.toProductStockModel() = CommunityProductStockModel(
    id = -1,
    name = stock
)

fun List<StockPortfolio>.toListOfProductPickerModelFromStockPortfolio(context: Context): List<CommunityProductPickerModel> =
    map { it.toProductPickerModel(context) }

/**
 * The stock field is used as the row id and is also the stock model's name.
 */
private fun StockPortfolio.toProductPickerModel(context: Context) = CommunityProductPickerModel(
    id = stock,
    icon = iconUrl.orEmpty(),
    name = name.orEmpty(),
    note = ""
)

fun List<StockGroupMember>.toListOfProductStockModelFromStockGroupMember(): List<CommunityProductStockModel> =
    map { it.toProductStockModel() }

private fun StockGroupMember.toProductStockModel() = CommunityProductStockModel(
    id = -1,
    name = code
)

fun List<StockGroupMember>.toListOfProductPickerModelFromStockGroupMember(context: Context): List<CommunityProductPickerModel> =
    map { it.toProductPickerModel(context) }

/**
 * Code is used as the id here and as the stock model's name above.
 */
private fun StockGroupMember.toProductPickerModel(context: Context) = CommunityProductPickerModel(
    id = code,
    icon = iconUrl.orEmpty(),
    name = name.orEmpty(),
    note = ""
)
