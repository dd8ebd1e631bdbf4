/*
 * States the indicator settings screen renders: idle, the main and sub indicator lists each in its
 * own Resource, a request to show one indicator's settings, and an indicator update.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.model.chart.ChartIndicator

sealed class CoinChartIndicatorSettingState {

    object Idle : CoinChartIndicatorSettingState()

    data class ResourceState(
        val mainIndicator: Resource<List<ChartIndicator>>,
        val subIndicator: Resource<List<ChartIndicator>>,
    ) : CoinChartIndicatorSettingState()

    data class ShowIndicatorSettingBOS(val indicator: ChartIndicator) : CoinChartIndicatorSettingState()


    data class UpdateIndicator(val indicator: ChartIndicator) : CoinChartIndicatorSettingState()

}
