package sen.com.stock.utils

import android.content.Context
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.LineDataSet

import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart
import id.co.brasaren.base.layout.customView.chart.ChartColorType

import sen.com.stock.R
import sen.com.stock.view.CustomStockMarkerViewV2

/**
 * Does nothing when the chart is null. Only the right axis shows labels; the left axis and the x
 * axis are hidden.
 */
fun LineChart?.setupStockLineChart() {
    this?.run line@{
        description.isEnabled = false
        setScaleEnabled(false)
        legend.isEnabled = false
        axisRight.isEnabled = true
        axisLeft.isEnabled = false
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawZeroLine(false)
        axisRight.setDrawGridLines(false)
        axisRight.textColor = ContextCompat.getColor(context, R.color.text)
        xAxis.isEnabled = false
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(false)
        axisLeft.setDrawGridLinesBehindData(false)
        setPinchZoom(true)
        setNoDataText(context.getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}

fun BrasarenLineChart?.setupStockLineChartV2() {
    this?.run line@{
        // Both axes get the same 35% top and 30% bottom padding, so their ranges stay matched and
        // the line never touches the top or bottom edge.
        axisRight.run right@{
            isEnabled = true
            setDrawLabels(false)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(context, R.color.text)
            spaceTop = 35F
            spaceBottom = 30F
        }
        axisLeft.run left@{
            isEnabled = true
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawGridLines(false)
            setDrawGridLinesBehindData(false)
            spaceTop = 35F
            spaceBottom = 30F
        }
        xAxis.run {
            isEnabled = false
            setDrawAxisLine(false)
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM

            setDrawGridBackground(false)
            setAvoidFirstLastClipping(true)

            setLabelCount(6, true)

        }

        setDrawMarkers(true)
        // Fixed offsets turn off the library's automatic offset calculation. The plot then runs
        // edge to edge vertically, with 5 on each side.
        setViewPortOffsets(5F, 0F, 5F, 0F)
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setDragEnabled(true)
        description.isEnabled = false
        legend.isEnabled = false
        setNoDataText(context.getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))
        isHighlightMarkerEnabled = true
        isLowHighLabelEnabled = true

    }
}

/**
 * Green when the last price is above the anchor, red when below. Blue when they are equal or there
 * is no anchor. With anchor 100, a lastPrice of 105 gives green and 95 gives red. lastPrice
 * defaults to 0.0, so passing only an anchor above zero gives red.
 */
fun LineDataSet?.setupStockLineDataSet(context: Context, anchor: Double? = null, lastPrice: Double = 0.0) {
    this?.also { data ->
        val colorRes = when {
            anchor == null -> R.color.bluePrimary
            lastPrice > anchor -> R.color.greenPrimary
            lastPrice < anchor -> R.color.redPrimary
            else -> R.color.bluePrimary
        }
        setupDataSet(context, data, colorRes)
    }
}

/**
 * Unlike the V1 function, a price above the anchor stays blue. Only a price below the anchor turns
 * red. Each call replaces the chart's marker so it matches the chosen colour state.
 */
fun LineDataSet?.setupStockLineDataSetV2(
    context: Context,
    chartLine: BrasarenLineChart,
    anchor: Double?,
    lastPrice: Double
) {
    this?.also { data ->
        val type: ChartColorType = when {
            anchor == null -> ChartColorType.BlueState
            lastPrice > anchor -> ChartColorType.BlueState
            lastPrice < anchor -> ChartColorType.RedState
            else -> ChartColorType.BlueState
        }
        chartLine.marker = CustomStockMarkerViewV2(context, type)
        setupDataSetV2(context, data, type)
    }
}

private fun setupDataSet(context: Context, line: LineDataSet?, colorRes: Int) {
    line?.apply {
        setDrawCircleHole(false)
        lineWidth = 1.7f
        setCircleColor(ContextCompat.getColor(context, colorRes))
        color = ContextCompat.getColor(context, colorRes)
        circleRadius = 1f
        setDrawValues(false)
        isHighlightEnabled = true
        setDrawHighlightIndicators(true)
        highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
        highlightLineWidth = 1f
        // Dash pattern is 10 on, 5 off, starting at phase 0.
        enableDashedHighlightLine(10f, 5f, 0f)
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)
    }
}

