/*
 * Extension helpers that give a fixed look to a BrasarenLineChart, a LineDataSet and a close-price
 * limit line. Each helper takes a nullable receiver and does nothing when it is null. A caller
 * styles the chart with one of the two setup functions. It then styles each data set with
 * setupLineDataSet, which also attaches the marker to the chart, and may add a close line on the
 * right axis. The two chart setups share axis padding, offsets and touch settings, and differ only
 * in the x axis and the y-axis format.
 */
package id.co.brasaren.base.layout.customView.chart

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineDataSet
import id.co.brasaren.base.layout.R

/**
 * Shows four evenly spaced x-axis labels at the bottom and turns on the renderer's highlight
 * marker and low/high labels. It leaves the y-axis format as the renderer already holds it.
 */
fun BrasarenLineChart?.setupLineChartGraphIHSG() {
    this?.let {
        it.axisRight.apply {
            this.isEnabled = true
            this.setDrawLabels(false)
            this.setDrawAxisLine(false)
            this.setDrawZeroLine(false)
            this.setDrawGridLines(false)
            this.setTextColor(ContextCompat.getColor(it.context, R.color.text))
            // spaceTop and spaceBottom are percentages of the axis range. For example, with values
            // from 100 to 200 the axis reaches 235 at the top and 70 at the bottom, leaving room
            // around the line.
            this.spaceTop = 35f
            this.spaceBottom = 30f
        }

        it.axisLeft.apply {
            this.isEnabled = true
            this.setDrawAxisLine(false)
            this.setDrawZeroLine(false)
            this.setDrawGridLines(false)
            this.setDrawGridLinesBehindData(false)
            this.spaceTop = 35f
            this.spaceBottom = 30f
        }

        it.xAxis.apply {
            this.isEnabled = true
            this.setDrawLabels(true)
            this.setDrawAxisLine(false)
            this.setDrawGridLines(false)
            this.position = XAxis.XAxisPosition.BOTTOM
            this.setTextColor(ContextCompat.getColor(it.context, R.color.v3_text_subdued))
            this.typeface = ResourcesCompat.getFont(it.context, R.font.lato_regular)
            this.setTextSize(10f)
            this.setAvoidFirstLastClipping(true)
            // Forcing the count puts exactly four labels, spread evenly from the first to the last
            // x value, instead of letting the axis choose rounded steps. Avoiding first/last
            // clipping keeps the edge labels inside the view.
            this.setLabelCount(4, true)
        }

        it.setDrawMarkers(true)
        // Fixed offsets turn off the chart's automatic offset calculation, so the plot area no
        // longer shrinks to fit axis labels or the legend.
        it.setViewPortOffsets(5f, 0f, 5f, 55f)
        // With zoom off, the chart stays fully zoomed out, so a drag has nothing to pan.
        it.setScaleEnabled(false)
        it.setDoubleTapToZoomEnabled(false)
        it.setDragEnabled(true)
        it.description.isEnabled = false
        it.legend.isEnabled = false
        it.setNoDataText(it.context.getString(R.string.ERROR_NO_DATA_FOUND))
        it.setNoDataTextColor(ContextCompat.getColor(it.context, R.color.colorPrimary))
        it.setGridBackgroundColor(
            ContextCompat.getColor(it.context, R.color.v3_background_primary)
        )
        it.setHighlightMarkerEnabled(true)
        it.setLowHighLabelEnabled(true)
    }
}

/**
 * Uses the same layout as setupLineChartGraphIHSG, except that the x axis is hidden completely and
 * the y axis switches to the PERCENTAGE format.
 */
