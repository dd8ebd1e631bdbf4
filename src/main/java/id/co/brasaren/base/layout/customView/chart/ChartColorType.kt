/*
 * Groups the four resource IDs for one chart colour theme: line colour, gradient fill, tooltip
 * background and tooltip text colour. setupDataSet reads colorId and fillDrawableId.
 */
package id.co.brasaren.base.layout.customView.chart

import id.co.brasaren.base.layout.R

sealed class ChartColorType(
    val colorId: Int,
    val fillDrawableId: Int,
    val bgTooltipId: Int,
    val textTooltipColorId: Int
) {
    /**
     * Unlike the other two states, this one uses a gray tooltip background and tertiary text
     * colour rather than its own line colour.
     */
    object BlueState : ChartColorType(
        R.color.v3_decorative_blue,
        R.drawable.chart_gradient_blue,
        R.drawable.bg_gray_tooltip_chart_houdini,
        R.color.v3_text_tertiary
    )

    object RedState : ChartColorType(
        R.color.v3_market_red,
        R.drawable.chart_gradient_red_houdini,
        R.drawable.bg_red_tooltip_chart_houdini,
        R.color.v3_market_red
    )

    object GreenState : ChartColorType(
        R.color.v3_market_green,
        R.drawable.chart_gradient_green_houdini,
        R.drawable.bg_green_tooltip_chart_houdini,
        R.color.v3_market_green
    )
}
