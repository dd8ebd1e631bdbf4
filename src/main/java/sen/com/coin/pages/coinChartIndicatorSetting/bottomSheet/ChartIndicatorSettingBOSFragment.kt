/*
 * Shows one chart indicator in a bottom sheet, lets the user edit its list of items, and passes
 * the edited indicator back through a callback. The initial data and every user gesture go as
 * actions into one channel, and the view model consumes that channel. The fragment collects the
 * view model's states while it is started and renders each state that is not Idle. After
 * rendering, it sends an Idle action back. The back key and the close icon both go through the
 * view model, which decides whether a discard confirmation appears or the sheet simply closes.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.coin.model.chart.ChartIndicator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.coin.R
import sen.com.coin.databinding.ChartIndicatorSettingBottomSheetFragmentBinding
import sen.com.coin.di.CoinBottomSheetFragment
import sen.com.coin.di.CoinComponent

class ChartIndicatorSettingBOSFragment : CoinBottomSheetFragment() {

    override fun contentView(): Int = R.layout.chart_indicator_setting_bottom_sheet_fragment

    private var _binding: ChartIndicatorSettingBottomSheetFragmentBinding? = null
    /**
     * Throws if read before initView binds the view or after onDestroyView clears it.
     */
    private val binding: ChartIndicatorSettingBottomSheetFragmentBinding get() = _binding!!

    /**
     * Set only in memory by newInstance, not stored in the arguments bundle.
     */
    var onSubmitListener: ((data: ChartIndicator) -> Unit)? = null
    /**
     * A rendezvous channel, so trySend only delivers while the collector started in initView is
     * waiting to receive; otherwise the action is not delivered and the call does not suspend.
     */
    internal val actionChannel: Channel<ChartIndicatorSettingAction> = Channel()
    /**
     * Stops a second confirmation sheet from stacking. Only the confirmation's negative button
     * resets it; the positive button dismisses this whole fragment instead.
     */
    private var confirmDialogShowed = false

    private val adapter by lazy { ChartIndicatorSettingAdapter() }

    companion object {
        const val CHART_SETTING_INDICATOR_DATA = "CHART_SETTING_INDICATOR_DATA"

        fun newInstance(
            data: ChartIndicator,
            onSubmitListener: ((data: ChartIndicator) -> Unit)?
        ) = ChartIndicatorSettingBOSFragment().apply {
            this.arguments = Bundle().apply {
                this.putSerializable(CHART_SETTING_INDICATOR_DATA, data)
            }

            this.onSubmitListener = onSubmitListener

            // Together with the isCancelable override, outside touches and default cancel cannot
            // close the sheet; closing goes through dismiss calls in this class.
            this.setCancelable(false)
        }
    }

    @Inject
    lateinit var viewModelAssistedFactory: ChartIndicatorSettingViewModel.FactoryImpl

    private val viewModel: ChartIndicatorSettingViewModel by viewModels {
        ChartIndicatorSettingViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Read once, on first access. API 33 and newer use the typed lookup, and older versions use a
     * safe cast. The result is null when the arguments or the key are missing, or when the type
     * does not match.
     */
    private val initialData by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable(
                    CHART_SETTING_INDICATOR_DATA,
                    ChartIndicator::class.java
                )
            } else {
                @Suppress("DEPRECATION") getSerializable(
                    CHART_SETTING_INDICATOR_DATA
                ) as? ChartIndicator
            }
        }
    }

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun showClose(): Boolean {
        return false
    }

    override fun showPeek(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.TransparentBackgroundInputDialog
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The root container exists only once the dialog is shown, so its rounded background is
        // applied here.
        dialog.setOnShowListener {
            val container: LinearLayout? =
                dialog.findViewById(R.id.root_container)
            container?.let {
                updateBackgroundDrawable(
                    it,
                    R.drawable.bg_surface_primary_top_rounded_12_v3
                )
            }
        }

        // Back is always consumed by returning true, so the dialog's default cancel never runs.
        // Other keys return false and keep their normal handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Unsaved edits send the close action, so the view model can answer with a
                // confirmation state. With no edits, the sheet closes at once.
                if (viewModel.isDataUpdated()) {
                    actionChannel.trySend(ChartIndicatorSettingAction.OnCloseClicked)
                } else {
                    dismiss()
                }

                true
            } else {
                false
            }
        }

        return dialog
    }

    override fun initView() {
        // If the base class has no view yet, binding stays null, and any later use of binding
        // throws.
        v?.let {
            _binding = ChartIndicatorSettingBottomSheetFragmentBinding.bind(it)
        }

        // consumeAsFlow can be collected only once. Collecting it a second time throws, so this
        // must run a single time per fragment. Cancelling lifecycleScope also cancels the channel.
        actionChannel.consumeAsFlow()
            .onEach {
                viewModel.processEvent(it)
            }.launchIn(lifecycleScope)

        setupObserver()
        // Without an indicator in the arguments, no InitPage is sent and the list stays empty.
        initialData?.let {
            actionChannel.trySend(ChartIndicatorSettingAction.InitPage(it))
        }
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.onEach {
                // Idle marks a state that has already been handled, so it is neither rendered nor
                // acknowledged.
                val idle = it is ChartIndicatorSettingState.Idle

                if (!idle) {
                    if (it is ChartIndicatorSettingState.SetupPage) {
                        setupPage(it.data)
                    } else if (it is ChartIndicatorSettingState.UpdatePage) {
                        updatePage(it.data)
                    } else if (it is ChartIndicatorSettingState.SubmitIndicators
                    ) {
                        // The callback receives the view model's submitted data before the sheet
                        // closes. With no listener, the sheet only closes.
                        onSubmitListener?.invoke(it.data)
                        dismiss()
                    } else if (it is ChartIndicatorSettingState.ShowCloseConfirmation) {
                        if (it.isFormUpdated) {
                            showCloseConfirmationBottomSheet()
                        } else {
                            dismiss()
                        }
                    }
                }

                // Every rendered state is acknowledged with an Idle action, so the view model can
                // leave that state after the fragment has acted on it.
                if (!idle) {
                    actionChannel.trySend(ChartIndicatorSettingAction.Idle)
                }
            }.collect()
        }
    }

    private fun setupPage(chartIndicator: ChartIndicator) {
        binding.tvTitle.setText(chartIndicator.name)
        adapter.apply {
            this.clear()
            this.addItems(chartIndicator.indicator)

            // Adapter callbacks only forward to the channel; the view model owns the edited
            // values. Note the argument order: the value callback takes index first, while the
            // active-flag callback takes isActive first.
            this.onValueChanged = { index, value ->
                actionChannel.trySend(
                    ChartIndicatorSettingAction.OnValueUpdated(
                        index,
                        value
                    )
                )
            }
            this.onCheckActiveChanged = { isActive, index ->
                actionChannel.trySend(
                    ChartIndicatorSettingAction.OnActivePeriodUpdated(
                        isActive,
                        index
                    )
                )
            }
            ViewUtils.setupRecyclerView(
                recyclerView = binding.rvIndicatorItemList,
                adapter = this
            )
        }
        // The button listeners are attached on each SetupPage; the close icon follows the same
        // path as the back key.
        binding.btnSubmit.onClick {
            actionChannel.trySend(ChartIndicatorSettingAction.OnSubmitClicked)
        }

        binding.btnReset.onClick {
            actionChannel.trySend(ChartIndicatorSettingAction.OnResetClicked)
        }

        binding.ivClose.onClick {
            actionChannel.trySend(ChartIndicatorSettingAction.OnCloseClicked)
        }
    }

    /**
     * Refreshes only the list rows. The title and the listeners set in setupPage stay as they are.
     */
    private fun updatePage(chartIndicator: ChartIndicator) {
        this.adapter.apply {
            this.clear()
            this.addItems(chartIndicator.indicator)
        }
    }

    private fun showCloseConfirmationBottomSheet() {
        if (!confirmDialogShowed) {
            context?.let { context ->
                BottomSheetPlain(context)
                    .withCustomView(res = R.layout.v3_bottom_sheet_coachmark_item) { view, dialog ->
                        view.findViewById<EmptyState>(R.id.vContent)?.apply {
                            this.changeBackgroundColor(R.color.v3_surface_primary)
                            this.withIllustration(R.drawable.v3_illustration_cancel)
                            this.withTitle(getString(R.string.COIN_CHART_INDICATOR_SETTING_POPUP_CANCEL_TILTE))
                            this.withDesc(getString(R.string.COIN_CHART_INDICATOR_SETTING_POPUP_CANCEL_DESC))
                        }
                    }
                    .withDoubleActionButton(
                        negativeText = getString(R.string.BACK),
                        onNegativeButtonClicked = {
                            confirmDialogShowed = false
                        },
                        positiveText = getString(R.string.DELETE),
                        onPositiveButtonClicked = {
                            dismiss()
                        }
                    )
                    .isCancelable(false)
                    .show()
                // The flag is set after show. While it is true, further confirmation states are
                // ignored until the user presses the negative button.
                confirmDialogShowed = true
            }
        }
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view, so the fragment holds no views after they are
        // destroyed.
        _binding = null
    }
}
