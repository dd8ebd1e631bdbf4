/*
 * Has the same four-resource theme shape as ChartColorType, but with only a high and a low state.
 * HighState holds the same resources as ChartColorType.GreenState, and LowState holds those of
 * RedState. setupLineDataSet takes ChartColorType, not this type.
 */
package id.co.brasaren.base.layout.customView.chart

import id.co.brasaren.base.layout.R

sealed class CustomChartColorType(
    val colorId: Int,
    val fillDrawableId: Int,
    val bgTooltipId: Int,
    val textTooltipColorId: Int
) {
    object HighState : CustomChartColorType(
        R.color.v3_market_green,
        R.drawable.chart_gradient_green_houdini,
        R.drawable.bg_green_tooltip_chart_houdini,
        R.color.v3_market_green
    )

    object LowState : CustomChartColorType(
        R.color.v3_market_red,
        R.drawable.chart_gradient_red_houdini,
        R.drawable.bg_red_tooltip_chart_houdini,
        R.color.v3_market_red
    )
}
