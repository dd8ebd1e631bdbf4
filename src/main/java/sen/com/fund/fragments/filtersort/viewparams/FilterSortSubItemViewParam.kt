/*
 * One selectable option in a filter or sort group; isSelected, then isDefault, decide which option
 * the parent reports.
 */
package sen.com.fund.fragments.filtersort.viewparams

import java.io.Serializable

data class FilterSortSubItemViewParam(
    var id: String = "",
    var name: String = "",
    var isDefault: Boolean = false,
    var queryParam: String = "",
    var itemId: String = "",
    var isSelected: Boolean = false
) : Serializable
