/*
 * Turns the page's indicator sections back into preset filters, one per section and in the same
 * order, copying code, operator and order and rebuilding the user's selection as a Value. The
 * operator string picks the Value builder. Each builder casts the section's user indicator to the
 * default type that the filter mapper pairs with the same operator.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.mapper

import id.co.brasaren.core.discovery.model.screener.PresetFilter
import id.co.brasaren.core.discovery.model.screener.Value
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.FilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.IndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeStringFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilterDefault

fun List<IndicatorSection<*, *>>.toListOfPresetFilter(): List<PresetFilter> {
    return map { it.toPresetFilter() }
}

private fun IndicatorSection<*, *>.toPresetFilter(): PresetFilter {
    // Arguments are passed by position, so their order must follow PresetFilter's parameters, and
    // the second one is always 0.
    return PresetFilter(
        code,
        0,
        operator,
        order,
        mapValue(userIndicator, operator)
    )
}

/**
 * Any operator other than the three handled here yields a null value instead of an exception.
 */
private fun <T : FilterDefault> mapValue(filter: T, operator: String): Value<out Any>? {
    return when (operator) {
        "EQUIVALENT_NUMERIC" -> createValueForDropdownIndicator(filter)
        "MULTILIKE_STRING" -> createValueForMultiLikeStringIndicator(filter)
        "RANGE_NUMERIC" -> createValueForRangeNumericIndicator(filter)

        else -> null
    }
}

private fun <T : FilterDefault> createValueForDropdownIndicator(filter: T) = Value<String>(
    comparison = (filter as DropdownFilterDefault).comparison,
    value = (filter).value
)

private fun <T : FilterDefault> createValueForMultiLikeStringIndicator(filter: T) = Value<List<String>>(
    comparison = (filter as MultiLikeStringFilterDefault).comparison,
    value = filter.value
)

/**
 * Blank bounds become null, so from "" and to "100" map to from null and to "100"; text made only
 * of whitespace also counts as blank.
 */
private fun <T : FilterDefault> createValueForRangeNumericIndicator(filter: T) = Value<List<String>>(
    from = (filter as RangeFilterDefault).from.ifBlank { null },
    to = filter.to.ifBlank { null }
)
