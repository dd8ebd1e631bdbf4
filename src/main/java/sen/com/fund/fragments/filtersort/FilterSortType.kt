/*
 * Chooses whether a filter/sort screen works as a filter or a sort.
 */
package sen.com.fund.fragments.filtersort

enum class FilterSortType {
    FILTER, SORT
}
