/*
 * Maps prices, changes, candle directions and transaction side codes to colour resources. It
 * groups the enums that pair backend strings with display titles, icons and resource ids. It also
 * supplies null-tolerant extension setups for the line and candlestick charts and their data sets,
 * and formats a rating letter or an amount with its asset id. Nothing holds state; each call
 * depends only on its arguments and the receiver.
 */
package sen.com.coin.utils

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.LineDataSet
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import sen.com.coin.R

object CoinUtils {
    const val DEFAULT_QUOTE_CURRENCY = "IDR"

    /**
     * Null, zero and NaN all fall to text_secondary, because NaN fails both comparisons; for
     * example, -0.3 gives redPrimary.
     */
    fun getNumberColor(value: Double?): Int {
        return value?.let {
            when {
                it > 0.0 -> R.color.greenPrimary
                it < 0.0 -> R.color.redPrimary
                else -> R.color.text_secondary
            }
        } ?: R.color.text_secondary
    }

    // Accepts both side codes ("1".."4") and side names
    fun getActionColor(side: String?): Int {
        // Codes "2", "3" and "4" match the side fields of SELL, SELL_STOP_LOSS and
        // SELL_TAKE_PROFIT in TransactionType, so code and name get the same colour. ALL's code
        // "0" and any unknown value fall to text_secondary.
        return when (side) {
            "1", TransactionType.BUY.value -> R.color.bluePrimary
            "2", "3", "4", TransactionType.SELL.value, TransactionType.SELL_STOP_LOSS.value -> R.color.redPrimary
            TransactionType.SELL_TAKE_PROFIT.value -> R.color.redPrimary
            "EXERCISE" -> R.color.bluePrimary
            else -> R.color.text_secondary
        }
    }

    /**
     * Colours by direction: open 100 and close 105 give greenPrimary, while open 105 and close 100
     * give redPrimary. Equal prices, or either one missing, give text_secondary.
     */
    fun getCandleStickColor(open: Double?, close: Double?): Int {
        if (open == null || close == null) return R.color.text_secondary
        return when {
            close > open -> {
                R.color.greenPrimary
            }
            close < open -> {
                R.color.redPrimary
            }
            else -> {
                R.color.text_secondary
            }
        }
    }

