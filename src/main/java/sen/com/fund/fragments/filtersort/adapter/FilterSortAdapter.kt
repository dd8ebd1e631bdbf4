/*
 * Binds each filter or sort group as a title plus a wrapping row of selectable options. A tap is
 * reported as a copy of the group with its sub-item selections rewritten. On every bind, the
 * holder builds a fresh selection adapter and flexbox layout manager, loads the sub-item names,
 * then marks the selected or default index. The caller receives the updated groups through
 * onSelected.
 */
package sen.com.fund.fragments.filtersort.adapter

import android.view.View

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder

import sen.com.fund.R
import sen.com.fund.databinding.FilterSortItemBinding
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam

class FilterSortAdapter(
    var onSelected: (FilterSortItemViewParam) -> Unit,
) : BaseAdapter3<FilterSortItemViewParam, BaseViewHolder<FilterSortItemViewParam>>(R.layout.filter_sort_item) {


    override fun createView(
        view: View, viewType: Int
    ): BaseViewHolder<FilterSortItemViewParam> = FilterSortViewHolder(view)

    /**
     * It is an inner class, so each tap reads the adapter's onSelected at tap time, even after
     * that property has been reassigned.
     */
    inner class FilterSortViewHolder(val v: View) :
        BaseViewHolder<FilterSortItemViewParam>(v) {

        private val binding: FilterSortItemBinding = FilterSortItemBinding.bind(v)

        override fun bind(item: FilterSortItemViewParam) {
            super.bind(item)

            binding.tvTitle.text = item.name

            val adapter = BrasarenSelectionAdapter2().apply {
                // Only the tapped option becomes selected and all others are cleared, while
                // tapping a default option clears them all. With options [A (default), B, C],
                // tapping index 2 gives [false, false, true] and tapping index 0 gives all false.
                // The bound item is left unchanged; only the copy passed to onSelected carries the
                // new flags.
                setOnItemClick { _, pos ->
                    onSelected.invoke(item.copy(
                        subItems = item.subItems.mapIndexed { index, it ->
                            if (index == pos && !it.isDefault) it.copy(isSelected = true)
                            else it.copy(isSelected = false)
                        }
                    ))
                }
            }

            binding.apply {
                rvOption.apply {
                    this.adapter = adapter
                    // The wrapping row layout lets option chips flow onto new lines, aligned to
                    // the start.
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexWrap = FlexWrap.WRAP
                        flexDirection = FlexDirection.ROW
                        alignItems = AlignItems.FLEX_START
                    }
                }
            }

            adapter.addItems(item.subItems.map { it.name })
            // The highlight comes from the bound group's data, so rebinding with the group from
            // onSelected shows its new selection.
            adapter.selected = item.getSelectedOrDefaultSubItemIndex()
        }
    }
}
