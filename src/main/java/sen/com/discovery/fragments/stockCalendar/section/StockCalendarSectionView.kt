/*
 * Shows a stock calendar section with two cards, one for e-IPO and one for agenda events, each
 * backed by its own view model. User and lifecycle events go into two channels, and setupSection
 * turns each channel into a flow that feeds processEvent on the matching view model. The view
 * collects each view model's state while STARTED, updates the matching card and opens routes.
 * After handling any non-Idle state it sends an Idle action back. setupSection must run after the
 * view is attached, because both view models are resolved from the view tree's store owner.
 */
package sen.com.discovery.fragments.stockCalendar.section

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalSectionView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoverySection
import sen.com.discovery.fragments.stockCalendar.section.view.StockCalendarCardView
import sen.com.discovery.fragments.stockCalendar.section.view.StockCalendarCardViewError
import sen.com.discovery.fragments.stockCalendar.section.view.StockCalendarCardViewModel

class StockCalendarSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectionDiscoverySection(context, attrs) {

    /**
     * Both cards stay null until the section layout is inflated through sectionViewModel's view
     * callback; until then every card update below is skipped by the safe calls.
     */
    var vAgenda: StockCalendarCardView? = null
    var vIPO: StockCalendarCardView? = null

    /**
     * Resolved on first access from the view tree's ViewModelStoreOwner; the !! throws if the view
     * is not yet attached to a tree that has one.
     */
    private val eIPOViewModel: EIPOViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[EIPOViewModel::class.java]
    }
    /**
     * Events for eIPOViewModel are sent here and read only by the flow started in setupSection.
     */
    val actionEIPO = Channel<EIPOAction>()

    private val agendaViewModel: AgendaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[AgendaViewModel::class.java]
    }
    val actionAgenda = Channel<AgendaAction>()

    override fun setupSection(lifecycleOwner: LifecycleOwner) {
        // Both consumers are launched before the FirstLoad actions are sent at the end of this
        // method, so the first loads have a reader.
        actionEIPO.consumeAsFlow()
            .onEach { eIPOViewModel.processEvent(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        actionAgenda.consumeAsFlow()
            .onEach { agendaViewModel.processEvent(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        setupObserver(lifecycleOwner)
        // Inflates the section layout, which fills vIPO and vAgenda, before the observers first
        // act on the cards.
        setData(sectionViewModel)

        actionEIPO.trySend(EIPOAction.FirstLoad)
        actionAgenda.trySend(AgendaAction.FirstLoad)
    }

    /**
     * Reading both lazy properties here resolves the view models, so the same view tree
     * precondition applies.
     */
    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(agendaViewModel)
        component.inject(eIPOViewModel)
    }

    /**
     * The view callback keeps vIPO and vAgenda only when the inflated layout contains them; a
     * missing id leaves the old value in place.
     */
    private val sectionViewModel by lazy {
        MinimalSectionView.MinimalSectionViewModel(
            title = { it.text = context.getString(R.string.DISCOVERY_STOCK_CALENDAR_TITLE) },
            layoutRes = R.layout.stock_calendar_view,
            view = { view ->
                view.findViewById<StockCalendarCardView>(R.id.vIPO)?.let { vIPO = it }
                view.findViewById<StockCalendarCardView>(R.id.vAgenda)?.let { vAgenda = it }
            },
        )
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            agendaViewModel.state
                .onEach { state ->
                    when (state) {
                        is AgendaState.ResourceState -> onHandleResourceAgenda(state.resource)
                        is AgendaState.NavigationState -> onHandleNavigation(state.navigation)
                        else -> Unit
                    }

                    // Each handled state is followed by an Idle action so the view model can
                    // return to Idle. Because an Idle state sends nothing, this does not loop.
                    if (state !is AgendaState.Idle) {
                        actionAgenda.trySend(AgendaAction.Idle)
                    }
                }
                .collect()
        }
        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            eIPOViewModel.state
                .onEach { state ->
                    when (state) {
                        is EIPOState.ResourceState -> onHandleResourceEIPO(state.resource)
                        is EIPOState.NavigationState -> onHandleNavigation(state.navigation)
                        else -> Unit
                    }

                    if (state !is EIPOState.Idle) {
                        actionEIPO.trySend(EIPOAction.Idle)
                    }
                }
                .collect()
        }
    }

    /**
     * A blank route opens nothing. When the payload finishes the current activity, RESULT_OK is
     * passed as the result code; otherwise the result code is null.
     */
    private fun onHandleNavigation(navigation: NavigationPayload<Bundle>) {
        val path = navigation.route.takeIf { navigation.route.isNotBlank() }
        path?.let {
            openActivity(
                direction = path,
                params = navigation.payload,
                startOptions = StartOptions(
                    navigation.isFinishedActivity,
                    resultCode = if (navigation.isFinishedActivity) Activity.RESULT_OK else null
                ),
            )
        }
    }

    /**
     * Loading and error remove the card's click listener, so the card is tappable only after a
     * SUCCESS re-registers it.
     */
    private fun onHandleResourceEIPO(resource: Resource<Int>) {
        when (resource.status) {
            Status.SUCCESS -> {
                vIPO?.apply {
                    setData(
                        StockCalendarCardViewModel(
                            title = context.getString(R.string.DISCOVERY_STOCK_CALENDAR_E_IPO_TITLE),
                            subtitle = context.getString(R.string._STOCK, resource.data)
                        )
                    )
                    // Tapping the loaded card sends ClickEIPO, which the view model may answer
                    // with a NavigationState handled above.
                    onClick { actionEIPO.trySend(EIPOAction.ClickEIPO) }
                }
            }

            Status.ERROR -> {
                vIPO?.apply {
                    // The error carries the card title and a generic message, plus an exception
                    // built from the resource's message and cause.
                    setViewError(
                        StockCalendarCardViewError(
                            StockCalendarCardViewError.StockCalendarCardViewErrorModel(
                                R.string.DISCOVERY_STOCK_CALENDAR_E_IPO_TITLE,
                                context.getString(R.string.SOMETHING_WENT_WRONG)
                            ),
                            Exception(resource.message, resource.error)
                        )
                    )
                    removeOnClick()
                }
            }

            Status.LOADING -> {
                vIPO?.apply {
                    setLoading()
                    removeOnClick()
                }
            }

            else -> Unit
        }
    }

    /**
     * Same status handling as the e-IPO card, but the subtitle is a plural string keyed on the
     * event count.
     */
    private fun onHandleResourceAgenda(resource: Resource<Int>) {
        when (resource.status) {
            Status.SUCCESS -> {
                vAgenda?.apply {
                    setData(
                        StockCalendarCardViewModel(
                            title = context.getString(R.string.DISCOVERY_STOCK_CALENDAR_AGENDA_TITLE),
                            subtitle = resources.getQuantityString(
                                R.plurals.NUMBER_OF_EVENT,
                                resource.data.orZero(),
                                resource.data.orZero()
                            )
                        )
                    )
                    onClick { actionAgenda.trySend(AgendaAction.ClickAgenda) }
                }
            }

            Status.ERROR -> {
                vAgenda?.apply {
                    setViewError(
                        StockCalendarCardViewError(
                            StockCalendarCardViewError.StockCalendarCardViewErrorModel(
                                R.string.DISCOVERY_STOCK_CALENDAR_AGENDA_TITLE,
                                context.getString(R.string.SOMETHING_WENT_WRONG)
                            ),
                            Exception(resource.message, resource.error)
                        )
                    )
                    removeOnClick()
                }
            }

            Status.LOADING -> {
                vAgenda?.apply {
                    setLoading()
                    removeOnClick()
                }
            }

            else -> Unit
        }
    }

    /**
     * Asks both view models to reload. Their states then flow back through the observers in
     * setupObserver.
     */
    override fun onRefresh() {
        actionEIPO.trySend(EIPOAction.Refresh)
        actionAgenda.trySend(AgendaAction.Refresh)
    }
}