    /**
     * Returns null both for an empty string and for any exception Gson throws while parsing, so
     * callers only see a setting or null.
     */
    fun getCoinChartSetting(data: String): ChartSetting? {
        return if (data.isEmpty()) null else {
            try {
                GsonUtils.gson.fromJson<ChartSetting>(data, object : TypeToken<ChartSetting>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * keys and titles hold array resource ids, not strings, so they must be resolved through a
     * Context.
     */
    enum class TopUpGuide(val source: String, val type: String, val keys: Int, val titles: Int) {
        PERMATA("Permata", "VA", R.array.COIN_TOP_UP_GUIDE_PERMATA_KEYS, R.array.COIN_TOP_UP_GUIDE_PERMATA_TITLES),
        MANDIRI("Mandiri", "VA", R.array.COIN_TOP_UP_GUIDE_MANDIRI_KEYS, R.array.COIN_TOP_UP_GUIDE_MANDIRI_TITLES)
    }

    enum class CoinWatchListSort {
        NAME_ASC, NAME_DESC, PRICE_ASC, PRICE_DESC, PRICE_CHANGE_ASC, PRICE_CHANGE_DESC
    }

    enum class CoinCurrency(val title: String) {
        IDR("IDR"),
        USDT("USDT"),
        USDC("USDC")
    }

    enum class CoinWithdrawCoinStatus(val imgSrc: Int, val msgSrc: Int) {
        SUCCESS(R.drawable.img_withdraw_success, R.string.COIN_WITHDRAW_COIN_SUCCESS_MESSAGE),
        IN_PROGRESS(R.drawable.img_withdraw_in_progress, R.string.COIN_WITHDRAW_COIN_IN_PROGRESS_MESSAGE),
        FAILED(R.drawable.img_withdraw_failed, R.string.COIN_WITHDRAW_COIN_FAILED_MESSAGE)
    }

    enum class TransactionRelationType(val value: String) {
        STOP_LOSS("Stop Loss"), TAKE_PROFIT("Take Profit"), ORDER_PEMBELIAN("Order Pembelian")
    }

    /**
     * value is the status string, title is the label shown, and side is a code from "0" to "2".
     */
    enum class CoinOrderStatusType(val value: String, val title: String, val side: String) {
        ALL("ALL", "Semua", "0"),
        MATCHED("MATCHED", "Matched", "1"),
        CANCELED("CANCELED", "Canceled", "2")
    }

    /**
     * side codes run from "0" to "4" and are the same codes getActionColor accepts besides the
     * value names.
     */
    enum class TransactionType(val value: String, val title: String, val side: String) {
        ALL("ALL", "Semua", "0"),
        BUY("BUY", "Beli", "1"),
        SELL("SELL", "Jual", "2"),
        SELL_STOP_LOSS("SELL_STOP_LOSS", "Jual Stop Loss", "3"),
        SELL_TAKE_PROFIT("SELL_TAKE_PROFIT", "Jual Take Profit", "4"),
    }

    /**
     * CUSTOM is the only period with isShow set to false.
     */
    enum class PeriodType(val value: String, val title: String, val isShow: Boolean) {
        ALL("ALL", "Semua", true),
        TODAY("TODAY", "Hari Ini", true),
        WEEKS("WEEKS", "Minggu Ini", true),
        MONTH("MONTH", "Bulan Ini", true),
        CUSTOM("CUSTOM", "Custom", false)
    }


    /**
     * Each key joins a field with a direction; TOP_GAINERS and TOP_LOSERS differ only in asc
     * versus desc.
     */
    enum class CoinDiscoveryTrendingCategory(val title: String, val key: String) {
        TOP_VOLUME("Top Volume", "vol_desc"), TOP_GAINERS("Top Gainers", "price_change_desc"), TOP_LOSERS("Top Losers", "price_change_asc")
    }

    enum class GraphType(val value: String, val title: String) {
        H1("1h", "1H"), H24("24h", "24H"), W1("1w", "1W"), M1("1M", "1M"), M3("3M", "3M"), M6("6M", "6M");

        companion object {
            /**
             * pos indexes the declaration order, so 1 gives "24h". A pos outside 0 to 5 throws an
             * index-out-of-bounds exception.
             */
            fun getValue(pos: Int): String {
                return values()[pos].value
            }
        }
    }

    /**
     * title and group are string resource ids, and both types share the same group title; icon is
     * null for each entry.
     */
    enum class ChartSetting(val title: Int, val group: Int, val icon: Int?) {
        CANDLESTICK(R.string.CHART_SETTING_CANDLESTICK_CHART_TYPE, R.string.CHART_SETTING_TYPE_TITLE, null),
        LINE_CHART(R.string.CHART_SETTING_LINE_CHART_TYPE, R.string.CHART_SETTING_TYPE_TITLE, null),
    }

    enum class CryptoDepositStatus(val value: String, val title: Int, val icon: Int) {
        PENDING("PENDING", R.string.DEPOSITO_HISTORY_STATUS_PENDING, R.drawable.ic_transaction_status_pending),
        /**
         * The backend value COMPLETED is shown with the SUCCESS string and icon.
         */
        COMPLETED("COMPLETED", R.string.DEPOSITO_HISTORY_STATUS_SUCCESS, R.drawable.ic_transaction_status_success),
        FAILED("FAILED", R.string.DEPOSITO_HISTORY_STATUS_FAILED, R.drawable.ic_transaction_status_failed)
    }

    enum class CryptoDepositType(val value: String, val title: Int) {
        BUY_CRYPTO("BUY_CRYPTO", R.string.COIN_BUY_TYPE),
        CRYPTO_BUY_FEES("CRYPTO_BUY_FEES", R.string.COIN_BUY_FEE_TYPE),
        SELL_CRYPTO("SELL_CRYPTO", R.string.COIN_SELL_TYPE),
        CRYPTO_SELL_FEES("CRYPTO_SELL_FEES", R.string.COIN_SELL_FEE_TYPE),
        TOP_UP("TOP_UP", R.string.COIN_TOP_UP_TYPE),
        WITHDRAW("WITHDRAW", R.string.COIN_WITHDRAW_TYPE),
        WITHDRAW_FEE("WITHDRAW_FEE", R.string.COIN_WITHDRAW_FEE),
        INIT("INIT", R.string.COIN_INIT_TYPE),
    }

    enum class CoinWithdrawDepositStatusType(val title: String, val color: Int, val img: Int) {
        /**
         * ALL reuses the colour and icon of SUCCESS.
         */
        ALL("Semua", R.color.greenPrimary, R.drawable.ic_transaction_status_success),
        SUCCESS("Berhasil", R.color.greenPrimary, R.drawable.ic_transaction_status_success),
        FAILED("Gagal", R.color.redPrimary, R.drawable.ic_transaction_status_failed),
        IN_PROGRESS("Diproses", R.color.yellowPrimary, R.drawable.ic_transaction_status_pending)
    }

    enum class CoinWithdrawDepositPeriodType(val title: String) {
        ALL("Semua"),
        TODAY("Hari Ini"),
        THIS_WEEK("Minggu Ini"),
        THIS_MONTH("Bulan Ini"),
    }

    enum class CoinWithdrawDepositTrxType(val title: String) {
        ALL("Semua"),
        WITHDRAWAL("Penarikan"),
        DEPOSIT("Deposit")
    }
}

/**
 * A null receiver returns at once. Every axis, the legend and the description are off, so only the
 * line is drawn.
 */
fun LineChart?.setupCoinLineChart() {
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
 * This differs from setupCoinLineChart only in enabling the right axis, so price labels show
 * beside the line.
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

/**
 * The line and circle colour follow the sign of value through getNumberColor. The default 0.0, or
 * null, gives text_secondary.
 */
fun LineDataSet?.setupCoinLineDataSet(
    context: Context,
    value: Double? = 0.0
) {
    this ?: return
    setDrawCircleHole(false)
    lineWidth = 1.7f
    setCircleColor(ContextCompat.getColor(context, CoinUtils.getNumberColor(value)))
    color = ContextCompat.getColor(context, CoinUtils.getNumberColor(value))
    setCircleRadius(1.0f)
    setDrawValues(false)
    isHighlightEnabled = true
    setDrawHighlightIndicators(true)
    highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    highlightLineWidth = 1.0f
    // This draws a 10-pixel dash, then a 5-pixel gap, starting at phase 0, with only the vertical
    // highlight line shown.
    enableDashedHighlightLine(10f, 5f, 0f)
    setDrawVerticalHighlightIndicator(true)
    setDrawHorizontalHighlightIndicator(false)
}

/**
 * This is the same setup as the Double overload, except that both colours come from
 * BaseLayoutCoinUtils.getNumberColorV2 applied to the string.
 */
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

/**
 * Left-axis labels and the x-axis labels are hidden; the right axis keeps labels in the text
 * colour.
 */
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
    // Candles are plotted against the left axis, whose labels setupCoinCandlestickChart hides.
    axisDependency = YAxis.AxisDependency.LEFT
    shadowWidth = 1.0f
    decreasingColor = ContextCompat.getColor(context, R.color.redPrimary)
    decreasingPaintStyle = Paint.Style.FILL
    increasingColor = ContextCompat.getColor(context, R.color.greenPrimary)
    increasingPaintStyle = Paint.Style.FILL
    // Wicks take the body colour. Candles whose open equals their close use neutralColor
    // (greyPrimary), which is not the text_secondary that getCandleStickColor returns for that
    // case.
    shadowColorSameAsCandle = true
    neutralColor = ContextCompat.getColor(context, R.color.greyPrimary)
    highLightColor = ContextCompat.getColor(context, R.color.bluePrimary)
    highlightLineWidth = 1.0f
    enableDashedHighlightLine(10f, 5f, 0f)
    setDrawVerticalHighlightIndicator(true)
    setDrawHorizontalHighlightIndicator(false)
}

/**
 * A letter is worth a whole step and a minus sign removes half, so "A-" and "B+" both give 4.5.
 * Any other string, lowercase included, gives 0.0.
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

fun Double.withAssetId(assetId: String): String {
    // This relies on Double.toString, so 1.5 with "BTC" gives "1.5 BTC", but very small or very
    // large amounts come out in exponent form, such as "1.0E-5".
    return "$this $assetId"
}

/**
 * The number of decimals is passed to the format extension before the asset id is appended after a
 * space.
 */
fun Double.withAssetId(assetId: String, decimalPoint: Int): String {
    return "${this.format(decimalPoint)} $assetId"
}
