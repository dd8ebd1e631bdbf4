/*
 * String helpers for sort keys of the form prefix_column. With no underscore, indexOf returns -1,
 * so parseColumnName returns the whole string.
 */
package id.co.brasaren.feature.discovery.screener.utils

import id.co.brasaren.base.layout.component.tableview.sort.SortState

fun String.parseColumnName(): String {
    return this.substring(this.indexOf("_") + 1)
}

fun String.parseSortType(): SortState {
    // An empty or unknown prefix gives UNSORTED instead of an exception.
    val value = this.split("_").first().uppercase()
    return if (value.isNotEmpty()) {
        try {
            SortState.valueOf(value)
        } catch (ignored: IllegalArgumentException) {
            SortState.UNSORTED
        }
    } else {
        SortState.UNSORTED
    }
}
