/*
 * Lists the actions a chart indicator settings screen handles: idle and button events as
 * singletons, an initial ChartIndicator load, and per-row value or active-flag edits keyed by pos.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet

import id.co.brasaren.core.coin.model.chart.ChartIndicator

sealed class ChartIndicatorSettingAction {
    object Idle : ChartIndicatorSettingAction()
    object OnSubmitClicked : ChartIndicatorSettingAction()
    object OnResetClicked : ChartIndicatorSettingAction()
    object OnCloseClicked : ChartIndicatorSettingAction()
    data class InitPage(
        val initialData: ChartIndicator
    ) : ChartIndicatorSettingAction()

    data class OnValueUpdated(val value: Int, val pos: Int) : ChartIndicatorSettingAction()
    data class OnActivePeriodUpdated(val active: Boolean, val pos: Int) : ChartIndicatorSettingAction()
}