/**
 * Line, circles, value labels and highlight all take the one colour from colorType.
 */
private fun setupDataSetV2(context: Context, line: LineDataSet?, colorType: ChartColorType) {
    line?.apply {
        val color = ContextCompat.getColor(context, colorType.colorId)
        setDrawCircleHole(true)
        circleHoleRadius = 2f
        setDrawCircles(false)
        lineWidth = 2f
        setCircleColor(color)
        setColor(color)
        circleRadius = 4f
        setDrawValues(true)
        valueTextColor = color
        valueTypeface = ResourcesCompat.getFont(context, R.font.lato_bold)
        valueTextSize = 10f
        isHighlightEnabled = true
        setDrawHighlightIndicators(true)
        highLightColor = color
        highlightLineWidth = 1f

        setDrawHighlightIndicators(true)
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)

        // The fill drawable only shows because filling is switched on below.
        fillDrawable = ContextCompat.getDrawable(context, colorType.fillDrawableId)

        setDrawFilled(true)
    }
}

fun CandleStickChart?.setupStockCandlestickChart() {
    this?.run {
        description.isEnabled = false
        setDrawGridBackground(false)

        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawGridLinesBehindData(false)

        axisRight.textColor = ContextCompat.getColor(context, R.color.text)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawZeroLine(false)
        axisRight.setDrawGridLines(false)

        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawLabels(false)

        legend.isEnabled = false

        setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}

/**
 * Candles are plotted against the left axis, whose labels are hidden by
 * setupStockCandlestickChart.
 */
fun CandleDataSet?.setupStockCandlestickDataSet(context: Context) {
    this?.also { data ->
        data.setDrawIcons(false)
        data.setDrawValues(false)
        data.axisDependency = YAxis.AxisDependency.LEFT
        data.shadowWidth = 1f

        data.decreasingColor = ContextCompat.getColor(context, R.color.redPrimary)
        data.decreasingPaintStyle = Paint.Style.FILL
        data.increasingColor = ContextCompat.getColor(context, R.color.greenPrimary)
        data.increasingPaintStyle = Paint.Style.FILL

        // Wicks are drawn in the candle's own up, down or neutral colour.
        data.shadowColorSameAsCandle = true

        data.neutralColor = ContextCompat.getColor(context, R.color.greyPrimary)
        data.highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
        data.highlightLineWidth = 1f
        data.enableDashedHighlightLine(10f, 5f, 0f)

        data.setDrawVerticalHighlightIndicator(true)
        data.setDrawHorizontalHighlightIndicator(false)
    }
}

/**
 * Each call adds another dashed limit line. Earlier lines are never removed, so calling this again
 * on the same chart stacks lines. The close price is narrowed to Float, so very precise prices may
 * shift slightly.
 */
fun BarLineChartBase<*>?.setupClosePriceLine(close: Double) {
    this?.let { lineChart ->
        lineChart.axisRight?.let {
            val line = LimitLine(close.toFloat())
            line.lineColor = ContextCompat.getColor(lineChart.context, R.color.greyPrimaryDark)
            line.enableDashedLine(10f, 10f, 0f)
            it.addLimitLine(line)
        }
    }
}

/**
 * Same as setupClosePriceLine, but also resets the right axis label colour.
 */
fun BarLineChartBase<*>?.setupClosePriceLineV2(close: Double) {
    this?.let { lineChart ->

        lineChart.axisRight?.textColor = ContextCompat.getColor(lineChart.context, R.color.text)

        lineChart.axisRight?.let {
            val line = LimitLine(close.toFloat())
            line.lineColor = ContextCompat.getColor(lineChart.context, R.color.greyPrimaryDark)
            line.enableDashedLine(10f, 10f, 0f)
            it.addLimitLine(line)
        }

    }
}
