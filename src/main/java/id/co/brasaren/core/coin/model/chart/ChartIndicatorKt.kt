/*
 * Builds the default indicator sets for a coin chart: main overlays MA, EMA and BOLL, and sub
 * panels RSI, MACD and KDJ. Each call creates fresh objects, so callers can edit values without
 * changing a later default set. Every item starts with value equal to defaultValue, so a freshly
 * built ChartIndicator reports isDefaultValue true. Ids are unique across both lists, one
 * hundred-block per indicator (100s for MA up to 600s for KDJ), and isSameValue matches items on
 * these ids.
 */
@file:JvmName("ChartIndicatorKt")

package id.co.brasaren.core.coin.model.chart

import id.co.brasaren.core.coin.R
import id.co.brasaren.core.coin.model.chart.ChartIndicator.IndicatorItem
import id.co.brasaren.core.coin.model.chart.ChartIndicator.KeyValueIndicator
import id.co.brasaren.core.coin.model.chart.ChartIndicator.LinePeriodIndicator

fun generateCoinChartMainIndicator(): List<ChartIndicator> {
    val indicator = mutableListOf<ChartIndicator>()

    indicator.add(
        ChartIndicator(
            name = "MA",
            desc = "Moving Average",
            indicator = mutableListOf<IndicatorItem>().apply {
                // Three MA lines of 10, 30 and 100 periods each get their own color, with active
                // true and bounds of 1 to 999 by default.
                add(LinePeriodIndicator(100, "MA", 10, 10, color = R.color.v3_interactive_default))
                add(LinePeriodIndicator(101, "MA", 30, 30, color = R.color.v3_status_warning))
                add(LinePeriodIndicator(102, "MA", 100, 100, color = R.color.v3_purple_3))
            }
        )
    )

    indicator.add(
        ChartIndicator(
            name = "EMA",
            desc = "Exponential Moving Average",
            indicator = mutableListOf<IndicatorItem>().apply {
                add(LinePeriodIndicator(201, "EMA", 10, 10, color = R.color.v3_interactive_default))
                add(LinePeriodIndicator(202, "EMA", 30, 30, color = R.color.v3_status_warning))
                add(LinePeriodIndicator(203, "EMA", 100, 100, color = R.color.v3_purple_3))
            }
        )
    )

    indicator.add(
        ChartIndicator(
            name = "BOLL",
            desc = "Bollinger Bands",
            indicator = mutableListOf<IndicatorItem>().apply {
                // Bollinger uses period 21 and bandwidth 2. Only bandwidth passes maxValue 10, so
                // its range is 1 to 10, while the period keeps 1 to 999.
                add(KeyValueIndicator(301, "Calculating Period", 21, 21, keyLabel = "calcPeriod"))
                add(KeyValueIndicator(302, "Bandwidth", 2, 2, 10, keyLabel = "bandwidth"))
            }
        )
    )

    return indicator
}

fun generateCoinChartSubIndicator(): List<ChartIndicator> {
    val indicator = mutableListOf<ChartIndicator>()

    indicator.add(
        ChartIndicator(
            "RSI",
            "Relative Strength Index",
            indicator = mutableListOf<IndicatorItem>().apply {
                // RSI lines use periods 6, 12 and 24, with the same three colors as MA and EMA.
                add(LinePeriodIndicator(401, "RSI", 6, 6, color = R.color.v3_interactive_default))
                add(LinePeriodIndicator(402, "RSI", 12, 12, color = R.color.v3_status_warning))
                add(LinePeriodIndicator(403, "RSI", 24, 24, color = R.color.v3_purple_3))
            }
        )
    )

    indicator.add(
        ChartIndicator(
            "MACD",
            "Moving Average Convergence Divergence",
            indicator = mutableListOf<IndicatorItem>().apply {
                // MACD defaults to 12, 26 and 6. keyLabel names each parameter; KDJ reuses
                // calcPeriod as BOLL does, so labels repeat across indicators while ids stay
                // distinct.
                add(KeyValueIndicator(501, "Short Period", 12, 12, keyLabel = "shortPeriod"))
                add(KeyValueIndicator(502, "Long Period", 26, 26, keyLabel = "longPeriod"))
                add(KeyValueIndicator(503, "EMA Period", 6, 6, keyLabel = "emaPeriod"))
            }
        )
    )

    indicator.add(
        ChartIndicator(
            "KDJ",
            "KDJ Indicator",
            indicator = mutableListOf<IndicatorItem>().apply {
                add(KeyValueIndicator(601, "Calculating Period", 9, 9, keyLabel = "calcPeriod"))
                add(KeyValueIndicator(602, "MA Period 1", 3, 3, keyLabel = "ma1"))
                add(KeyValueIndicator(603, "MA Period 2", 3, 3, keyLabel = "ma2"))
            }
        )
    )

    return indicator
}
