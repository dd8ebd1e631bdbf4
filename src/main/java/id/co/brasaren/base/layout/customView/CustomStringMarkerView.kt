/*
 * Chart marker that shows the highlighted entry's y value, placed centered above the touched
 * point.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.layout.R

class CustomStringMarkerView(
    context: Context,
): MarkerView(context, R.layout.cell_chart_string_marker) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Bar entries go through formatKMBT and any other entry through toPercent, both with the
        // argument 2.
        tvContent.text = if (e is BarEntry) {
            e.y.toDouble().formatKMBT(2)
        } else {
            toPercent((e.y), 2)
        }
        // Called after setting the text so the base class measures the marker with its new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts left by half the width and up by the full height; width 120 and height 60 give
        // (-60, -60). Width is halved in integer math, so 121 also gives -60.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
