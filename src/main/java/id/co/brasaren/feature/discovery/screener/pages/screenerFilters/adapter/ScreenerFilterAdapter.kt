/*
 * Renders filter indicator sections of three kinds (dropdown, multi-string and range), choosing a
 * layout and a view holder from each item's viewType. On bind, each holder puts an onValueChanged
 * callback on its section and then passes the section to the matching component. When a value
 * changes, the callback builds the matching filter-default value and stores it on the section as
 * userIndicator. It then reports a copy of the section to the adapter's onChangeListener, together
 * with the flag saying whether the value is the default. Any unknown view type falls back to the
 * base layout and a plain holder.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters.adapter

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.DropDownIndicator
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.MultiLikeStringIndicator
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.components.RangeIndicator
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.DropdownIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.IndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.MultiLikeStringFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeFilterDefault
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.RangeIndicatorSection

class ScreenerFilterAdapter(
    private val onChangeListener: (isDefaultValue: Boolean, indicatorSection: IndicatorSection<*, *>) -> Unit
) :
    BaseAdapter3<IndicatorSection<*, *>, BaseViewHolder<IndicatorSection<*, *>>>(
        layoutRes = R.layout.cell_screener_filter_section
    ) {

    /**
     * Any viewType other than the three section constants gets a plain BaseViewHolder, so its cell
     * has no value-change callback wired to the listener.
     */
    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<IndicatorSection<*, *>> {
        return when (viewType) {
            IndicatorSection.VIEW_TYPE_DROPDOWN -> DropdownSectionViewHolder(
                view,
                onChangeListener
            )
            IndicatorSection.VIEW_TYPE_MULTI_LIKE_STRING -> MultiLikeStringSectionViewHolder(
                view,
                onChangeListener
            )
            IndicatorSection.VIEW_TYPE_RANGE -> RangeSectionViewHolder(
                view,
                onChangeListener
            )
            else -> BaseViewHolder(view)
        }
    }

    /**
     * A null item falls back to the base adapter's view type. That type reaches the fallback
     * branches in createView and getItemLayout unless it equals one of the section constants.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.viewType() ?: super.getItemViewType(position)
    }

    /**
     * Each layout must contain the view id its holder looks up. Because those lookups use a safe
     * call, a layout without that id skips setData rather than throwing.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            IndicatorSection.VIEW_TYPE_DROPDOWN -> R.layout.cell_custom_screener_dropdown_indicator_item
            IndicatorSection.VIEW_TYPE_MULTI_LIKE_STRING -> R.layout.cell_custom_screener_multi_like_string_indicator_item
            IndicatorSection.VIEW_TYPE_RANGE -> R.layout.cell_custom_screener_range_indicator_item
            else -> super.getItemLayout(viewType)
        }
    }

    /**
     * A null item or a null code gives id 0.
     */
    override fun getItemId(position: Int): Long {
        // Derive the id from the section code
        return (items.get(position)?.code?.hashCode() ?: 0).toLong()
    }


    /**
     * The cast in bind assumes that every item reporting VIEW_TYPE_DROPDOWN is a
     * DropdownIndicatorSection. An item of any other class throws ClassCastException.
     */
    inner class DropdownSectionViewHolder(
        val v: View,
        private val onChangeListener: (isDefaultValue: Boolean, indicatorSection: IndicatorSection<*, *>) -> Unit
    ) : BaseViewHolder<IndicatorSection<*, *>>(v) {
        override fun bind(item: IndicatorSection<*, *>) {
            v.apply {
                val section = item as DropdownIndicatorSection
                // The callback is installed before setData, so the component receives a section
                // that already carries it. For example, comparison ">" with value "A" becomes
                // DropdownFilterDefault(">", "A"). That value is stored on the adapter's own item
                // and sent to the listener inside a copy of the section.
                section.onValueChanged = { isDefaultValue: Boolean, value: String, comparison: String ->
                    val dfd = DropdownFilterDefault(comparison, value)
                    section.userIndicator = dfd
                    onChangeListener(isDefaultValue, section.copy(userIndicator = dfd))
                }
                findViewById<DropDownIndicator>(R.id.dropDownSection)?.setData(section)
            }
        }
    }

    inner class MultiLikeStringSectionViewHolder(
        val v: View,
        private val onChangeListener: (isDefaultValue: Boolean, indicatorSection: IndicatorSection<*, *>) -> Unit
    ) : BaseViewHolder<IndicatorSection<*, *>>(v) {
        override fun bind(item: IndicatorSection<*, *>) {
            v.apply {
                val section = item as MultiLikeIndicatorSection
                // Works the same way as the dropdown holder, except that the whole chosen string
                // list is kept as one MultiLikeStringFilterDefault together with its comparison.
                section.onValueChanged = { isDefaultValue: Boolean, value: List<String>, comparison: String ->
                    val tempWithStringList = MultiLikeStringFilterDefault(
                        comparison,
                        value
                    )
                    section.userIndicator = tempWithStringList
                    onChangeListener(isDefaultValue, section.copy(userIndicator = tempWithStringList))
                }
                findViewById<MultiLikeStringIndicator>(R.id.multiLikeStringSection)?.setData(
                    section
                )
            }
        }
    }

    inner class RangeSectionViewHolder(
        val v: View,
        private val onChangeListener: (isDefaultValue: Boolean, indicatorSection: IndicatorSection<*, *>) -> Unit
    ) : BaseViewHolder<IndicatorSection<*, *>>(v) {
        override fun bind(item: IndicatorSection<*, *>) {
            v.apply {
                val section = item as RangeIndicatorSection
                // Range bounds arrive and are stored as strings. For example, from "10" and to
                // "50" become RangeFilterDefault("10", "50"). No numeric parsing or ordering check
                // happens here.
                section.onValueChanged = { isDefaultValue: Boolean, from: String, to: String ->
                    val rfd = RangeFilterDefault(from, to)
                    section.userIndicator = rfd
                    onChangeListener(isDefaultValue, section.copy(userIndicator = rfd))
                }
                findViewById<RangeIndicator>(R.id.rangeSection)?.setData(
                    section
                )
            }
        }
    }
}
