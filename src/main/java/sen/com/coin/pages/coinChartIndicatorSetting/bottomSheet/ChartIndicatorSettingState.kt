/*
 * The states the indicator settings sheet moves through, three of them carrying the ChartIndicator
 * being set up, updated or submitted.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet

import id.co.brasaren.core.coin.model.chart.ChartIndicator

sealed class ChartIndicatorSettingState {

    object Idle : ChartIndicatorSettingState()
    data class SetupPage(val data: ChartIndicator) : ChartIndicatorSettingState()
    data class UpdatePage(val data: ChartIndicator) : ChartIndicatorSettingState()
    data class SubmitIndicators(val data: ChartIndicator) : ChartIndicatorSettingState()
    /**
     * isFormUpdated tells the view whether edits differ from the initial values.
     */
    data class ShowCloseConfirmation(val isFormUpdated: Boolean) : ChartIndicatorSettingState()
}
