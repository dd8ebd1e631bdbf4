/*
 * Pairs each lot suggestion's fraction with its label, such as 0.75 with "75%".
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.enum_

enum class LotSuggestionListEnum(val value: Double, val title: String) {
    QUARTER(0.25, "25%"),
    HALF(0.50, "50%"),
    TRI_QUARTER(0.75, "75%"),
    FULL(1.0, "100%")
}
