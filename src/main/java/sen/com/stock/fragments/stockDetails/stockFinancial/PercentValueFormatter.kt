/*
 * Formats chart values as percent strings by passing each float to toPercent with an argument of
 * 2.
 */
package sen.com.stock.fragments.stockDetails.stockFinancial

import com.github.mikephil.charting.formatter.ValueFormatter

import id.co.brasaren.base.android.toPercent

class PercentValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toPercent(2)
    }
}
