/*
 * Shows a list of transaction confirmation setting menus and reacts to the results of changing
 * them. Actions go into a buffered channel, and one collector passes each one to the view model's
 * processEvent. The view model's states come back only while the screen is at least started. They
 * refill or redraw the adapter, show an alert or a success snackbar, and record a tracker action.
 * After each state other than OnIdle, the activity sends Idle back through the same channel.
 */
package sen.com.user.pages.confirmationTransaction

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.adapters.menu.MenuSectionAdapter
import id.co.brasaren.base.layout.utils.snackbarGeneral
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.user.R
import sen.com.user.databinding.UserConfirmationTransactionActivityBinding
import sen.com.user.di.InjectionUserActivity
import sen.com.user.di.UserSubComponent

class ConfirmationsTransactionActivity : InjectionUserActivity() {

    @Inject
    lateinit var viewModelAssistedFactory: ConfirmationsTransactionViewModel.FactoryImpl
    /**
     * Built lazily on first read, which happens inside the collectors, so viewModelAssistedFactory
     * must already be injected by then.
     */
    private val viewModel: ConfirmationsTransactionViewModel by viewModels {
        ConfirmationsTransactionViewModel::class.provideFactory(
            viewModelAssistedFactory,
        )
    }

    /**
     * Unlimited buffer: an action sent while no collector is waiting is kept until it is
     * collected. consumeAsFlow allows only one collector.
     */
    internal val actionChannel = Channel<ConfirmationsTransactionAction>(Channel.UNLIMITED)

    private var _binding: UserConfirmationTransactionActivityBinding? = null
    /**
     * Throws if read before initView has bound the view, or if v was null at that time.
     */
    private val binding: UserConfirmationTransactionActivityBinding
        get() = _binding!!

    /**
     * The click callback ignores the clicked item, so tapping a row here triggers no action from
     * this activity.
     */
    internal val menuAdapter2: MenuSectionAdapter by lazy {
        MenuSectionAdapter { _ -> }
    }

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarElevation(): Int? = 0

    override fun contentView(): Int = R.layout.user_confirmation_transaction_activity

    override fun showToolbar(): Boolean = true

    override fun initView() {
        v?.let {
            _binding = UserConfirmationTransactionActivityBinding.bind(it)
        }

        // setupObservers must start the action collector before Init is sent, and setupViews reads
        // binding, so both must come after the binding is set.
        setupObservers()
        setupViews()
        // The channel is buffered, so Init is kept until the collector started in
        // setupObservers receives it.
        actionChannel.trySend(ConfirmationsTransactionAction.Init)
    }

    override fun injectComponent(component: UserSubComponent) {
        component.inject(this)
    }

    private fun setupObservers() {
        // Actions are handled one at a time in the order they were sent, within lifecycleScope
        // rather than only while started.
        observeJob.add(
            actionChannel.consumeAsFlow()
                .onEach {
                    viewModel.processEvent(it)
                }
                .launchIn(lifecycleScope),
        )

        // Collection stops when the screen drops below STARTED and restarts on each return to
        // STARTED.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.states
                .onEach { state ->
                    when (state) {
                        is ConfirmationsTransactionState.OnShowMenus -> {
                            // Clearing before adding replaces the whole list instead of appending
                            // to it.
                            menuAdapter2.clear()
                            menuAdapter2.addItems(state.menus)
                        }

                        is ConfirmationsTransactionState.OnFailedUpdateSetting -> {
                            // Redraws every row from the adapter's current items before the alert
                            // is shown.
                            menuAdapter2.notifyDataSetChanged()
                            alert(
                                context = this@ConfirmationsTransactionActivity,
                                state.message,
                            )
                        }

                        is ConfirmationsTransactionState.OnSucceedUpdateSetting -> {
                            // The tracker label is resolved here from the state's string resource
                            // id. The action then goes back through the channel to the view model.
                            actionChannel.trySend(
                                ConfirmationsTransactionAction.RecordSettingStateTracker(
                                    transactionSetting = getString(state.trackerEvent),
                                    checked = state.isChecked,
                                ),
                            )

                            showSuccessSnackbar(state)
                        }

                        ConfirmationsTransactionState.OnNotifyUpdate -> {
                            menuAdapter2.notifyDataSetChanged()
                        }

                        is ConfirmationsTransactionState.OnIdle -> {
                            // do nothing
                        }
                    }

                    // Each handled state is answered with Idle. OnIdle is excluded, so an Idle
                    // state does not trigger another Idle action.
                    if (state !is ConfirmationsTransactionState.OnIdle) {
                        actionChannel.trySend(ConfirmationsTransactionAction.Idle)
                    }
                }
                .collect()
        }
    }

    private fun showSuccessSnackbar(state: ConfirmationsTransactionState.OnSucceedUpdateSetting) {
        // For example, isChecked true picks the active message, formatted with the resolved
        // transactionMenu name. False picks the inactive message.
        val messageRes: Int = if (state.isChecked) {
            R.string.USER_SETTING_CONFIRMATION_TRANSACTION__UPDATE_TO_ACTIVE_MESSAGE
        } else {
            R.string.USER_SETTING_CONFIRMATION_TRANSACTION__UPDATE_TO_IN_ACTIVE_MESSAGE
        }

        snackbarGeneral(
            viewAnchor = binding.snackbarContainer,
            message = getString(messageRes, getString(state.transactionMenu)),
        )
    }

    private fun setupViews() {
        setTitle(R.string.CONFIRMATION_TRANSACTION_SETTINGS_PAGE_TITLE)

        setupRecyclerView(
            this,
            binding.rvList,
            menuAdapter2,
            withDivider = true,
        )

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (dy > 0) raises the toolbar elevation to 12 px. Elevation goes
                // back to 0 only when scrolling up (dy < 0) and the list can no longer scroll up,
                // meaning it is at the top.
                if (dy > 0) {
                    this@ConfirmationsTransactionActivity.setToolbarElevation(12.px.toFloat())
                }
                if (!recyclerView.canScrollVertically(-1) && dy < 0) {
                    this@ConfirmationsTransactionActivity.setToolbarElevation(0f)
                }
            }
        })
    }
}
