/*
 * Runs one edit session of a chart indicator in a settings sheet, turning view actions into states
 * on a StateFlow. InitPage keeps the given indicator and edits a copy with duplicated entries, and
 * value and active-period edits change that copy in place without emitting. Reset, submit and
 * close emit UpdatePage, SubmitIndicators or a close confirmation that says whether the copy
 * differs from the original.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.model.chart.ChartIndicator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChartIndicatorSettingViewModel @AssistedInject constructor(
    private val analyticsCoinManager: AnalyticsCoinManager,
) : AbstractViewModel<ChartIndicatorSettingAction>() {

    private val mutableState: MutableStateFlow<ChartIndicatorSettingState> =
        MutableStateFlow(ChartIndicatorSettingState.Idle)

    /**
     * The working copy that every action edits. It is set only in handleInitialData, so InitPage
     * must come first or any other action throws on this lateinit.
     */
    private lateinit var data: ChartIndicator
    private lateinit var initialData: ChartIndicator

    val state: StateFlow<ChartIndicatorSettingState>
        get() = mutableState.asStateFlow()

    override fun processEvent(action: ChartIndicatorSettingAction) = with(action) {
        when (this) {
            // StateFlow drops a value equal to the current one, so moving to Idle lets an equal
            // state, such as a second SubmitIndicators for the same data, be delivered again.
            ChartIndicatorSettingAction.Idle -> mutableState.value = ChartIndicatorSettingState.Idle
            is ChartIndicatorSettingAction.OnSubmitClicked -> submitIndicator()
            is ChartIndicatorSettingAction.OnResetClicked -> onResetIndicator()
            is ChartIndicatorSettingAction.OnCloseClicked -> onCloseBottomSheet()
            is ChartIndicatorSettingAction.InitPage -> handleInitialData(initialData)
            is ChartIndicatorSettingAction.OnValueUpdated -> handleUpdatedValue(this)
            is ChartIndicatorSettingAction.OnActivePeriodUpdated -> handleActivePeriodValue(this)
        }
    }

    private fun submitIndicator() {
        data.let {
            analyticsCoinManager.sendClickIndicatorSettingSaveButton(it.name)
            mutableState.value = ChartIndicatorSettingState.SubmitIndicators(data)
        }
    }

    private fun onResetIndicator() {
        // Entries of the working copy take their defaultValue in place. initialData keeps its
        // values because its entries were duplicated at init.
        data.apply {
            indicator.map {
                it.value = it.defaultValue
                it
            }
            analyticsCoinManager.sendClickIndicatorSettingResetButton(name)
            mutableState.value = ChartIndicatorSettingState.UpdatePage(this)
        }
    }

    private fun onCloseBottomSheet() {
        mutableState.value = ChartIndicatorSettingState.ShowCloseConfirmation(isDataUpdated())
    }

    private fun handleInitialData(data: ChartIndicator) {
        // keep the given indicator as initialData and edit a deep copy,
        // so later changes can be compared against the initial values
        initialData = data
        val chartIndicator = data.copy()

        // The entry type is chosen for the whole indicator, so every entry must match it or the
        // cast throws.
        if (data.isLinePeriodIndicatorType()) {
            chartIndicator.indicator =
                chartIndicator.indicator.map { f -> (f as ChartIndicator.LinePeriodIndicator).duplicate() }
        } else {
            chartIndicator.indicator =
                chartIndicator.indicator.map { f -> (f as ChartIndicator.KeyValueIndicator).duplicate() }
        }

        this.data = chartIndicator
        mutableState.value = ChartIndicatorSettingState.SetupPage(data = chartIndicator)
    }

    private fun handleUpdatedValue(action: ChartIndicatorSettingAction.OnValueUpdated) {
        // The index must be in range. No state is emitted, so the edit only waits for submit or
        // close.
        data.indicator[action.pos].value = action.value
    }

    private fun handleActivePeriodValue(action: ChartIndicatorSettingAction.OnActivePeriodUpdated) {
        // Entries that are not LinePeriodIndicator are left unchanged.
        val oldPeriod = data.indicator[action.pos] as? ChartIndicator.LinePeriodIndicator
        oldPeriod?.let {
            it.apply {
                active = action.active
            }
        }
    }

    fun isDataUpdated() = !(data.isSameValue(initialData))

    @AssistedFactory
    interface FactoryImpl : Factory<ChartIndicatorSettingViewModel>
}
