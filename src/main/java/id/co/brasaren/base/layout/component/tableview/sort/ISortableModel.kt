package id.co.brasaren.base.layout.component.tableview.sort

/**
 * A table item that can be sorted: an id and the content compared.
 */
interface ISortableModel {
    fun getId(): String
    fun getContent(): Any?
}
