/*
 * Flat, display-ready bond row in which every shown value is already a string. Each badge pairs a
 * label kind with its text.
 */
package sen.com.discovery.fragments.bondCategoryList

import sen.com.discovery.utils.BondLabel
import sen.com.discovery.utils.BondType

data class BondItemModel(
    val isinCode: String,
    val logoUrl: String,
    val title: String,
    val subtitle: String,
    val ratingType: BondType,
    val ratingValue: String,
    val badges: List<kotlin.Pair<BondLabel, String>>,
    val minInvestment: String,
    val yieldToMaturity: String,
    val tenor: String,
)
