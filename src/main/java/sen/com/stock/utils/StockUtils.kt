/*
 * Maps order status codes, order sides and price moves to display labels and color resource IDs,
 * parses a stored chart-type choice, rounds prices up to tick steps, and configures chart views
 * and data sets. The StockUtils object holds stateless lookups and enums that callers use to pick
 * labels, colors and filter options. The top-level extension functions change chart and data-set
 * objects in place and do nothing on a null receiver. The two line-data-set helpers compare the
 * last price with an anchor to choose a color or ChartColorType, then pass it to a private setup
 * function; the V2 helper also installs a marker on the chart.
 */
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
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.customView.chart.BrasarenLineChart
import id.co.brasaren.base.layout.customView.chart.ChartColorType
import id.co.brasaren.core.stock.utils.StockUtils.TransactionType
import java.util.Calendar
import sen.com.stock.R
import sen.com.stock.view.CustomStockMarkerViewV2

object StockUtils {

    /**
     * DAY and SESSION are the only period codes with labels; null or any other string gives
     * "Unknown Period".
     */
    class StockPeriodType {
        companion object {
            val DAY = "day"
            val SESSION = "session"

            fun getPeriodName(period: String?): String {
                return when (period) {
                    DAY -> "Hari"
                    SESSION -> "Sesi"
                    else -> "Unknown Period"
                }
            }
        }
    }

    /**
     * A non-null statusDesc is returned unchanged and status is not looked at. Otherwise status
     * may be a one-character code or a name, for example "0" and "OPEN" both give "Open", or
     * "Finding Best Bid" when isForceSell is true. "N" and "R" have no name form, and an unmatched
     * or null status gives "Unknown Status".
     */
    fun getOrderStatus(status: String?, statusDesc: String? = null, isForceSell: Boolean = false): String {
        return statusDesc ?: when (status) {
            "1", "PARTIAL_MATCHED" -> "Partial Matched"
            "2", "MATCHED" -> "Matched"
            "0", "OPEN" -> if (isForceSell) "Finding Best Bid" else "Open"
            "5", "AMENDED" -> "Amended"
            "8", "REJECTED" -> "Rejected"
            "4", "WITHDRAW" -> "Withdrawn"
            "C", "CLOSED" -> "Closed"
            "S", "SENDING" -> "Sending"
            "N" -> "Need Approved"
            "R" -> "Crossed"
            else -> "Unknown Status"
        }
    }

    /**
     * All three conditions must hold: force sell, a sell side given as "2" or "SELL", and a status
     * given by name, so a status of "0" returns false even though it means open elsewhere in this
     * object.
     */
    fun isShowForceSellPriceRange(status: String, type: String, isForceSell: Boolean): Boolean {
        return isForceSell && (type == "2" || type == "SELL") && status in listOf(
            "SENDING",
            "OPEN",
            "REJECTED",
            "CLOSED"
        )
    }

    /**
     * Only the one-character codes "1" and "2" count, so a status passed by name, such as
     * "MATCHED", returns false.
     */
    fun isMatchedOrPartialMatched(status: String) = status in listOf("1", "2")

    /**
     * Accepts the same side codes as getMTAction, "1"/"BUY" and "2"/"SELL", but returns different
     * labels; null or any other side gives "Unknown Side".
     */
    fun getAction(side: String?): String {
        return when (side) {
            "1", "BUY" -> "BELI"
            "2", "SELL" -> "JUAL"
            else -> "Unknown Side"
        }
    }

    fun getMTAction(side: String?): String {
        return when (side) {
            "1", "BUY" -> "BUY"
            "2", "SELL" -> "SELL"
            else -> "Unknown Side"
        }
    }

    /**
     * Resolves the chosen resource through the context and returns a ready-to-use color int,
     * unlike the overload below.
     */
    fun getActionColor(context: Context, side: String?): Int {
        return when (side) {
            "SELL", "2" -> R.color.redPrimary
            "BUY", "1" -> R.color.bluePrimary
            else -> R.color.text_secondary
        }.let {
            ContextCompat.getColor(context, it)
        }
    }

