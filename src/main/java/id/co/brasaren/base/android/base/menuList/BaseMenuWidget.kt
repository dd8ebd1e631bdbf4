/*
 * Hosts a menu list in a RecyclerView using BaseMenuAdapter. initView appends a null row as a
 * loading placeholder and then calls the subclass's loadData. The result must come back through
 * onSuccesLoadData or onFailedLoadData, and each of them removes the last row, expected to be that
 * placeholder. listMenu mirrors the items loaded so far.
 */
package id.co.brasaren.base.android.base.menuList

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseWidget
import id.co.brasaren.base.style.utils.ViewUtils

abstract class BaseMenuWidget : BaseWidget() {

    lateinit var rv: RecyclerView
    lateinit var adapter: BaseMenuAdapter

    abstract fun divider(): Boolean

    private val listMenu: MutableList<MenuItem> = mutableListOf()

    override fun contentView(): Int {
        return R.layout.base_menu_list_widget
    }

    override fun initView(view: View) {
        adapter = BaseMenuAdapter()
        rv = view.findViewById(R.id.rvList)
        ViewUtils.setupRecyclerView(rv.context, rv, adapter, divider())

        onLoadingData()
        loadData()
    }

    /**
     * Overriders that skip adding the placeholder would make the success and failure callbacks
     * remove a real row instead.
     */
    open fun onLoadingData() {
        adapter.addItem(null)
    }

    abstract fun loadData()

    /**
     * Loaded items are appended after the placeholder is removed, so repeated calls accumulate
     * rather than replace.
     */
    fun onSuccesLoadData(list: List<MenuItem>) {
        adapter.removeLast()
        listMenu.addAll(list)
        adapter.addItems(list)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onFailedLoadData(message: String?) {
        adapter.removeLast()
    }

    fun reloadData() {
        // Both the mirror list and the adapter are emptied first, so a reload does not duplicate
        // earlier items.
        listMenu.clear()
        adapter.clear()
        onLoadingData()
        loadData()
    }
}
