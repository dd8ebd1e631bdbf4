/*
 * Shows a list of menu sections, and each section row holds a titled nested RecyclerView of its
 * menu items. Each VH owns its own MenuItemAdapter. All nested lists share the outer
 * RecyclerView's recycled view pool, which is captured when this adapter is attached. That capture
 * must happen before any bind, because the lateinit viewPool is read in bind.
 */
package id.co.brasaren.base.layout.adapters.menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.base.menuList.MenuItem2
import id.co.brasaren.base.android.base.menuList.MenuSection
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findRecycleView
import id.co.brasaren.base.style.utils.findTextView

class MenuSectionAdapter(private val onClickItem: (MenuItem2) -> Unit) :
    BaseAdapter3<MenuSection, BaseViewHolder<MenuSection>>(R.layout.cell_menu_section) {

    /**
     * getItemViewType always returns SECTION_VIEW_TYPE, so in practice every row is a VH. The
     * plain BaseViewHolder branch is never reached as the code stands.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<MenuSection> {
        return when (viewType) {
            SECTION_VIEW_TYPE -> VH(view)
            else -> BaseViewHolder(view)
        }
    }

    inner class VH(private val v: View) : BaseViewHolder<MenuSection>(v) {

        /**
         * Each holder creates its item adapter only once and reuses it when the holder is bound to
         * another section.
         */
        private val adapter: MenuItemAdapter by lazy {
            MenuItemAdapter(onClickItem)
        }

        override fun bind(item: MenuSection) {
            v.apply {
                findTextView(R.id.title_section)?.apply {
                    visibility = if (item.isShowTitle) View.VISIBLE else View.GONE
                    // A positive sectionTitleRes wins over the plain sectionTitle string. The text
                    // is set even when isShowTitle hides the view.
                    text = if (isLargerZero(item.sectionTitleRes)) context.getString(item.sectionTitleRes) else item.sectionTitle
                }
                findRecycleView(R.id.menu_item)?.apply {
                    ViewUtils.setupRecyclerView(this, this@VH.adapter)
                    // Sharing the pool lets item cells scrolled out of one section be reused by
                    // another section's nested list.
                    setRecycledViewPool(viewPool)
                    // Clearing first makes the nested list hold only this section's items, with
                    // none left from the section bound before.
                    this@VH.adapter.clear()
                    this@VH.adapter.addItems(item.menuList)
                }
            }
        }
    }


    /**
     * Assigned in onAttachedToRecyclerView. Binding before attachment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPool: RecyclerView.RecycledViewPool

    private val SECTION_VIEW_TYPE = 666

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        viewPool = recyclerView.recycledViewPool
    }

    override fun getItemViewType(position: Int): Int {
        return SECTION_VIEW_TYPE
    }
}
