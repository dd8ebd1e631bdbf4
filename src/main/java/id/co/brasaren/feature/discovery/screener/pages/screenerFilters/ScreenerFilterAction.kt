/*
 * Declares the closed set of actions for the screener filter screen. Actions without arguments are
 * singleton objects, and actions that carry data are data classes, so a when over them can be
 * exhaustive.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters

import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.IndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload

sealed class ScreenerFilterAction {

    internal object Idle : ScreenerFilterAction()

    data class PageLoadAction(
        val mode: ScreenerFiltersIndicatorViewModel.Mode,
        val payload: ScreenerFilterIndicatorPayload?,
    ) : ScreenerFilterAction()

    internal object RefreshScreenerFilterAction : ScreenerFilterAction()

    internal object PreviewScreenerFilterAction : ScreenerFilterAction()

    internal object SaveScreenerFilterAction : ScreenerFilterAction()

    internal object BackPressedScreenerFilterAction : ScreenerFilterAction()

    data class SaveScreenerWithNameAction(val nameScreener: String) : ScreenerFilterAction()

    /**
     * Star projections let this one action carry an indicator section with any type arguments.
     */
    data class ChangeSectionDataScreenerFilterAction(
        val isNotChanged: Boolean,
        val section: IndicatorSection<*, *>,
    ) : ScreenerFilterAction()
}
