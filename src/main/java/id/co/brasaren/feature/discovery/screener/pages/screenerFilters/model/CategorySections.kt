/*
 * Groups indicator sections under a category code and display name, with a mutable selection flag
 * that starts false.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model

class CategorySections (
    val category: String,
    val categoryName: String,
    val sections: List<IndicatorSection<*, *>> = emptyList(),
    var isSelected: Boolean = false
)
