/*
 * Builds a single-type list adapter whose rows are MenuViewHolder cells, and passes the click
 * callback on to each holder.
 */
package id.co.brasaren.base.layout.adapters.menu

import android.view.View

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.base.menuList.MenuItem2
import id.co.brasaren.base.layout.R

class MenuItemAdapter(private val onClickItem: (MenuItem2) -> Unit) :
    BaseAdapter3<MenuItem2, BaseViewHolder<MenuItem2>>(R.layout.cell_menu_item) {

    /**
     * viewType is ignored here, so every row gets a MenuViewHolder that calls onClickItem with its
     * own item.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<MenuItem2> {
        return MenuViewHolder(view, onClickItem)
    }

}
