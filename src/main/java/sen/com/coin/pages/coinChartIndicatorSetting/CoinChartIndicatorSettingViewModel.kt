/*
 * Drives the chart indicator settings screen: processEvent routes each UI action to a handler, and
 * every handler reports its outcome by writing a new value into one state flow that is exposed
 * read-only as state. FirstLoad builds fresh default main and sub indicator lists, applies the
 * saved settings from the coin data manager onto them, and records each matched indicator in the
 * shared indicators list. Later updates replace or append entries in that same list and then
 * persist the whole list, so an update that arrives before FirstLoad has filled it saves only the
 * edited indicators. Analytics are sent on page view and on indicator click.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import id.co.brasaren.core.coin.model.chart.generateCoinChartMainIndicator
import id.co.brasaren.core.coin.model.chart.generateCoinChartSubIndicator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class CoinChartIndicatorSettingViewModel @AssistedInject constructor(
    val coinDataManager: CoinDataManager,
    val coinAnalyticsManager: AnalyticsCoinManager
): AbstractViewModel<CoinChartIndicatorSettingAction>() {

    @AssistedFactory
    interface FactoryImpl : Factory<CoinChartIndicatorSettingViewModel>

    /**
     * Starts as Idle; every handler assigns a whole new state object, so the latest assignment
     * wins.
     */
    private val mutableState = MutableStateFlow<CoinChartIndicatorSettingState>(
        CoinChartIndicatorSettingState.Idle
    )
    /**
     * Indicators treated as saved, matched by name; filled by fetchIndicator, edited by
     * handleUpdatedIndicator, and always persisted as a whole list.
     */
    val indicators = mutableListOf<ChartIndicator>()

    val state: StateFlow<CoinChartIndicatorSettingState> get() = mutableState.asStateFlow()

    override fun processEvent(action: CoinChartIndicatorSettingAction) {
        when(action) {
            is CoinChartIndicatorSettingAction.Idle -> {
                // A StateFlow drops a value equal to its current one, so resetting to Idle lets
                // the same one-shot state, such as a repeated ShowIndicatorSettingBOS for one
                // item, be emitted again.
                mutableState.value = CoinChartIndicatorSettingState.Idle
            }
            is CoinChartIndicatorSettingAction.FirstLoad -> {
                fetchIndicator()
            }
            is CoinChartIndicatorSettingAction.OnIndicatorClicked -> {
                handleOnIndicatorClicked(action.item)
            }
            is CoinChartIndicatorSettingAction.OnIndicatorUpdated -> {
                handleUpdatedIndicator(action.data)
            }
        }
    }

    /**
     * The analytics event carries the indicator's name and is sent before the state asks the view
     * to show that indicator's settings.
     */
    private fun handleOnIndicatorClicked(item: ChartIndicator) {
        coinAnalyticsManager.sendClickIndicatorSetting(item.name)
        mutableState.value = CoinChartIndicatorSettingState.ShowIndicatorSettingBOS(item)
    }

    /**
     * Replaces by name or appends: with stored [A, B], an update for B gives [A, B'], while one
     * for C gives [A, B, C].
     */
    private fun handleUpdatedIndicator(data: ChartIndicator) {
        val existing = indicators.find { it.name == data.name }

        if(existing != null) {
            indicators[indicators.indexOf(existing)] = data
        } else {
            indicators.add(data)
        }

        // The save runs through mapDefaultThreading and its result is only logged, so the state
        // below is set without waiting. A failed save leaves the in-memory list and the UI showing
        // the new value.
        subscribe {
            coinDataManager.setCoinChartIndicatorSetting(indicators)
                .mapDefaultThreading()
                .subscribe(
                    { logSaveSuccess() },
                    { logSaveFailure(it) }
                )
        }

        mutableState.value = CoinChartIndicatorSettingState.UpdateIndicator(data)
    }

    private fun logSaveSuccess() {
        val logger = LogWrapper.tag("Coin-Chart")
        // Timber treats this message as a format string, so the list's text goes through
        // cleanPercentageToEscapeFormatter twice before it is used.
        val message = "Save Setting $indicators"
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        // Uses the wrapper's tag when one is set, otherwise Timber's default tag.
        if(logger.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
    }

    /**
     * Follows the same path as logSaveSuccess, but the throwable appears only as text in a debug
     * message, not as Timber's Throwable argument.
     */
    private fun logSaveFailure(throwable: Throwable?) {
        val logger = LogWrapper.tag("Coin-Chart")
        val message = "Fail Save Setting $throwable"
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if(logger.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
    }

    /**
     * The defaults are rebuilt on each call, so saved values are applied to fresh objects; the
     * page-view event is sent before loading starts.
     */
    private fun fetchIndicator() {
        val mainIndicator = generateCoinChartMainIndicator()
        val subIndicator = generateCoinChartSubIndicator()

        coinAnalyticsManager.sendViewIndicatorSettingPage()

        subscribe {
            coinDataManager.getCoinChartIndicatorSetting()
                .mapDefaultThreading()
                .subscribe(
                    { dataList ->
                        // Apply saved values onto the default indicators and track the ones that were saved
                        dataList.forEach { data ->
                            val mainIndicatorData = mainIndicator.find { it.name == data.name }

                            // Saved parameters are matched by id; a null saved value falls back to
                            // defaultValue, so a saved id 2 with value null resets that parameter
                            // to its default.
                            if(mainIndicatorData != null) {
                                data.indicator.forEach { item ->
                                    mainIndicatorData.indicator.find {
                                        it.id == item.id
                                    }?.let { indicatorParam ->
                                        indicatorParam.value = item.value ?: indicatorParam.defaultValue
                                        // The active flag is written only when the saved item has
                                        // one; a null flag keeps the parameter's current flag.
                                        item.active?.let {
                                            (indicatorParam as ChartIndicator.LinePeriodIndicator).active = it
                                        }
                                    }
                                }
                                // Only saved names found among the defaults are tracked; saved
                                // entries with unknown names are dropped.
                                indicators.add(mainIndicatorData)
                            }

                            // The sub list is checked independently of the main list and gets the
                            // same overlay.
                            val subIndicatorData = subIndicator.find { it.name == data.name }
                            if(subIndicatorData != null) {
                                data.indicator.forEach { item ->
                                    subIndicatorData.indicator.find {
                                        it.id == item.id
                                    }?.let { indicatorParam ->
                                        indicatorParam.value = item.value ?: indicatorParam.defaultValue
                                        item.active?.let {
                                            (indicatorParam as ChartIndicator.LinePeriodIndicator).active = it
                                        }
                                    }
                                }
                                indicators.add(subIndicatorData)
                            }
                        }
                        // The state carries the complete default lists with the saved values
                        // applied, not only the saved entries.
                        mutableState.value = CoinChartIndicatorSettingState.ResourceState(
                            Resource.success(mainIndicator),
                            Resource.success(subIndicator)
                        )
                    },
                    {
                        // A load failure still emits the untouched defaults wrapped as success, so
                        // the screen shows default settings and never enters an error state.
                        mutableState.value = CoinChartIndicatorSettingState.ResourceState(
                            Resource.success(mainIndicator),
                            Resource.success(subIndicator)
                        )
                    }
                )
        }
    }
}
