/*
 * Groups saved chart indicator settings under one name; the indicator list can be replaced after
 * creation.
 */
package id.co.brasaren.core.coin.model.chart

data class ChartIndicatorSaved(
    val name: String,
    var indicator : List<IndicatorSaved>
) {
    data class IndicatorSaved(
        val id:Int,
        val value:Int?,
        val keyLabel : String? = null,
        val active: Boolean? = null

    )
}
