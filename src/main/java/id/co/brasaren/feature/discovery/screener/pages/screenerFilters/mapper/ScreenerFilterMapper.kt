/*
 * Converts screener filter categories from the core model into the page's category sections, with
 * one section per indicator. Each indicator's operator string picks a dropdown, multi-like or
 * range section builder. Each builder reads the indicator's user filter and meta options through
 * its own matching converters. Null text becomes an empty string and a null order becomes zero. A
 * missing user filter or meta value falls back to an empty default, so nothing built on this path
 * holds a null from the source model.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.mapper

import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.discovery.model.screener.FilterCategory
import id.co.brasaren.core.discovery.model.screener.OperatorValue
import id.co.brasaren.core.discovery.model.screener.ScreenerIndicator
import id.co.brasaren.core.discovery.model.screener.ScreenerMeta
import id.co.brasaren.core.discovery.model.screener.ScreenerOption
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.BlankIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.CategorySections
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Filter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.FilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.IndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Meta
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeStringFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeStringFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.Option
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeIndicatorSection

/**
 * Public entry point: it keeps the input order and size, giving one CategorySections per category,
 * and an empty list maps to an empty list.
 */
fun List<FilterCategory>.toListOfCategorySection() = map { it.toCategorySection() }

/**
 * A category with null filters gets an empty sections list instead of failing, and the first
 * constructor argument is always an empty string here.
 */
private fun FilterCategory.toCategorySection() = CategorySections(
    "",
    categoryName = categoryName.orEmpty(),
    sections = filters?.mapSection().orEmpty()
)

/**
 * Dispatch matches the exact operator text, so a null operator, an unknown one or one differing
 * only in case falls to BlankIndicatorSection. The result still holds one entry per indicator, in
 * the same order.
 */
private fun List<ScreenerIndicator>.mapSection(): List<IndicatorSection<out Filter, out FilterDefault>> {
    return map { indicators ->
        when (indicators.operator) {
            "EQUIVALENT_NUMERIC" -> indicators.toDropdownIndicatorSection()
            "MULTILIKE_STRING" -> indicators.toMultiLikeIndicatorSection()
            "RANGE_NUMERIC" -> indicators.toRangeIndicatorSection()
            else -> BlankIndicatorSection()
        }
    }
}

/**
 * The three section builders share the same handling of scalar fields and differ only in which
 * filter and meta converters they call, so a change to the common fields has to be made in all
 * three.
 */
private fun ScreenerIndicator.toDropdownIndicatorSection() = DropdownIndicatorSection(
    code = code.orEmpty(),
    name = name.orEmpty(),
    order = order.orZero(),
    operator = operator.orEmpty(),
    sortType = sortType.orEmpty(),
    dataType = dataType.orEmpty(),
    userIndicator = userFilter?.toDropdownFilter() ?: DropdownFilterDefault.createEmpty(),
    metaValue = metaValue?.toMetaDropdown() ?: Meta.createEmptyDropdownFilter()
)

private fun ScreenerIndicator.toMultiLikeIndicatorSection() = MultiLikeIndicatorSection(
    code = code.orEmpty(),
    name = name.orEmpty(),
    order = order.orZero(),
    operator = operator.orEmpty(),
    sortType = sortType.orEmpty(),
    dataType = dataType.orEmpty(),
    userIndicator = userFilter?.toMultiLikeStringFilter() ?: MultiLikeStringFilterDefault.createEmpty(),
    metaValue = metaValue?.toMetaMultiLikeStringFilter() ?: Meta.createEmptyMultiLikeStringFilter()
)

private fun ScreenerIndicator.toRangeIndicatorSection() = RangeIndicatorSection(
    code = code.orEmpty(),
    name = name.orEmpty(),
    order = order.orZero(),
    operator = operator.orEmpty(),
    sortType = sortType.orEmpty(),
    dataType = dataType.orEmpty(),
    userIndicator = userFilter?.toRangeFilter() ?: RangeFilterDefault.createEmpty(),
    metaValue = metaValue?.toMetaRangeFilter() ?: Meta.createEmptyRangeFilter()
)

/**
 * A null comparison or value becomes an empty string; for example, comparison null and value null
 * map to comparison "" and value "".
 */
private fun OperatorValue.toDropdownFilter() = DropdownFilterDefault(
    comparison = comparison.orEmpty(),
    value = (value as String?).orEmpty()
)

private fun OperatorValue.toMultiLikeStringFilter() = MultiLikeStringFilterDefault(
    comparison = comparison.orEmpty(),
    value = this.value as List<String>
)

/**
 * Range bounds stay as text, and a missing bound becomes an empty string, which the preview
 * mapper's range builder turns back into null.
 */
private fun OperatorValue.toRangeFilter() = RangeFilterDefault(
    from = from.orEmpty(),
    to = to.orEmpty()
)

/**
 * Each meta converter keeps the option order, and null options give a Meta with an empty list.
 */
private fun ScreenerMeta.toMetaDropdown() = Meta(
    options = options?.toListOfOptionDropdownFilter().orEmpty()
)

private fun ScreenerMeta.toMetaMultiLikeStringFilter() = Meta(
    options = options?.toListOfOptionMultiLikeStringFilter().orEmpty()
)

private fun ScreenerMeta.toMetaRangeFilter() = Meta(
    options = options?.toListOfOptionRangeFilter().orEmpty()
)

private fun List<ScreenerOption>.toListOfOptionDropdownFilter() = map { it.toOptionDropdownFilter() }

private fun List<ScreenerOption>.toListOfOptionMultiLikeStringFilter() = map { it.toOptionMultiLikeStringFilter() }

private fun List<ScreenerOption>.toListOfOptionRangeFilter() = map { it.toOptionRangeFilter() }

/**
 * Option value fields are read through a safe call, so an option with no value still yields a
 * filter with an empty comparison and an empty value.
 */
private fun ScreenerOption.toOptionDropdownFilter() = Option(
    display = display.orEmpty(),
    value = DropdownFilter(
        comparison = value?.comparison.orEmpty(),
        value = (value?.value as String?).orEmpty()
    )
)

private fun ScreenerOption.toOptionMultiLikeStringFilter() = Option(
    display = display.orEmpty(),
    value = MultiLikeStringFilter(
        comparison = value?.comparison.orEmpty(),
        value = (value?.value as String?).orEmpty()
    )
)

/**
 * An option without a value gives a range whose bounds are both empty strings.
 */
private fun ScreenerOption.toOptionRangeFilter() = Option(
    display = display.orEmpty(),
    value = RangeFilter(
        from = value?.from.orEmpty(),
        to = value?.to.orEmpty()
    )
)
