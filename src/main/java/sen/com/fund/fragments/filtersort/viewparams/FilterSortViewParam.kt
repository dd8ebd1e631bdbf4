/*
 * Holds the filter and sort item lists for a filter-and-sort screen and turns their chosen
 * sub-items into query parameters. The update methods swap in an edited item by id.
 * getSelectedQueryParams reads only visible items, so handleShowHideChildItemId should run after a
 * sort change and before parameters are built.
 */
package sen.com.fund.fragments.filtersort.viewparams

import java.io.Serializable

data class FilterSortViewParam(
    var filter: List<FilterSortItemViewParam>? = null,
    var sort: List<FilterSortItemViewParam>? = null
) : Serializable {

    fun updateSelectedFilter(selectedItem: FilterSortItemViewParam) {
        // A matching id is replaced in its original position. A null list stays null, and an
        // unmatched id changes nothing.
        filter = filter?.map {
            if (it.id == selectedItem.id) {
                selectedItem
            } else {
                it
            }
        }
    }

    fun updateSelectedSort(selectedItem: FilterSortItemViewParam) {
        sort = sort?.map {
            if (it.id == selectedItem.id) {
                selectedItem
            } else {
                it
            }
        }
    }

    // Sort items referenced as child items are shown only while some parent has them selected.
    fun handleShowHideChildItemId() {
        // Child ids are the non-blank itemIds under any sort item. Parent ids are the itemIds of
        // each item's selected or default sub-item.
        val zipChildItemIds = arrayListOf<String>()
        val zipParentItemIds = arrayListOf<String>()

        sort?.forEach { sortItem ->
            sortItem.subItems.forEach { subSortItem ->
                if (subSortItem.itemId.isNotBlank()) zipChildItemIds.add(subSortItem.itemId)
            }

            sortItem.getSelectedOrDefaultSubItem()?.itemId?.let { zipParentItemIds.add(it) }
        }

        sort = sort?.map {
            val isChild = zipChildItemIds.contains(it.id)
            val isParent = zipParentItemIds.contains(it.id)

            // If "b" is a child and some chosen sub-item points to it, "b" is shown. A child that
            // nothing points to is hidden, and non-child items keep their visibility.
            when {
                isChild && isParent -> it.copy(isVisible = true)
                isChild -> it.copy(isVisible = false)
                else -> it
            }
        }
    }

    fun getSelectedQueryParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        val selectedFilterSortQueryParams = getSelectedFilterSortQueryParams()

        // Pairs sharing a key merge, so ("brand","a") and ("brand","b") give brand "a,b".
        selectedFilterSortQueryParams
            .groupBy { it.first }
            .forEach { params[it.key] = it.value.joinToString(",") { p -> p.second } }

        return params
    }

    private fun getSelectedFilterSortQueryParams(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()

        val mainItems = listOfNotNull(filter, sort)

        mainItems.forEach { items ->
            items.forEach { item ->
                if (item.isVisible) {
                    val itemParamString =
                        item.subItems.getOrNull(item.getSelectedOrDefaultSubItemIndex())?.queryParam

                    itemParamString?.let {
                        if (it.isNotBlank()) {
                            // "sort=price" becomes ("sort","price").
                            val paramPair = itemParamString.split("=")

                            list.add(Pair(paramPair[0], paramPair[1]))
                        }
                    }
                }
            }
        }

        return list
    }

    fun checkSelectedSort(): Boolean {
        // A non-negative index counts as selected, and a null list gives false.
        return sort?.any { it.getSelectedSubItemIndex() >= 0 } == true
    }

    fun checkSelectedFilter(): Boolean {
        return filter?.any { it.getSelectedSubItemIndex() >= 0 } == true
    }

}
