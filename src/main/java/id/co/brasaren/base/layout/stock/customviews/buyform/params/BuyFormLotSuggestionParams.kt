/*
 * Carries an optional index for the selected lot suggestion, null by default.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormLotSuggestionParams(
    val selectedIndex: Int? = null,
)