    /**
     * Returns only the color resource ID, which the caller must resolve itself, and also treats
     * "EXERCISE" as a buy side.
     */
    fun getActionColor(side: String?): Int {
        return when (side) {
            "EXERCISE", "1", "BUY" -> R.color.bluePrimary
            "SELL", "2" -> R.color.redPrimary
            else -> R.color.text_secondary
        }
    }

    /**
     * Returns a resource ID chosen by sign: 2.5 gives green, -0.1 gives red, and both 0.0 and null
     * give the secondary text color.
     */
    fun getNumberColor(value: Double?): Int {
        return when {
            value == null -> R.color.text_secondary
            value > 0f -> R.color.greenPrimary
            value < 0f -> R.color.redPrimary
            else -> R.color.text_secondary
        }
    }

    /**
     * Same sign rules as getNumberColor, using the v3 market palette, with grey for null and zero.
     */
    fun getNumberColorV2(value: Double?): Int {
        return when {
            value == null -> R.color.v3_market_grey
            value > 0f -> R.color.v3_market_green
            value < 0f -> R.color.v3_market_red
            else -> R.color.v3_market_grey
        }
    }

    /**
     * Compares close with open: close 105 against open 100 gives green, and equal prices or a
     * missing value give the secondary text color.
     */
    fun getCandleStickColor(open: Double?, close: Double?): Int {
        return if (open != null && close != null) {
            when {
                close > open -> R.color.greenPrimary
                close < open -> R.color.redPrimary
                else -> R.color.text_secondary
            }
        } else {
            R.color.text_secondary
        }
    }

    /**
     * Returns a resource ID; null and any type other than BUY or SELL fall back to the secondary
     * text color.
     */
    fun getTransactionTypeColor(value: TransactionType?): Int {
        return when (value) {
            TransactionType.BUY -> R.color.greenPrimary
            TransactionType.SELL -> R.color.redPrimary
            else -> R.color.text_secondary
        }
    }

    /**
     * Same mapping as getTransactionTypeColor, using the v3 market palette.
     */
    fun getTransactionTypeColorV2(value: TransactionType?): Int {
        return when (value) {
            TransactionType.BUY -> R.color.v3_market_green
            TransactionType.SELL -> R.color.v3_market_red
            else -> R.color.v3_market_grey
        }
    }

    /**
     * Zero and null both give an empty string, so the result can be put before a number without
     * checking.
     */
    fun getSymbol(value: Double?): String {
        return when {
            value == null -> ""
            value > 0f -> "▴"
            value < 0f -> "▾"
            else -> ""
        }
    }

