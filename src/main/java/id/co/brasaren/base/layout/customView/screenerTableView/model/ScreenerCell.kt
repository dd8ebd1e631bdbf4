package id.co.brasaren.base.layout.customView.screenerTableView.model

import id.co.brasaren.base.layout.component.tableview.filter.IFilterableModel
import id.co.brasaren.base.layout.component.tableview.sort.ISortableModel

/**
 * Model class for a cell of the screener table. It implements ISortableModel and
 * IFilterableModel; the mId identifies the item.
 */
open class ScreenerCell(private val mId: String, val data: Any?)
    : ISortableModel, IFilterableModel {

    /**
     * Computed once from data. A null data gives the keyword "null", the same text the cell shows.
     */
    private val mFilterKeyword: String = data.toString()

    override fun getId(): String {
        return mId
    }

    override fun getContent(): Any? {
        return data
    }

    override fun getFilterableKeyword(): String {
        return mFilterKeyword
    }
}