fun BrasarenLineChart?.setupLineChartGraphBond() {
    this?.let {
        it.axisRight.apply {
            this.isEnabled = true
            this.setDrawLabels(false)
            this.setDrawAxisLine(false)
            this.setDrawZeroLine(false)
            this.setDrawGridLines(false)
            this.setTextColor(ContextCompat.getColor(it.context, R.color.text))
            this.spaceTop = 35f
            this.spaceBottom = 30f
        }

        it.axisLeft.apply {
            this.isEnabled = true
            this.setDrawAxisLine(false)
            this.setDrawZeroLine(false)
            this.setDrawGridLines(false)
            this.setDrawGridLinesBehindData(false)
            this.spaceTop = 35f
            this.spaceBottom = 30f
        }

        it.xAxis.apply {
            this.isEnabled = false
            this.setDrawLabels(false)
            this.setDrawAxisLine(false)
            this.setDrawGridLines(false)
        }

        it.setDrawMarkers(true)
        it.setViewPortOffsets(5f, 0f, 5f, 55f)
        it.setScaleEnabled(false)
        it.setDoubleTapToZoomEnabled(false)
        it.setDragEnabled(true)
        it.description.isEnabled = false
        it.legend.isEnabled = false
        it.setNoDataText(it.context.getString(R.string.ERROR_NO_DATA_FOUND))
        it.setNoDataTextColor(ContextCompat.getColor(it.context, R.color.colorPrimary))
        it.setGridBackgroundColor(ContextCompat.getColor(it.context, R.color.v3_background_primary))
        it.setHighlightMarkerEnabled(true)
        it.setLowHighLabelEnabled(true)
        it.setYAxisFormat(CustomLineChartRenderer.FormatYAxis.PERCENTAGE)
    }
}

fun LineDataSet?.setupLineDataSet(
    context: Context,
    chartLine: BrasarenLineChart,
    marker: IMarker,
    colorType: ChartColorType
) {
    // A null data set returns before the marker is set, so the chart keeps whatever marker it
    // already had.
    if (this == null) return
    chartLine.marker = marker
    setupDataSet(
        context,
        this,
        colorType
    )
}

private fun setupDataSet(
    context: Context,
    line: LineDataSet?,
    colorType: ChartColorType
) {
    line?.apply {
        val color = ContextCompat.getColor(context, colorType.colorId)

        this.setDrawCircleHole(true)
        this.circleHoleRadius = 2F
        // Circles are switched off, so the hole, radius and circle colour set here take effect
        // only if circles are turned on again later.
        this.setDrawCircles(false)
        this.lineWidth = 2f
        this.setCircleColor(color)
        this.color = color
        this.circleRadius = 4f
        this.setDrawValues(true)
        this.valueTextColor = color
        this.valueTypeface = ResourcesCompat.getFont(context, R.font.lato_bold)
        this.valueTextSize = 10f
        this.isHighlightEnabled = true
        this.setDrawHighlightIndicators(true)
        // Highlights are drawn as a vertical line only, in the same colour as the data line.
        this.highLightColor = color
        this.highlightLineWidth = 1f
        this.setDrawHighlightIndicators(true)
        this.setDrawVerticalHighlightIndicator(true)
        this.setDrawHorizontalHighlightIndicator(false)

        // The theme's gradient drawable fills the area under the line.
        this.fillDrawable = ContextCompat.getDrawable(context, colorType.fillDrawableId)
        this.setDrawFilled(true)
    }
}

/**
 * Draws a dashed horizontal line at the close value, on the right axis's scale. Each call adds a
 * new LimitLine and removes none, so calling it twice draws two lines. close is narrowed to Float
 * before use.
 */
fun BarLineChartBase<*>?.setupClosePriceLineIHSG(close: Double) {
    this?.let { chart ->
        chart.axisRight?.textColor = ContextCompat.getColor(
            chart.context,
            R.color.text
        )

        chart.axisRight?.let {
            val limit = LimitLine(close.toFloat())
            limit.lineColor = ContextCompat.getColor(chart.context, R.color.greyPrimaryDark)
            limit.enableDashedLine(10f, 10f, 0f)
            it.addLimitLine(limit)
        }
    }
}
