/*
 * Holds the table's data and turns it into the three RecyclerView adapters that a TableView
 * installs: column headers, row headers and rows of cells. Subclasses only create and bind
 * holders, while ItemAdapter holds each list and forwards creation, view type and binding to
 * lambdas. Each row of cells is its own horizontal RecyclerView, which gets a fresh ItemAdapter on
 * every bind and joins the table's shared sideways scroll. Binding reads attachedTableView, which
 * setAdapter sets, for column widths, sort state and clicks; while it is null those steps are
 * skipped.
 */
package id.co.brasaren.base.layout.component.tableview.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.component.tableview.TableView
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractViewHolder

/**
 * Feeds a TableView: column headers CH, row headers RH and one row of cells C for each row header.
 * Subclasses create and bind the holders of each kind and the corner view.
 */
abstract class AbstractTableAdapter<CH, RH, C> {

    /**
     * These are the last lists passed in; setAllItems and addRowRange keep them in step with the
     * adapters.
     */
    protected var mColumnHeaderItems: List<CH>? = null
    protected var mRowHeaderItems: List<RH>? = null
    protected var mCellItems: List<List<C>>? = null

    var attachedTableView: TableView? = null
        internal set

    /**
     * A column header first gets any width set through setColumnWidth, then the subclass binds it.
     * On a sortable table a sorter holder then gets the stored state of its column, so a recycled
     * header shows its own column's state.
     */
    val columnHeaderRecyclerViewAdapter = ItemAdapter<CH>(
        { parent, viewType -> onCreateColumnHeaderViewHolder(parent, viewType) },
        { position -> getColumnHeaderItemViewType(position) }
    ) { holder, item, column ->
        attachedTableView?.applyColumnWidth(holder.itemView, column)
        onBindColumnHeaderViewHolder(holder, item, column)
        val table = attachedTableView
        if (holder is AbstractSorterViewHolder && table != null && table.isSortable) {
            holder.onSortingStatusChanged(table.columnSortHandler.getSortState(column))
        }
        // The listener is set again on each bind and captures the column that was bound.
        holder.itemView.setOnClickListener {
            attachedTableView?.tableViewListener?.onColumnHeaderClicked(holder, column)
        }
    }

