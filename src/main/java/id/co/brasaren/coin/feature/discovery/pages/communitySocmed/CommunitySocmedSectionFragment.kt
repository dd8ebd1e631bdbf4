/*
 * Shows a tappable community and social media section. Clicks are sent as actions into a channel,
 * and initView drains that channel into the view model's processEvent. The view model's state flow
 * is collected while the fragment is started. A NavigationState opens its route with its payload
 * and then sends Idle back through the same channel. Whether the title is shown, and which entry
 * point a click carries, come from the arguments bundle built by newInstance.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.discovery.R
import id.co.brasaren.coin.feature.discovery.di.BaseDiscoveryFragment
import id.co.brasaren.coin.feature.discovery.di.CoinDiscoverySubComponent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommunitySocmedSectionFragment : BaseDiscoveryFragment() {

    companion object {
        private const val SHOW_TITLE = "SHOW_TITLE"
        private const val ENTRY_POINT = "ENTRY_POINT"
        /**
         * By default the title is shown and there is no entry point. Both values go into the
         * arguments bundle, which Android keeps when the fragment is recreated.
         */
        fun newInstance(showTitle: Boolean = true, entryPoint: String? = null) =
                CommunitySocmedSectionFragment().apply {
                    arguments = bundleOf(
                        SHOW_TITLE to showTitle,
                        ENTRY_POINT to entryPoint
                    )
                }
    }

    @Inject lateinit var viewModelAssistedFactory: CommunitySocmedSectionViewModel.FactoryImpl
    private val viewModel: CommunitySocmedSectionViewModel by viewModels {
        CommunitySocmedSectionViewModel::class.provideFactory(
            viewModelAssistedFactory
        )
    }

    /**
     * Channel() with no capacity is a rendezvous channel. trySend delivers only while the
     * collector started in initView is suspended waiting for an element; otherwise it returns a
     * failed result and the action is not queued.
     */
    private val actionChannel = Channel<CommunitySocmedSectionAction>()

    override fun injectComponent(coinDiscoverySubComponent: CoinDiscoverySubComponent) {
        coinDiscoverySubComponent.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.community_and_socmed_fragment
    }

    override fun initView() {
        // A flow from consumeAsFlow allows only one collector. Here it runs in the fragment's
        // lifecycle.coroutineScope, so collection continues until the fragment's lifecycle is
        // destroyed.
        actionChannel
            .consumeAsFlow()
            .onEach { actionEvent ->
                viewModel.processEvent(actionEvent)
            }
            .launchIn(lifecycle.coroutineScope)

        setupObserver()
        // With no arguments bundle, the title keeps its layout visibility. With a bundle that
        // lacks SHOW_TITLE, getBoolean returns false and the title is hidden.
        arguments?.let {
            ViewUtils.visibleOrGone(
                it.getBoolean(SHOW_TITLE),
                requireView().findViewById<TextView>(R.id.tvCommunityAndSocmedTitle)
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.cvCommunityAndSocmed).onClick {
            // The entry point is read when the click happens, so a missing bundle or key sends
            // SectionClick(null).
            actionChannel.trySend(CommunitySocmedSectionAction.SectionClick(arguments?.getString(ENTRY_POINT)))
        }
    }

    private fun setupObserver() {
        // Only NavigationState triggers work; Idle and any other state pass through the collector
        // untouched.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state
                .onEach { state ->
                    if (state !is CommunitySocmedSectionState.Idle) {
                        when (state) {
                            is CommunitySocmedSectionState.NavigationState -> {
                                openActivity(state.navigation.route, state.navigation.payload)
                                // Runs after openActivity, so the Idle action is offered only once
                                // the navigation call has been made.
                                resetState()
                            }
                            else -> {}
                        }
                    }
                }.collect()
        }
    }

    // Puts the screen back to idle once a navigation has been handled.
    internal fun resetState() {
        // trySend does not suspend, so this can be called from the non-suspending state handler;
        // its result is ignored.
        actionChannel.trySend(CommunitySocmedSectionAction.Idle)
    }

}
