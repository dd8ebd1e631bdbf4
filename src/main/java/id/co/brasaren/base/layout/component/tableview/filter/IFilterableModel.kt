package id.co.brasaren.base.layout.component.tableview.filter

/**
 * A table item that can be filtered by its keyword.
 */
interface IFilterableModel {
    fun getFilterableKeyword(): String
}
