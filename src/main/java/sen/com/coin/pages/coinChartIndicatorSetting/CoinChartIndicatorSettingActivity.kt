/*
 * Shows chart indicators in a main list and a sub list, edits one indicator in a bottom sheet, and
 * returns every indicator's settings as JSON when the user goes back. List clicks and sheet
 * submissions become actions on actionChannel, and a collector passes each one to
 * viewModel.processEvent. The view model's state flow is rendered by setupObserver, which refills
 * both lists, opens the sheet or patches the rows for one indicator. Each non-Idle state is
 * answered with an Idle action. On back, buildSettingJsonData reads viewModel.indicators and puts
 * the result on the activity result.
 */
package sen.com.coin.pages.coinChartIndicatorSetting

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import sen.com.coin.R
import sen.com.coin.databinding.CoinChartIndicatorSettingActivityBinding
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingState.Idle
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingState.ResourceState
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingState.ShowIndicatorSettingBOS
import sen.com.coin.pages.coinChartIndicatorSetting.CoinChartIndicatorSettingState.UpdateIndicator
import sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet.ChartIndicatorSettingBOSFragment

class CoinChartIndicatorSettingActivity : CoinActivity() {

    // region dependencies
    @Inject
    lateinit var viewModelAssistedFactory: CoinChartIndicatorSettingViewModel.FactoryImpl
    // endregion

    // region di
    private val viewModel: CoinChartIndicatorSettingViewModel by viewModels {
        CoinChartIndicatorSettingViewModel::class.provideFactory(viewModelAssistedFactory)
    }
    /**
     * Every user action reaches the view model through this channel. It is created without a
     * buffer, so trySend only delivers while the collector is suspended waiting, and returns a
     * failure instead of suspending otherwise.
     */
    internal val actionChannel = Channel<CoinChartIndicatorSettingAction>()
    /**
     * Both adapters route clicks in the same way. The action carries only the indicator, not which
     * list or position it came from.
     */
    private val indicatorAdapter by lazy {
        CoinChartIndicatorSettingAdapter().apply {
            setOnItemClick { indicator, index ->
                actionChannel.trySend(CoinChartIndicatorSettingAction.OnIndicatorClicked(indicator))
            }
        }
    }
    private val subIndicatorAdapter by lazy {
        CoinChartIndicatorSettingAdapter().apply {
            setOnItemClick { indicator, index ->
                actionChannel.trySend(CoinChartIndicatorSettingAction.OnIndicatorClicked(indicator))
            }
        }
    }

    // endregion

    // region observable and binders
    private var _binding: CoinChartIndicatorSettingActivityBinding? = null
    /**
     * Throws if read before initView binds the view or after onDestroy clears it.
     */
    private val binding get() = _binding!!
    // endregion

    override fun contentView(): Int = R.layout.coin_chart_indicator_setting_activity

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    override fun initView() {
        v?.let {
            _binding = CoinChartIndicatorSettingActivityBinding.bind(it)
        }
        setTitle(R.string.COIN_CHART_INDICATOR_SETTING_TITLE)
        // The collector is launched before any action is sent, so that a receiver is already
        // waiting when FirstLoad goes out below.
        actionChannel.consumeAsFlow().onEach {
            viewModel.processEvent(it)
        }.launchIn(lifecycle.coroutineScope)
        setupObserver()
        setupViews()
        // A sheet restored after a rotation or process restore has lost the listener it was shown with.
        (supportFragmentManager.findFragmentByTag("CHART_SETTING") as? ChartIndicatorSettingBOSFragment)?.onSubmitListener = {
            actionChannel.trySend(CoinChartIndicatorSettingAction.OnIndicatorUpdated(it))
        }
        // Sent last, after the observer and both recycler views are set up, so the first
        // ResourceState has lists to fill.
        actionChannel.trySend(CoinChartIndicatorSettingAction.FirstLoad)
    }

    private fun setupViews() {
        setupRecyclerView(binding.rvIndicatorList, indicatorAdapter)
        setupRecyclerView(binding.rvSubIndicatorList, subIndicatorAdapter)
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(state = Lifecycle.State.CREATED) {
            viewModel.state.onEach { state ->
                when (state) {
                    is Idle -> {} // nothing to do
                    is ResourceState -> handleResource(state)
                    is ShowIndicatorSettingBOS -> showIndicatorSettingBOS(state.indicator)
                    is UpdateIndicator -> handleUpdateIndicator(state.indicator)
                }
                // Idle itself is not answered, so this reply cannot loop. Every other state gets
                // exactly one Idle action after it has been handled.
                if (state !is Idle) actionChannel.trySend(CoinChartIndicatorSettingAction.Idle)
            }.collect()
        }
    }

