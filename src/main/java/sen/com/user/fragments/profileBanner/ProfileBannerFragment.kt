/*
 * Shows a horizontal, snapping list of profile banners and passes user actions to a view model
 * through a channel. Actions sent to the channel are consumed in order and handed to processEvent.
 * The view model answers through two flows: listData refills the adapter, and state may carry an
 * error message. Each non-Idle state is acknowledged by sending Idle back. FirstLoad is sent only
 * after the consumer and observers are set up.
 */
package sen.com.user.fragments.profileBanner

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.snap
import id.co.brasaren.base.style.view.CustomStickyScrollView.provider.ScreenInfoProvider
import id.co.brasaren.base.style.view.LinearOffsetRecycleViewIndicator2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.user.R
import sen.com.user.di.InjectionUserFragment
import sen.com.user.di.UserSubComponent
import sen.com.user.fragments.profileBanner.adapter.ProfileBannerAdapter

class ProfileBannerFragment : InjectionUserFragment() {

    private val profileBannerViewModel by viewModels<ProfileBannerViewModel>()

    /**
     * Actions go to the one collector started in initView, and each is received once.
     */
    private val actionProfileBanner = Channel<ProfileBannerAction>()

    private val adapter by lazy {
        ProfileBannerAdapter(
            ScreenInfoProvider(requireContext()).screenWidth
        ).apply {
            // A click runs the banner's tracker, if it has one, before navigating to its target.
            setOnItemClick { data, _ ->
                data.tracker?.invoke()
                onNavigateTo(data.navigation)
            }
        }
    }

    override fun injectComponent(component: UserSubComponent) {
        component.inject(profileBannerViewModel)
    }

    override fun contentView(): Int {
        return R.layout.profile_banner_fragment
    }

    override fun initView() {
        // The consumer is launched before FirstLoad is sent below so the action has a receiver,
        // and each action reaches processEvent in the order sent.
        actionProfileBanner.consumeAsFlow()
            .onEach {
                profileBannerViewModel.processEvent(it)
            }
            .launchIn(lifecycle.coroutineScope)

        observeState()
        setupList()

        actionProfileBanner.trySend(ProfileBannerAction.FirstLoad)
    }

    private fun setupList() {
        // Throws if the fragment has no view yet.
        val listBanner = view!!.findViewById<RecyclerView>(R.id.rvBanner)
        ViewUtils.setupHorizontalRecyclerView(
            listBanner,
            adapter,
            showSeparator = true
        )
        listBanner.snap()
        listBanner.addItemDecoration(
            LinearOffsetRecycleViewIndicator2(
                ContextCompat.getColor(requireContext(), R.color.v3_interactive_enabled),
                ContextCompat.getColor(requireContext(), R.color.v3_interactive_selected),
                0
            )
        )
    }

    private fun observeState() {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            profileBannerViewModel.listData
                .onEach { listData ->
                    listData
                        .takeIf { it.listBanner.isNotEmpty() }
                        ?.let {
                            adapter.clear()
                            adapter.addItems(it.listBanner)
                        }
                }.collect()
        }

        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            profileBannerViewModel.state
                .onEach { state ->
                    if (state != ProfileBannerState.Idle && state is ProfileBannerState.ShowErrorMessage) {
                        onMessage(state.errorMessage)
                    }

                    // Any non-Idle state, after handling, is answered with an Idle action to the
                    // view model.
                    if (state !is ProfileBannerState.Idle) {
                        actionProfileBanner.trySend(ProfileBannerAction.Idle)
                    }
                }.collect()
        }
    }
}
