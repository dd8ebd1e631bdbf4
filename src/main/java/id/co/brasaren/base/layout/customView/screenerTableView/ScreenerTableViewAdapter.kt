/*
 * Supplies the screener table with view holders for cells, column headers, row headers and a
 * corner view, each inflated from its own layout, and binds model objects into them. Data enters
 * through addRows: the first call sets column headers, row headers and cells together and then
 * adjusts widths to fill the screen, while later calls append rows after the existing ones. The
 * corner view shows cornerText, and its click listener reads onCornerViewClicked on each tap, so
 * the callback can be assigned after the view is created.
 */
package id.co.brasaren.base.layout.customView.screenerTableView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.component.tableview.TableView
import id.co.brasaren.base.layout.component.tableview.adapter.AbstractTableAdapter
import id.co.brasaren.base.layout.component.tableview.adapter.recyclerview.holder.AbstractViewHolder
import id.co.brasaren.base.layout.customView.screenerTableView.holder.ScreenerCellViewHolder
import id.co.brasaren.base.layout.customView.screenerTableView.holder.ScreenerColumnHeaderViewHolder
import id.co.brasaren.base.layout.customView.screenerTableView.holder.ScreenerRowHeaderViewHolder
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerCell
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerColumnHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerTableViewModel
import id.co.brasaren.base.style.utils.findTextView

class ScreenerTableViewAdapter(
    val context: Context,
    private val tableView: TableView,
    val cornerText: String
) :
    AbstractTableAdapter<ScreenerColumnHeader, ScreenerRowHeader, ScreenerCell>() {
    var onCornerViewClicked: (() -> Unit)? = null
    private var rowHeaderLayout: View? = null

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.screener_table_view_cell_layout, parent, false)
        return ScreenerCellViewHolder(layout)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: ScreenerCell?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        (holder as ScreenerCellViewHolder).setCell(cellItemModel)
    }

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.screener_table_view_column_header_layout, parent, false)
        return ScreenerColumnHeaderViewHolder(layout).apply {
            // Every column header holder gets the same width from this dimension resource, and
            // remeasureColumnWidth multiplies this same value by the column count when it checks
            // whether the headers fill the screen.
            customWidth = context.resources.getDimension(R.dimen.table_view_max_column_header_width).toInt()
        }
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: ScreenerColumnHeader?,
        columnPosition: Int
    ) {
        (holder as ScreenerColumnHeaderViewHolder).setColumnHeader(columnHeaderItemModel)
    }

    override fun onCreateRowHeaderViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layout = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.screener_table_view_row_header_layout, parent, false)
        rowHeaderLayout = layout
        return ScreenerRowHeaderViewHolder(layout)
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: ScreenerRowHeader?,
        rowPosition: Int
    ) {
        (holder as ScreenerRowHeaderViewHolder).apply {
            // A null model sets both texts to null, which a TextView shows as empty, so a recycled
            // holder does not keep an old ticker or name.
            tickerTextView?.text = rowHeaderItemModel?.ticker
            nameTextView?.text = rowHeaderItemModel?.name
            logoImageView?.load(rowHeaderItemModel?.logoUrl)
        }
    }

    /**
     * Both header kinds return view type 0, so each uses a single holder type and the viewType
     * argument in the create methods is not used to choose a layout.
     */
    override fun getColumnHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun getRowHeaderItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.screener_table_view_corner_layout, parent, false)
        // The corner text is set only when the inflated layout contains vCorner; otherwise the
        // corner view is returned unchanged apart from its click listener.
        layout.findTextView(R.id.vCorner)?.let {
            it.text = cornerText
        }
        layout.setOnClickListener {
            onCornerViewClicked?.invoke()
        }
        return layout
    }

    fun addRows(data: ScreenerTableViewModel) {
        // A null column header list marks the first load, so headers, tickers and cells are set
        // together. Later calls keep the existing columns and insert new tickers and cells
        // starting at the current row count; for example, with 20 rows shown, the new rows start
        // at index 20.
        if (mColumnHeaderItems == null) {
            setAllItems(data.attributes, data.tickers, data.data)
            remeasureColumnWidth(data.attributes)
        } else {
            addRowRange(rowHeaderRecyclerViewAdapter.itemCount, data.tickers, data.data)
        }
    }

    /**
     * With more than one column, if the fixed header width times the column count plus the row
     * header width is less than the screen width, the row header takes the leftover. For example,
     * with a 1080 px screen, 200 px headers, 3 columns and a 300 px row header, the total is 900,
     * so the row header grows by 180. With exactly one column, that column gets all the width
     * beyond the row header. With zero columns the loop does not run, so no division happens.
     */
    private fun remeasureColumnWidth(columns: List<ScreenerColumnHeader>) {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val rowHeaderWidth = tableView.rowHeaderRecyclerView?.width.orZero()
        if (columns.size > 1) {
            val cummulatedHeaderColumnWidth =
                context.resources.getDimension(R.dimen.table_view_max_column_header_width)
                    .toInt() * columns.size + rowHeaderWidth
            if (screenWidth > cummulatedHeaderColumnWidth) {
                tableView.rowHeaderWidth =
                    tableView.rowHeaderWidth + (screenWidth - cummulatedHeaderColumnWidth)
            }
        } else {
            for (index in columns.indices) {
                val newWidth = (screenWidth - rowHeaderWidth) / columns.size
                tableView.setColumnWidth(index, newWidth)
            }
        }
    }

    /**
     * Runs a linear scan of the current column headers and returns the index of the first one
     * whose id matches, or -1 if none match.
     */
    fun getColumnPosition(id: String): Int {
        columnHeaderRecyclerViewAdapter.items.forEachIndexed { index, screenerColumnHeader ->
            if (screenerColumnHeader.id == id) return index
        }
        return -1
    }

    fun clearData() {
        removeAllItems()
    }

}
