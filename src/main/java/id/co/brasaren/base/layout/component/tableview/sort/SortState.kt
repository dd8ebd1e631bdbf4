/*
 * Sort state of a column; a column never sorted reports UNSORTED.
 */
package id.co.brasaren.base.layout.component.tableview.sort

enum class SortState {
    ASC,
    DESC,
    UNSORTED
}
