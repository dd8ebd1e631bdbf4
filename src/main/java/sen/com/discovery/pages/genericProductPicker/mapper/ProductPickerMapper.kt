/*
 * Converts fund and stock domain objects into two shapes: ProductPickerModel rows for the picker
 * adapter, and ProductMutualFundModel or ProductStockModel values for the product picker. Each
 * public extension maps a list one element at a time through a private single-item converter, so
 * the output keeps the input's order and size. Nullable source fields become empty strings. The
 * fund row mappers read a separator string from the Context and use it to join the type and risk
 * level into the note.
 */
package sen.com.discovery.pages.genericProductPicker.mapper

import android.content.Context
import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.discovery.R
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel
import sen.com.discovery.pages.productPicker.ProductMutualFundModel
import sen.com.discovery.pages.productPicker.ProductStockModel

fun List<ThemeFund>.toListProductPickerModel(context: Context) = map { it.toProductPickerModel(context) }
private fun ThemeFund.toProductPickerModel(context: Context) = ProductPickerModel(
    id = fundID.toString(),
    icon = fundImage ?: "",
    name = fundName ?: "",
    // The type is shown only when present; the risk level is always shown
    note = buildList<String?> {
        // For example, type "Equity" and risk level "High" give "Equity", then the separator, then
        // "High". A null or blank type leaves the risk level alone as the note.
        if (!type.isNullOrBlank()) add(type ?: "")
        add(riskLevel)
    }.joinToString(context.getString(R.string._DOT_)),
)

fun List<UserThemeInvest>.toListOfProductPickerModel(context: Context) = map { it.toProductPickerModel(context) }
private fun UserThemeInvest.toProductPickerModel(context: Context) = ProductPickerModel(
    id = fundId.toString(),
    icon = image,
    name = name,
    note = buildList<String?> {
        // Same note rule as for ThemeFund, but here type is only checked for blank, with no null
        // case.
        if (type.isNotBlank()) add(type)
        add(riskLevel)
    }.joinToString(context.getString(R.string._DOT_))
)

fun List<ThemeFund>.toListOfProductMutualFundModelFromThemeFund() = map { it.toProductMutualFundModel() }
/**
 * fundBundleId takes the ThemeFund's own id, while UserThemeInvest supplies its own fundBundleId
 * field.
 */
private fun ThemeFund.toProductMutualFundModel() = ProductMutualFundModel(
    id = fundID,
    name = fundName ?: "",
    fundBundleId = id,
    minimumAmount = minimumAmount.orZero(),
    type = type ?: "",
)

fun List<UserThemeInvest>.toListOfProductMutualFundModelFromUserThemeInvest() =
    map { it.toProductMutualFundModel() }

private fun UserThemeInvest.toProductMutualFundModel() = ProductMutualFundModel(
    id = fundId,
    name = name,
    fundBundleId = fundBundleId,
    minimumAmount = minimumAmount.orZero(),
    type = type
)

fun List<StockSearchResult>.toListOfProductStockModelFromStockSearchResult() =
    map { it.toProductStockModel() }

/**
 * Every stock mapping here sets id to -1 and puts the stock code in name.
 */
private fun StockSearchResult.toProductStockModel() = ProductStockModel(
    id = -1,
    name = code ?: ""
)

fun List<StockSearchResult>.toListOfProductPickerModelFromStockSearchResult(
    context: Context
) = map { it.toProductPickerModel(context) }

/**
 * The code goes into id, which StockProductViewHolder shows as the row's code. Stock rows always
 * leave note empty.
 */
private fun StockSearchResult.toProductPickerModel(context: Context) =
    ProductPickerModel(
        id = code ?: "",
        icon = iconUrl ?: "",
        name = name ?: "",
        note = ""
    )

fun List<StockPortfolio>.toListOfProductStockModelFromStockPortfolio() =
    map { it.toProductStockModel() }

private fun StockPortfolio.toProductStockModel() = ProductStockModel(
    id = -1,
    name = stock
)

fun List<StockPortfolio>.toListOfProductPickerModelFromStockPortfolio(
    context: Context
) = map { it.toProductPickerModel(context) }

private fun StockPortfolio.toProductPickerModel(context: Context) =
    ProductPickerModel(
        id = stock,
        icon = iconUrl ?: "",
        name = name ?: "",
        note = ""
    )

fun List<StockGroupMember>.toListOfProductStockModelFromStockGroupMember() =
    map { it.toProductStockModel() }

private fun StockGroupMember.toProductStockModel() = ProductStockModel(
    id = -1,
    name = code
)

fun List<StockGroupMember>.toListOfProductPickerModelFromStockGroupMember(context: Context) =
    map { it.toProductPickerModel(context) }

private fun StockGroupMember.toProductPickerModel(context: Context) =
    ProductPickerModel(
        id = code,
        icon = iconUrl ?: "",
        name = name ?: "",
        note = ""
    )