    /**
     * The input is read by Gson as a StockChartSetting constant. Empty input returns null at once,
     * and any exception thrown while parsing also ends as null.
     */
    fun getStockChartSetting(data: String): StockChartSetting? {
        if (data.isEmpty()) return null

        val gson = GsonUtils.gson
        return try {
            val listType = object : TypeToken<StockChartSetting>() {}.type
            gson.fromJson<StockChartSetting>(data, listType)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Rounds startNumber up to the next multiple of counterStep, for example 1203 with step 5
     * leaves remainder 3 and gives 1203 + (5 - 3) = 1205, while 1205 already divides evenly and
     * stays 1205. A counterStep of zero throws ArithmeticException at the % operation.
     */
    fun calculateValueToNearestTick(startNumber: Int, counterStep: Int): Double {
        val remaining = startNumber % counterStep
        val hasRemaining = !remaining.mod(counterStep).isNullOrZero()
        return if (hasRemaining) {
            (startNumber + (counterStep - remaining)).toDouble()
        } else {
            startNumber.toDouble()
        }
    }

    /**
     * Tick step by price band: below 200 is 1, 200 to 499 is 2, 500 to 1999 is 5, 2000 to 4999 is
     * 10, and 5000 or more is 25. For example, 1503 gets step 5, which calculateValueToNearestTick
     * turns into 1505.
     */
    fun getValueStep(amount: Double): Int {
        return when {
            amount < 200.0 -> 1
            amount < 500.0 -> 2
            amount < 2000.0 -> 5
            amount < 5000.0 -> 10
            else -> 25
        }
    }

    /**
     * Integer version with the same band limits as the Double overload above.
     */
    fun getValueStep(amount: Int): Int {
        return when {
            amount < 200 -> 1
            amount < 500 -> 2
            amount < 2000 -> 5
            amount < 5000 -> 10
            else -> 25
        }
    }

    enum class IndicatorType(val value: String, val title: String) {
        HOURLY(value = "HOURLY", title = "Hourly"),
        DAILY(value = "DAILY", title = "Daily"),
        WEEKLY(value = "WEEKLY", title = "Weekly"),
        MONTHLY(value = "MONTHLY", title = "Monthly"),
    }

    /**
     * value is the code form of each range and title is its short label.
     */
    enum class GraphType(val value: String, val title: String) {
        DAY(value = "DAY", title = "1D"),
        WK1(value = "WK1", title = "1W"),
        M1(value = "M1", title = "1M"),
        M3(value = "M3", title = "3M"),
        YR1(value = "YR1", title = "1Y"),
        YR5(value = "YR5", title = "5Y"),
        YR10(value = "YR10", title = "All");

        companion object {
            /**
             * Looks the constant up by ordinal, so pos must be in 0..6; any other index throws
             * ArrayIndexOutOfBoundsException.
             */
            fun getValue(pos: Int): String {
                return values()[pos].value
            }

            /**
             * Compares the constant name and returns null instead of throwing when no constant
             * matches.
             */
            fun valueOf(name: String): GraphType? {
                values().forEach {
                    if (it.name == name) {
                        return it
                    }
                }
                return null
            }
        }
    }

    /**
     * isShow is false only for CUSTOM.
     */
    enum class PeriodType(val value: String, val title: String, val isShow: Boolean) {
        ALL("ALL", "Semua", true),
        TODAY("TODAY", "Hari Ini", true),
        WEEKS("WEEKS", "Minggu Ini", true),
        MONTH("MONTH", "Bulan Ini", true),
        CUSTOM("CUSTOM", "Custom", false),
    }

    /**
     * Only the last six entries carry the one-character codes that getOrderStatus accepts, such as
     * OPEN with "0" and REJECTED with "8"; the name-only entries carry an empty status.
     */
    enum class StatusType(val value: String, val title: String, val status: String) {
        ALL("ALL", "Semua", ""),
        SENDING("SENDING", "Sending", ""),
        MATCHED("MATCHED", "Matched", ""),
        WITHDRAW("WITHDRAW", "Withdraw", ""),
        CLOSED("CLOSED", "Closed", ""),
        PARTIAL_MATCHED("PARTIAL_MATCHED", "Partial Matched", ""),
        OPEN("OPEN", "Open", "0"),
        AMENDED("AMENDED", "Amended", "5"),
        MATCH("MATCH", "Match", "2"),
        PARTIAL("PARTIAL", "Partial Match", "1"),
        REJECTED("REJECTED", "Rejected", "8"),
        WITHDRAWN("WITHDRAWN", "Withdrawn", "4"),
    }

    /**
     * value is the fraction that matches the percentage in title, from 0.25 up to 1.0.
     */
    enum class Percentage(val value: Double, val title: String) {
        QUARTER(value = 0.25, "25%"),
        HALF(value = 0.50, "50%"),
        TRI_QUARTER(value = 0.75, "75%"),
        FULL(value = 1.0, "100%"),
    }

    /**
     * QUARTERLY_ALL has the same title as QUARTERLY but its show flag is false.
     */
    enum class FinancialFilterType(val value: String, val title: String, val show: Boolean) {
        YEARLY("YEAR", "Tahunan", true),
        QUARTERLY("QRT", "Kuartalan", true),
        QUARTERLY_ALL("QRT_ALL", "Kuartalan", false),
    }

    /**
     * title and group are string resource IDs, and both constants share the same group and have no
     * icon.
     */
    enum class StockChartSetting(val title: Int, val group: Int, val icon: Int?) {
        CANDLESTICK(
            title = R.string.STOCK_CHART_SETTING_CANDLESTICK_CHART_TYPE,
            group = R.string.STOCK_CHART_SETTING_TYPE_TITLE,
            icon = null
        ),
        LINE_CHART(
            title = R.string.STOCK_CHART_SETTING_LINE_CHART_TYPE,
            group = R.string.STOCK_CHART_SETTING_TYPE_TITLE,
            icon = null
        ),
    }

    class FinancialFilter {
        companion object {
            /**
             * If the current year is Y, the array holds Y-1 down to Y-5, newest first.
             */
            fun getYearList(): Array<String> {
                val yearListSize = 5
                val yearList = Array(yearListSize) { "" }
                var currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Lists the previous years, starting from last year
                for (index in 0 until yearListSize) {
                    currentYear -= 1
                    yearList[index] = "$currentYear"
                }

                return yearList
            }

            /**
             * Five fixed labels, with the four quarter labels at indices 1 to 4.
             */
            fun getQuarterList(): Array<String> {
                return arrayOf("Semua", "Kuartal 1", "Kuartal 2", "Kuartal 3", "Kuartal 4")
            }
        }
    }
}
/**
 * Only the right axis is shown, with labels but without its line, zero line or grid, and the x
 * axis is hidden. Scaling is turned off before pinch zoom is turned on.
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

/**
 * Both y axes stay enabled and keep 35% space above and 30% below the data range, so the line
 * stays away from the top and bottom edges; the right axis draws no labels.
 */
fun BrasarenLineChart?.setupStockLineChartV2() {
    this?.run line@{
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

            // The true flag forces exactly six evenly spaced labels instead of letting the library
            // pick the count.
            setLabelCount(6, true)

        }

        setDrawMarkers(true)
        // Fixed pixel offsets replace the automatic ones, so axes and labels take up no room and
        // the line runs almost edge to edge.
        setViewPortOffsets(5F, 0F, 5F, 0F)
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)
        setDragEnabled(true)
        description.isEnabled = false
        legend.isEnabled = false
        setNoDataText(context.getString(R.string.THEME_FUND_DETAILS_SECTION_PERFORMANCE_CHART_NO_DATA))
        setNoDataTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        setGridBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setHighlightMarkerEnabled(true)
        setLowHighLabelEnabled(true)

    }
}

