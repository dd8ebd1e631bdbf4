package id.co.brasaren.base.layout.component.tableview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.component.tableview.adapter.AbstractTableAdapter
import id.co.brasaren.base.layout.component.tableview.listener.ITableViewListener
import id.co.brasaren.base.layout.component.tableview.sort.ColumnSortHandler

/**
 * A table of a corner view, column headers along the top, row headers down the start and the
 * cells. The column headers and every row of cells scroll sideways together; the row headers and
 * the cells scroll up and down together.
 */
class TableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ITableView {

    val columnHeaderRecyclerView = RecyclerView(context).apply {
        layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            // A header widens its column to the width its holder set and takes the column's fitted width (see fitColumn).
            override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
                super.measureChildWithMargins(child, widthUsed, heightUsed)
                child.layoutParams.width = fitColumn(getPosition(child), child.measuredWidth)
                super.measureChildWithMargins(child, widthUsed, heightUsed)
            }
        }
    }
    val rowHeaderRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }
    val cellRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
    }
    val columnSortHandler = ColumnSortHandler(this)
    var tableViewListener: ITableViewListener? = null
        private set
    var isSortable = false

    override var adapter: AbstractTableAdapter<*, *, *>? = null
        private set

    private var cornerView: View? = null
    private val columnWidths = SparseIntArray()
    internal val fitWidths = SparseIntArray()
    private val horizontalViews = mutableSetOf<RecyclerView>()
    private var syncing = false

    /**
     * 0 until set: the row headers then take the width of their content.
     */
    var rowHeaderWidth: Int = 0
        get() = if (field > 0) field else rowHeaderRecyclerView.width
        set(value) {
            field = value
            rowHeaderRecyclerView.layoutParams.width = value
            rowHeaderRecyclerView.requestLayout()
        }

    init {
        addView(columnHeaderRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rowHeaderRecyclerView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(cellRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        attachHorizontal(columnHeaderRecyclerView)
        syncVertical(rowHeaderRecyclerView, cellRecyclerView)
        syncVertical(cellRecyclerView, rowHeaderRecyclerView)
        val relayout = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> post { placeViews() } }
        rowHeaderRecyclerView.addOnLayoutChangeListener(relayout)
        columnHeaderRecyclerView.addOnLayoutChangeListener(relayout)
    }

    fun setAdapter(adapter: AbstractTableAdapter<*, *, *>) {
        this.adapter = adapter
        adapter.attachedTableView = this
        columnHeaderRecyclerView.adapter = adapter.columnHeaderRecyclerViewAdapter
        rowHeaderRecyclerView.adapter = adapter.rowHeaderRecyclerViewAdapter
        cellRecyclerView.adapter = adapter.cellRecyclerViewAdapter
        cornerView?.let { removeView(it) }
        cornerView = adapter.onCreateCornerView(this).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setTableViewListener(listener: ITableViewListener) {
        tableViewListener = listener
    }

    fun setColumnWidth(column: Int, width: Int) {
        columnWidths.put(column, width)
        columnHeaderRecyclerView.adapter?.notifyItemChanged(column)
        cellRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Widens [column] to [width] when wider than it was fitted so far (the header and every row are laid out again);
     * returns the column's fitted width.
     */
    internal fun fitColumn(column: Int, width: Int): Int {
        if (width > fitWidths.get(column)) {
            fitWidths.put(column, width)
            post { horizontalViews.forEach { it.requestLayout() } }
        }
        return fitWidths.get(column)
    }

    internal fun applyColumnWidth(view: View, column: Int) {
        val width = columnWidths.get(column, 0)
        if (width > 0) {
            view.layoutParams = (view.layoutParams ?: RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
                .apply { this.width = width }
        }
    }

    /**
     * Makes a row of cells (or the column headers) follow the shared sideways scroll.
     */
    internal fun attachHorizontal(view: RecyclerView) {
        if (horizontalViews.add(view)) {
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (syncing || dx == 0) return
                    syncing = true
                    horizontalViews.filter { it !== recyclerView }.forEach { it.scrollBy(dx, 0) }
                    syncing = false
                }
            })
        }
        // A (re)bound row starts where the column headers stand now: at their first shown column, as far off the start.
        view.post {
            val header = columnHeaderRecyclerView.getChildAt(0)
            (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(header?.let(columnHeaderRecyclerView::getChildAdapterPosition) ?: 0, header?.left ?: 0)
        }
    }

    private fun syncVertical(source: RecyclerView, target: RecyclerView) {
        source.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (syncing || dy == 0) return
                syncing = true
                target.scrollBy(0, dy)
                syncing = false
            }
        })
    }

    /**
     * The headers and cells start where the row headers end and below the column headers; the
     * corner fills the space between them.
     */
    private fun placeViews() {
        val left = rowHeaderRecyclerView.width
        val top = columnHeaderRecyclerView.height
        (columnHeaderRecyclerView.layoutParams as LayoutParams).leftMargin = left
        (rowHeaderRecyclerView.layoutParams as LayoutParams).topMargin = top
        (cellRecyclerView.layoutParams as LayoutParams).apply {
            leftMargin = left
            topMargin = top
        }
        cornerView?.layoutParams?.apply {
            width = left
            height = top
        }
        requestLayout()
    }
}
