package sen.com.coin.utils

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.LineDataSet
import id.co.brasaren.base.android.format
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import sen.com.coin.R

fun LineChart?.setupCoinLineChart() {
    // A null chart is skipped silently, so callers can pass a nullable view without checking it
    // first.
    this ?: return
    description.isEnabled = false
    setScaleEnabled(false)
    legend.isEnabled = false
    axisRight.isEnabled = false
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

/**
 * Same setup as setupCoinLineChart, except the right axis is enabled so its value labels are
 * drawn.
 */
fun LineChart?.setupCoinLineChartDetails() {
    this ?: return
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

fun LineDataSet?.setupCoinLineDataSet(
    context: Context,
    value: Double? = 0.0
) {
    this ?: return
    setDrawCircleHole(false)
    lineWidth = 1.7f
    // The circle and the line take the same color from value. With no value given, 0.0 is used.
    setCircleColor(ContextCompat.getColor(context, CoinUtils.getNumberColor(value)))
    color = ContextCompat.getColor(context, CoinUtils.getNumberColor(value))
    setCircleRadius(1.0f)
    setDrawValues(false)
    isHighlightEnabled = true
    setDrawHighlightIndicators(true)
    highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    highlightLineWidth = 1.0f
    // Dash of 10 followed by a gap of 5, starting at phase 0.
    enableDashedHighlightLine(10f, 5f, 0f)
    setDrawVerticalHighlightIndicator(true)
    setDrawHorizontalHighlightIndicator(false)
}

fun LineDataSet?.setupCoinLineDataSet(
    context: Context,
    value: String
) {
    this ?: return
    setDrawCircleHole(false)
    lineWidth = 1.7f
    setCircleColor(
        ContextCompat.getColor(
            context,
            BaseLayoutCoinUtils.getNumberColorV2(value)
        )
    )
    color = ContextCompat.getColor(
        context,
        BaseLayoutCoinUtils.getNumberColorV2(value)
    )
    setCircleRadius(1.0f)
    setDrawValues(false)
    isHighlightEnabled = true
    setDrawHighlightIndicators(true)
    highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    highlightLineWidth = 1.0f
    enableDashedHighlightLine(10f, 5f, 0f)
    setDrawVerticalHighlightIndicator(true)
    setDrawHorizontalHighlightIndicator(false)
}

fun CandleStickChart?.setupCoinCandlestickChart() {
    this ?: return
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

fun CandleDataSet?.setupCoinCandlestickDataSet(context: Context) {
    this ?: return
    setDrawIcons(false)
    setDrawValues(false)
    // The data is plotted against the left axis, whose labels are turned off in
    // setupCoinCandlestickChart.
    axisDependency = YAxis.AxisDependency.LEFT
    shadowWidth = 1.0f
    decreasingColor = ContextCompat.getColor(context, R.color.redPrimary)
    decreasingPaintStyle = Paint.Style.FILL
    increasingColor = ContextCompat.getColor(context, R.color.greenPrimary)
    increasingPaintStyle = Paint.Style.FILL
    // Shadows are drawn in the candle's own increasing, decreasing or neutral color.
    shadowColorSameAsCandle = true
    neutralColor = ContextCompat.getColor(context, R.color.greyPrimary)
    highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    highlightLineWidth = 1.0f
    enableDashedHighlightLine(10f, 5f, 0f)
    setDrawVerticalHighlightIndicator(true)
    setDrawHorizontalHighlightIndicator(false)
}

/**
 * Maps a letter grade to a score from 0.0 to 5.0 in half steps. A minus grade and the next grade's
 * plus share one score, so "A-" and "B+" are both 4.5. Matching is exact and case-sensitive, so
 * "a", "A+", an empty string or any other text gives 0.0.
 */
fun String.mapCoinRating(): Double {
    return when (this) {
        "A" -> 5.0
        "A-" -> 4.5
        "B+" -> 4.5
        "B" -> 4.0
        "B-" -> 3.5
        "C+" -> 3.5
        "C" -> 3.0
        "C-" -> 2.5
        "D+" -> 2.5
        "D" -> 2.0
        "D-" -> 1.5
        "E+" -> 1.5
        "E" -> 1.0
        "E-" -> 0.5
        else -> 0.0
    }
}

/**
 * Uses Double's default text form, so 1.5 gives "1.5 X", and 0.00001 gives "1.0E-5 X".
 */
fun Double.withAssetId(assetId: String): String {
    return "$this $assetId"
}

/**
 * Rounding and digits come from format(decimalPoint), not from Double's default text form.
 */
fun Double.withAssetId(assetId: String, decimalPoint: Int): String {
    return "${this.format(decimalPoint)} $assetId"
}
