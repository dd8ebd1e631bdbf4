/*
 * Shows chart indicator items as rows and picks a row type from each item's class.
 * LinePeriodIndicator items get a layout with a checkbox, a colour swatch and a header, and every
 * other item gets a title with a number picker. Each view holder fills its row from the item. It
 * then passes user edits out through the two nullable callbacks, with the new value and the item's
 * current list index. The owner must assign those callbacks for any edit to reach it.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet

import android.view.View
import android.widget.CheckBox

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.coin.model.chart.ChartIndicator

import sen.com.coin.R

class ChartIndicatorSettingAdapter :
    BaseAdapter3<ChartIndicator.IndicatorItem, BaseViewHolder<ChartIndicator.IndicatorItem>>(R.layout.chart_indicator_setting_default_item) {

    companion object {
        /**
         * View type ids flow from getItemViewType to createView and getItemLayout, and only their
         * being distinct matters.
         */
        const val TYPE_DEFAULT = 1211
        const val TYPE_PERIOD_WITH_CHECK_BOX = 1213
    }

    /**
     * Receives the picker's new value and the row's index, and while it is null, value edits are
     * dropped.
     */
    var onValueChanged: ((value: Int, pos: Int) -> Unit)? = null

    var onCheckActiveChanged: ((value: Boolean, pos: Int) -> Unit)? = null

    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<ChartIndicator.IndicatorItem> {
        return when (viewType) {
            TYPE_PERIOD_WITH_CHECK_BOX -> {
                PeriodWithCheckBoxIndicatorViewHolder(view)
            }

            else -> {
                DefaultIndicatorViewHolder(view)
            }
        }
    }

    /**
     * An item's class alone decides its holder, so a LinePeriodIndicator never reaches
     * DefaultIndicatorViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChartIndicator.LinePeriodIndicator -> {
                TYPE_PERIOD_WITH_CHECK_BOX
            }

            else -> {
                TYPE_DEFAULT
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        // Any other view type defers to the base class layout.
        return if (viewType == TYPE_PERIOD_WITH_CHECK_BOX)
            R.layout.chart_indicator_setting_period_with_check_box_item
        else
            super.getItemLayout(viewType)
    }

    inner class DefaultIndicatorViewHolder(val v: View) :
        BaseViewHolder<ChartIndicator.IndicatorItem>(v) {
        override fun bind(item: ChartIndicator.IndicatorItem) {
            with(v) {
                findTextView(R.id.tvIndicatorTitle)?.text = item.title
                findViewById<NumberPicker>(R.id.npIndicatorValue)?.apply {
                    setMin(item.minValue)
                    setMax(item.maxValue)
                    setValue(item.value)
                    // The index is looked up when the change fires, not at bind time, and if equal
                    // items appear twice, indexOf returns the first.
                    setValueActionChangedListener { newValue, _ ->
                        onValueChanged?.invoke(newValue, items.indexOf(item))
                    }
                    // When the picker reports an invalid value, it is reset to the item's minimum.
                    invalidValueListener = {
                        setValue(item.minValue)
                    }
                    // Writes the picker's reported value back into the item after min, max and
                    // value have been applied.
                    item.value = value
                }
            }
        }
    }

    inner class PeriodWithCheckBoxIndicatorViewHolder(val v: View) :
        BaseViewHolder<ChartIndicator.IndicatorItem>(v) {
        override fun bind(item: ChartIndicator.IndicatorItem) {
            with(v) {
                // Only the row at index 0 shows the header group.
                findViewById<Group>(R.id.groupHeader)?.isVisible = items.indexOf(item) == 0
                findViewById<CheckBox>(R.id.cbActive)?.apply {
                    // The first period cannot be toggled
                    isEnabled = items.indexOf(item) != 0

                    // The old listener is removed first so that setting isChecked on a reused row
                    // does not report a change for the previous item.
                    setOnCheckedChangeListener(null)
                    // The cast holds because this holder is only created for LinePeriodIndicator
                    // rows, and any other item would throw ClassCastException.
                    isChecked = (item as ChartIndicator.LinePeriodIndicator).active
                    setOnCheckedChangeListener { _, isChecked ->
                        onCheckActiveChanged?.invoke(isChecked, items.indexOf(item))
                    }
                }
                findTextView(R.id.tvIndicatorTitle)?.text = item.title
                findViewById<CardView>(R.id.cvColor)?.apply {
                    // The item's color is a colour resource id that is resolved against the row's
                    // context.
                    setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            (item as ChartIndicator.LinePeriodIndicator).color
                        )
                    )
                }
                // The picker is wired as in the default row, with changes reported by the item's
                // current index.
                findViewById<NumberPicker>(R.id.npIndicatorValue)?.apply {
                    setMin(item.minValue)
                    setMax(item.maxValue)
                    setValue(item.value)
                    setValueActionChangedListener { newValue, _ ->
                        onValueChanged?.invoke(newValue, items.indexOf(item))
                    }
                    invalidValueListener = {
                        setValue(item.minValue)
                    }
                    item.value = value
                }
            }
        }
    }
}
