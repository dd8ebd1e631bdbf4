package sen.com.fund.fragments.filtersort.viewparams

import java.io.Serializable

data class FilterSortItemViewParam(
    var id: String = "",
    var name: String = "",
    var isVisible: Boolean = false,
    var subItems: List<FilterSortSubItemViewParam> = emptyList()
) : Serializable {
    /**
     * Get selected sub item index.
     * If none selected, return -1
     */
    fun getSelectedSubItemIndex(): Int {
        // indexOfFirst already yields -1 when nothing is selected or subItems is empty.
        return subItems.indexOfFirst { it.isSelected }.let {
            if (it < 0) return@let -1
            else return@let it
        }
    }

    /**
     * Get selected sub item index.
     * If not selected, get default index.
     * If does not have default index, return -1
     */
    fun getSelectedOrDefaultSubItemIndex(): Int {
        val selectedIndex = subItems.indexOfFirst { it.isSelected }
        val defaultIndex = subItems.indexOfFirst { it.isDefault }

        // A selected sub item wins over the default; among several, the first in list order wins.
        if (selectedIndex >= 0) {
            return selectedIndex
        } else if (defaultIndex >= 0) {
            return defaultIndex
        } else {
            return -1
        }
    }

    fun getSelectedOrDefaultSubItem(): FilterSortSubItemViewParam? {
        val index = getSelectedOrDefaultSubItemIndex()
        // getOrNull turns -1 into null when neither a selected nor a default sub item exists.
        return subItems.getOrNull(index)
    }

}