/**
 * With no anchor the line is blue. Otherwise lastPrice is compared with the anchor, for example
 * anchor 1000 and lastPrice 1050 give green. Leaving lastPrice at its 0.0 default with a positive
 * anchor gives red.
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
 * Only a last price below the anchor gives RedState; a null anchor, an equal price or a higher
 * price give BlueState. Each call installs a new marker on chartLine with the same color type as
 * the line.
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

/**
 * Line and circles share the chosen color, while the highlight is always a blue dashed vertical
 * line with no horizontal line.
 */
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
        enableDashedHighlightLine(10f, 5f, 0f)
        setDrawVerticalHighlightIndicator(true)
        setDrawHorizontalHighlightIndicator(false)
    }
}

/**
 * One resolved color is used for the line, circles, value text and highlight. The area under the
 * line is filled with the drawable belonging to the color type.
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

        fillDrawable = ContextCompat.getDrawable(context, colorType.fillDrawableId)

        setDrawFilled(true)
    }
}

/**
 * The left axis draws no labels, lines or grid and the x axis draws no labels. Only the right axis
 * keeps its labels, in the text color.
 */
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
 * Falling candles are filled red and rising ones filled green, and candles whose open equals close
 * use grey. Shadows take the candle color, and the highlight is a blue dashed vertical line only.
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
 * Adds a grey dashed limit line at the close price on the right axis. Each call adds another line
 * rather than moving an earlier one.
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
 * Same as setupClosePriceLine, but it also sets the right axis text color before adding the line.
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
