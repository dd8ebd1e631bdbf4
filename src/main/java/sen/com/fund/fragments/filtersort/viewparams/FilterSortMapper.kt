/*
 * Turns a fund filter/sort response into view params, using orEmpty and orDefault(false) for
 * nullable fields and an empty list for missing sub-items. Every sub-item starts unselected. The
 * sort list always ends with an extra group that holds a descending option (the default) and an
 * ascending one, while a missing filter list stays null.
 */
package sen.com.fund.fragments.filtersort.viewparams

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortItem
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortSubItem

object FilterSortMapper {
    fun toFilterSortViewParam(response: FundFilterSortResponse): FilterSortViewParam {
        val filter = response.filter?.map { toFilterSortItemViewParam(it) }
        // Plain let, not ?.let, so addAscDescManually runs even when sort is null and the extra
        // group is still added.
        val sort = response.sort?.map { toFilterSortItemViewParam(it) }.let(::addAscDescManually)
        return FilterSortViewParam(filter, sort)
    }

    private fun toFilterSortItemViewParam(item: FundFilterSortItem): FilterSortItemViewParam {
        return FilterSortItemViewParam(
            id = item.id.orEmpty(),
            name = item.name.orEmpty(),
            isVisible = item.isVisible.orDefault(false),
            subItems = item.subItems?.map { toFilterSortSubItemViewParam(it) } ?: emptyList()
        )
    }

    /**
     * isSelected is always false here, so until a sub-item is marked selected,
     * getSelectedOrDefaultSubItem falls back to the one flagged isDefault.
     */
    private fun toFilterSortSubItemViewParam(subItem: FundFilterSortSubItem): FilterSortSubItemViewParam {
        return FilterSortSubItemViewParam(
            id = subItem.id.orEmpty(),
            name = subItem.name.orEmpty(),
            isDefault = subItem.isDefault.orDefault(false),
            queryParam = subItem.queryParam.orEmpty(),
            itemId = subItem.itemId.orEmpty(),
            isSelected = false
        )
    }

    private fun addAscDescManually(sort: List<FilterSortItemViewParam>?): List<FilterSortItemViewParam> {
        val ascDescParam = FilterSortItemViewParam(
            id = "99",
            name = "Urut dari",
            isVisible = true,
            subItems = listOf(
                FilterSortSubItemViewParam(
                    id = "991",
                    name = "Tertinggi",
                    isDefault = true,
                    queryParam = "sort=DESC",
                    itemId = "",
                    isSelected = false
                ),
                FilterSortSubItemViewParam(
                    id = "992",
                    name = "Terendah",
                    isDefault = false,
                    queryParam = "sort=ASC",
                    itemId = "",
                    isSelected = false
                )
            )
        )

        // Response items keep their order and the extra group goes last: two sort items give
        // three, and null gives a one-item list.
        return buildList {
            sort?.let { addAll(it) }
            add(ascDescParam)
        }
    }
}