    val rowHeaderRecyclerViewAdapter = ItemAdapter<RH>(
        { parent, viewType -> onCreateRowHeaderViewHolder(parent, viewType) },
        { position -> getRowHeaderItemViewType(position) }
    ) { holder, item, row ->
        onBindRowHeaderViewHolder(holder, item, row)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so rows inserted above since binding do not
            // shift the reported row. The bind-time row is used only when the holder has no
            // position.
            val currentRow = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: row
            attachedTableView?.tableViewListener?.onRowHeaderClicked(holder, currentRow)
        }
    }

    /**
     * One item per row; each row is a horizontal RecyclerView of its cells, scrolled together with
     * the column headers.
     */
    val cellRecyclerViewAdapter = ItemAdapter<List<C>>(
        { parent, _ -> RowViewHolder(RecyclerView(parent.context)) },
        { 0 }
    ) { holder, cells, row ->
        val rowView = holder.itemView as RecyclerView
        // A new adapter is built on every bind of a row, so its lambdas capture this row's holder.
        val rowAdapter = ItemAdapter<C>(
            { parent, viewType -> onCreateCellViewHolder(parent, viewType) },
            { 0 }
        ) { cellHolder, item, column ->
            attachedTableView?.applyColumnWidth(cellHolder.itemView, column)
            val boundRow = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: row
            onBindCellViewHolder(cellHolder, item, column, boundRow)
            cellHolder.itemView.setOnClickListener {
                val currentRow = holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: row
                attachedTableView?.tableViewListener?.onCellClicked(cellHolder, column, currentRow)
            }
        }
        rowAdapter.items = cells.orEmpty().toMutableList()
        rowView.adapter = rowAdapter
        // Joins the row to the shared sideways scroll and starts it at the headers' current
        // offset.
        attachedTableView?.attachHorizontal(rowView)
    }

    abstract fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindCellViewHolder(holder: AbstractViewHolder, cellItemModel: C?, columnPosition: Int, rowPosition: Int)
    abstract fun onCreateColumnHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindColumnHeaderViewHolder(holder: AbstractViewHolder, columnHeaderItemModel: CH?, columnPosition: Int)
    abstract fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder
    abstract fun onBindRowHeaderViewHolder(holder: AbstractViewHolder, rowHeaderItemModel: RH?, rowPosition: Int)
    abstract fun onCreateCornerView(parent: ViewGroup): View
    open fun getColumnHeaderItemViewType(position: Int): Int = 0
    open fun getRowHeaderItemViewType(position: Int): Int = 0

    fun setAllItems(columnHeaderItems: List<CH>?, rowHeaderItems: List<RH>?, cellItems: List<List<C>>?) {
        mColumnHeaderItems = columnHeaderItems
        mRowHeaderItems = rowHeaderItems
        mCellItems = cellItems
        // Fitted widths only ever grow, so they are cleared here to let columns shrink to the new
        // content.
        attachedTableView?.fitWidths?.clear()
        columnHeaderRecyclerViewAdapter.setItems(columnHeaderItems.orEmpty())
        rowHeaderRecyclerViewAdapter.setItems(rowHeaderItems.orEmpty())
        cellRecyclerViewAdapter.setItems(cellItems.orEmpty())
    }

    /**
     * Inserts rows (headers and their cells) at rowPosition.
     */
    fun addRowRange(rowPosition: Int, rowHeaderItems: List<RH>, cellItems: List<List<C>>) {
        // Inserts into the adapters' own lists and notifies the range, then reads those lists
        // back. Both inputs should be the same size so that each row header keeps its cells.
        rowHeaderRecyclerViewAdapter.addItems(rowPosition, rowHeaderItems)
        cellRecyclerViewAdapter.addItems(rowPosition, cellItems)
        mRowHeaderItems = rowHeaderRecyclerViewAdapter.items
        mCellItems = cellRecyclerViewAdapter.items
    }

    /**
     * Empties the table; the next setAllItems starts it anew.
     */
    fun removeAllItems() {
        // Passing nulls empties all three adapters and the fitted widths.
        setAllItems(null, null, null)
        mColumnHeaderItems = null
    }

    class RowViewHolder(rowView: RecyclerView) : AbstractViewHolder(rowView) {
        init {
            rowView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // As the table library's column layout manager does: each column is as wide as the broadest of its header
            // and its cells (the header widens to it), so the cells line up under the headers and show their content whole.
            rowView.layoutManager = object : LinearLayoutManager(rowView.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
                    // The row's parent is the cell RecyclerView, whose parent is the TableView.
                    // While the row is not attached, the child is measured with its own layout
                    // params alone.
                    val table = rowView.parent?.parent as? TableView
                    if (table != null) {
                        // Measuring at wrap_content first makes the fitted width follow the
                        // content, not an earlier fitted width.
                        child.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        super.measureChildWithMargins(child, widthUsed, heightUsed)
                        // The cell takes the column's widest width so far. For example, cells of
                        // 80 and 120 px make the column 120 px, and a new maximum posts a relayout
                        // of the header and each attached row.
                        child.layoutParams.width = table.fitColumn(getPosition(child), child.measuredWidth)
                    }
                    super.measureChildWithMargins(child, widthUsed, heightUsed)
                }
            }
        }
    }

    class ItemAdapter<T>(
        private val create: (ViewGroup, Int) -> AbstractViewHolder,
        private val viewType: (Int) -> Int,
        private val bind: (AbstractViewHolder, T?, Int) -> Unit
    ) : RecyclerView.Adapter<AbstractViewHolder>() {
        var items: MutableList<T> = mutableListOf()

        fun getItem(position: Int): T? = items.getOrNull(position)

        /**
         * The property setter for items also takes a list and erases to the same JVM signature, so
         * this needs another name.
         */
        @JvmName("replaceItems")
        fun setItems(items: List<T>) {
            // Copied, so that a later addItems does not change the caller's list.
            this.items = items.toMutableList()
            notifyDataSetChanged()
        }

        fun addItems(position: Int, items: List<T>) {
            this.items.addAll(position, items)
            notifyItemRangeInserted(position, items.size)
        }

        override fun getItemCount(): Int = items.size
        override fun getItemViewType(position: Int): Int = viewType(position)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder =
            create(parent, viewType)

        override fun onBindViewHolder(holder: AbstractViewHolder, position: Int) =
            bind(holder, items[position], position)
    }
}
