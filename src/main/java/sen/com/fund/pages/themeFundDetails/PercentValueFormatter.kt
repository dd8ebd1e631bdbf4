package sen.com.fund.pages.themeFundDetails

import com.github.mikephil.charting.formatter.ValueFormatter
import id.co.brasaren.base.android.toPercent

/**
 * Chart labels go through the shared toPercent extension, with the Float widened to Double first.
 */
class PercentValueFormatter : ValueFormatter() {
    /**
     * Called when a value (from labels inside the chart) is formatted before being drawn.
     *
     * @param value              The value to be formatted.
     * @return The formatted label ready for being drawn.
     */
    override fun getFormattedValue(value: Float) = value.toDouble().toPercent(2,true)
}
