/*
 * Inputs the chart indicator settings screen can receive: an idle placeholder, a first-load
 * trigger, and a tap on or an update to one indicator.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import id.co.brasaren.core.coin.model.chart.ChartIndicator

sealed class CoinChartIndicatorSettingAction {

    object Idle : CoinChartIndicatorSettingAction()
    object FirstLoad : CoinChartIndicatorSettingAction()
    data class OnIndicatorClicked(val item: ChartIndicator) : CoinChartIndicatorSettingAction()
    data class OnIndicatorUpdated(val data: ChartIndicator) : CoinChartIndicatorSettingAction()

}