    private fun handleResource(data: ResourceState) {
        // A missing list becomes empty, so that list is cleared rather than left with old rows.
        updateList(data.mainIndicator.data ?: emptyList(), data.subIndicator.data ?: emptyList())
    }

    /**
     * Replaces the contents of both lists entirely rather than merging them, so rows absent from
     * the new data disappear.
     */
    private fun updateList(main: List<ChartIndicator>, sub: List<ChartIndicator>) {
        indicatorAdapter.clear()
        subIndicatorAdapter.clear()
        indicatorAdapter.addItems(main)
        subIndicatorAdapter.addItems(sub)
    }

    /**
     * The indicator is looked up by name in both adapters, because a click does not record which
     * list it came from. A name found in both lists updates both.
     */
    private fun handleUpdateIndicator(updatedIndicator: ChartIndicator) {
        // update main indicator
        val indicatorAdapterIndex = indicatorAdapter.findByName(updatedIndicator.name)
        // Changes the held item's indicator list in place, then redraws only its row.
        indicatorAdapterIndex?.indicator = updatedIndicator.indicator
        indicatorAdapter.notifyItemChanged(indicatorAdapter.indexOf(updatedIndicator.name))

        // update sub indicator
        val subIndicatorAdapterIndex = subIndicatorAdapter.findByName(updatedIndicator.name)
        subIndicatorAdapterIndex?.indicator = updatedIndicator.indicator
        subIndicatorAdapter.notifyItemChanged(subIndicatorAdapter.indexOf(updatedIndicator.name))
    }

    /**
     * The tag must match the one initView searches for when it reattaches a restored sheet. A null
     * result from the sheet sends no action.
     */
    private fun showIndicatorSettingBOS(indicator: ChartIndicator) {
        ChartIndicatorSettingBOSFragment.newInstance(indicator) {
            if (it != null) {
                actionChannel.trySend(
                    CoinChartIndicatorSettingAction.OnIndicatorUpdated(it)
                )
            }
        }.show(supportFragmentManager, "CHART_SETTING")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onBackPressed() {
        // Create intent
        val resultIntent = Intent()
        // set extra
        resultIntent.putExtra("chart_setting", buildSettingJsonData())
        // Set the result and finish the activity
        setResult(Activity.RESULT_OK, resultIntent)
        // The result is set before this call, because the default back handling finishes the
        // activity.
        super.onBackPressed()
    }

    /**
     * Builds one key per indicator name, and a later duplicate name overwrites the earlier one.
     * For example, a key-value indicator "A" with a single label "k" and value 5 gives
     * {"A":{"k":5}}. A line indicator "B" with one active period of 20 gives
     * {"B":{"lines":[{"enabled":true,"period":20}]}}.
     */
    private fun buildSettingJsonData(): String {
        val outputJson = JSONObject()
        viewModel.indicators.forEach { chartIndicator ->
            if (chartIndicator.isKeyValueIndicatorType()) {
                // build json for key value
                val customJson = JSONObject()
                chartIndicator.indicator.forEach {
                    // Each item must be a KeyValueIndicator when isKeyValueIndicatorType is true,
                    // otherwise this cast throws.
                    it as ChartIndicator.KeyValueIndicator
                    customJson.put(it.keyLabel, it.value)
                }
                outputJson.put(chartIndicator.name, customJson)
            } else {
                // build json for line type
                val periodJsonArray = JSONArray()
                chartIndicator.indicator.forEach {
                    // Any indicator that is not of the key-value type must hold only
                    // LinePeriodIndicator items. The array keeps their order.
                    it as ChartIndicator.LinePeriodIndicator
                    val periodJson = JSONObject()
                    periodJson.put("enabled", it.active)
                    periodJson.put("period", it.value)
                    periodJsonArray.put(periodJson)
                }
                val linesJsonObject = JSONObject()
                linesJsonObject.put("lines", periodJsonArray)
                outputJson.put(chartIndicator.name, linesJsonObject)
            }
        }
        return outputJson.toString()
    }

    override fun showToolbar(): Boolean = true
}
