/*
 * Numeric input kinds; each kind except currency has a variant that allows negatives.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

enum class EquivalentNumericType {
    NUMERIC,
    NUMERIC_WITH_NEGATIVE,
    DECIMAL,
    DECIMAL_WITH_NEGATIVE,
    PERCENTAGE,
    PERCENTAGE_WITH_NEGATIVE,
    CURRENCY
}
