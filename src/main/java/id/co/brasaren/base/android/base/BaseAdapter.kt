package id.co.brasaren.base.android.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.utils.onClick as safeClick

/**
 * List adapter with an optional header row, loader rows and an error row. A null entry in items
 * is a loader placeholder; the header (if any) is row 0, and the error row comes after the items.
 * Positions handed to onBindView, updateItem, addItem and remove are indices in items.
 */
abstract class BaseAdapter<I, VH : RecyclerView.ViewHolder>(@LayoutRes private val itemLayout: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<I?> = arrayListOf()

    val allItems: List<I?> get() = items

    @JvmName("allItems")
    fun getAllItems(): List<I?> = items

    @JvmName("itemList")
    fun getItems(): ArrayList<I?> = items

    var onItemClick: ((I, Int) -> Unit)? = null

    @JvmName("itemClick")
    fun getOnItemClick(): ((I, Int) -> Unit)? = onItemClick
    var onClick: ((View) -> Unit)? = null

    @JvmName("onItemClick")
    fun setOnItemClick(onItemClick: (I, Int) -> Unit) {
        this.onItemClick = onItemClick
    }

    open var loadingLayout: Int? = null
    var loadingCount: Int = 3

    @JvmName("loadingCount")
    fun setLoadingCount(count: Int) {
        loadingCount = count
    }

    @JvmName("loadingLayout")
    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayout = layout
    }

    open fun loadingLayout(): Int? = loadingLayout
    open fun loadingItemCount(): Int = loadingCount
    open fun errorLayout(): Int? = R.layout.error_cell

    private var header: Int? = null
    open fun headerLayout(): Int? = header
    open var setupHeader: (View) -> Unit = {}

    protected var error = false
    /**
     * True while the rows on show are the cached ones that showCacheOrError kept; rows may grey out.
     */
    protected var cache = false
    private var errorMessage: String? = null
    private var errorButton: String? = null
    private var onErrorClicked: (() -> Unit)? = null

    @LayoutRes
    open fun getItemLayout(viewType: Int): Int = itemLayout

    abstract fun createView(view: View, viewType: Int): VH

    abstract fun onBindView(holder: VH, item: I, pos: Int)

    protected fun headerCount(): Int = if (headerLayout() != null) 1 else 0

    fun getItem(position: Int): I? = items.getOrNull(position - headerCount())

    fun isEmpty(): Boolean = items.none { it != null }

    override fun getItemCount(): Int = headerCount() + items.size + if (error) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        headerCount() == 1 && position == 0 -> TYPE_HEADER
        error && position == itemCount - 1 -> TYPE_ERROR
        getItem(position) == null -> TYPE_LOADER
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(inflater.inflate(headerLayout() ?: 0, parent, false))
            TYPE_ERROR -> ErrorViewHolder(inflater.inflate(errorLayout() ?: R.layout.error_cell, parent, false))
            // Without a loader layout a placeholder row is an empty view.
            TYPE_LOADER -> LoaderViewHolder(loadingLayout()?.let { inflater.inflate(it, parent, false) } ?: View(parent.context))
            else -> createView(inflater.inflate(getItemLayout(viewType), parent, false), viewType)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> setupHeader(holder.itemView)
            is ErrorViewHolder -> holder.bind(errorMessage, errorButton) {
                // The row goes away before the retry runs, so the retry may show a loader.
                hideError()
                onErrorClicked?.invoke()
            }
            is LoaderViewHolder -> Unit
            else -> getItem(position)?.let { onBindView(holder as VH, it, position - headerCount()) }
        }
    }

    fun showHeader(@LayoutRes layout: Int, setup: (View) -> Unit) {
        header = layout
        setupHeader = setup
        notifyDataSetChanged()
    }

    fun removeHeader() {
        header = null
        notifyDataSetChanged()
    }

    /**
     * Appends loadingItemCount() placeholders; nothing is shown when no loader layout is set.
     */
    fun showLoader() {
        hideError()
        if (loadingLayout() == null) return
        val start = headerCount() + items.size
        repeat(loadingItemCount()) { items.add(null) }
        notifyItemRangeInserted(start, loadingItemCount())
    }

    fun hideLoader() {
        if (items.removeAll { it == null }) notifyDataSetChanged()
    }

    fun showError(message: String? = null, buttonTitle: String? = null, onClicked: (() -> Unit)? = null) {
        hideLoader()
        error = true
        errorMessage = message
        errorButton = buttonTitle
        onErrorClicked = onClicked
        notifyDataSetChanged()
    }

    fun showError(error: Throwable?, buttonTitle: String?, onClicked: (() -> Unit)? = null) =
        showError(error?.localizedMessage, buttonTitle, onClicked)

    /**
     * Items already shown stay as a cache; the error row is shown only for an empty list.
     */
    fun showCacheOrError(message: String?, buttonText: String?, onClicked: (() -> Unit)? = null) {
        if (isEmpty()) showError(message, buttonText, onClicked) else { cache = true; hideLoader(); notifyDataSetChanged() }
    }

    fun hideError() {
        if (!error) return
        error = false
        notifyDataSetChanged()
    }

    open fun addItem(item: I?) {
        items.add(item)
        notifyItemInserted(headerCount() + items.size - 1)
    }

    open fun addItem(item: I?, pos: Int) {
        items.add(pos, item)
        notifyItemInserted(headerCount() + pos)
    }

    open fun addItems(items: List<I>) {
        val start = headerCount() + this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    open fun updateItem(item: I?, position: Int) {
        items[position] = item
        notifyItemChanged(headerCount() + position)
    }

    fun remove(pos: Int) {
        items.removeAt(pos)
        notifyItemRemoved(headerCount() + pos)
    }

    fun removeLast() {
        if (items.isNotEmpty()) remove(items.size - 1)
    }

    /** Redraws every row after a setting the rows read (a mode, a selection) changed. */
    fun notifyConfigChanged() = notifyDataSetChanged()

    fun clear() {
        items.clear()
        error = false
        cache = false
        notifyDataSetChanged()
    }

    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * big marks a placeholder that stands for a large first row.
     */
    class LoaderViewHolder(v: View, val big: Boolean = false) : RecyclerView.ViewHolder(v)

    class ErrorViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        fun bind(message: String?, buttonTitle: String?, onClicked: () -> Unit) {
            itemView.findViewById<TextView>(R.id.tvInfoError)?.text = message ?: ""
            itemView.findViewById<Button>(R.id.btnAction)?.run {
                text = buttonTitle
                visibility = if (buttonTitle == null) View.GONE else View.VISIBLE
                safeClick { onClicked() }
            }
        }
    }

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOADER = -1001
        const val TYPE_ERROR = -1002
        const val TYPE_HEADER = -1003
    }
}
