/*
 * Shows a discovery-page section that lays out feature menu items in a wrapping flexbox list,
 * driven by FeatureMenuViewModel. Item clicks, refreshes, first loads and idle resets all go into
 * one channel, and a single collector forwards them to the view model's processEvent. The view
 * model's state flow is collected back and turned into navigation, full-page loading changes or
 * adapter updates. setupSection should run after onViewInflated so that rvMenu and vParent are
 * set. onDetachedFromWindow cancels both collectors and removes the view model as a lifecycle
 * observer.
 */
package sen.com.discovery.pages.featuresMenu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import id.co.brasaren.base.android.utils.MaxColumnFlexboxLayoutManager
import id.co.brasaren.base.android.utils.isLessThanOrEqual
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findRecycleView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoverySection
import sen.com.discovery.pages.featuresMenu.adapter.FeatureMenuAdapter
import timber.log.Timber

class FeatureMenuSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : InjectionDiscoverySection(context, attrs, defStyleAttr) {

    private lateinit var vParent: View
    private var rvMenu: RecyclerView? = null
    /**
     * The view model is resolved from the view tree's ViewModelStoreOwner on first use, and the !!
     * throws if no owner is found. With no synchronization, the first access must happen on a
     * single thread.
     */
    private val featureMenuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(FeatureMenuViewModel::class.java)
    }
    /**
     * The default Channel is a rendezvous channel, so trySend succeeds only while a receiver is
     * waiting. Events sent before setupObserver runs, or while the collector is busy, are dropped.
     */
    internal val actionFeatureMenu = Channel<FeatureMenuAction>()

    /**
     * Holds both collector jobs so that detaching can cancel them, and is cleared so that a later
     * setupSection starts from an empty list.
     */
    private val observerJobs: ArrayList<Job> = arrayListOf()

    private val adapter by lazy {
        FeatureMenuAdapter().apply {
            setOnItemClick { configMenuModel, _ ->
                actionFeatureMenu.trySend(FeatureMenuAction.ClickItemMenu(configMenuModel))
            }
        }
    }

    override fun viewLayout(): Int = R.layout.feature_menu_section_view

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(featureMenuViewModel)
    }

    /**
     * Undoes setupSection before the superclass detaches: the lifecycle observer is removed first,
     * then the collectors are cancelled.
     */
    override fun onDetachedFromWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(featureMenuViewModel)
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Adds the observer before the collectors start, so the view model follows the owner's
     * lifecycle. If the view has not been inflated, rvMenu is null and list setup is skipped.
     */
    override fun setupSection(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(featureMenuViewModel)
        setupObserver(lifecycleOwner)
        rvMenu?.let { setupList(it) }
    }

    override fun onRefresh() {
        actionFeatureMenu.trySend(FeatureMenuAction.Refresh)
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        // A flow from receiveAsFlow can be collected again after an earlier collection is cancelled.
        // This channel therefore supports a single consumer at a time.
        observerJobs.add(actionFeatureMenu.receiveAsFlow()
            .onEach {
                featureMenuViewModel.processEvent(it)
            }
            .launchIn(lifecycleOwner.lifecycleScope)
        )

        // Collection of state is bound to the owner's lifecycle at the CREATED level through
        // launchAndRepeatOnLifecycle.
        observerJobs.add(lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            featureMenuViewModel.state
                .onEach { state ->
                    val logTag = LogWrapper.tag(this@FeatureMenuSectionView.javaClass.simpleName)
                    // Timber treats the message as a format string, so the text is passed through
                    // cleanPercentageToEscapeFormatter before it is logged.
                    val message = cleanPercentageToEscapeFormatter("state -> $state")
                    // Logs under the registered tag when one is set, and otherwise under Timber's
                    // default tag.
                    if (hasSetTag(logTag)) {
                        Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
                    } else {
                        Timber.d(null as Throwable?, message)
                    }
                    if (state !is FeatureMenuState.Idle) {
                        when (state) {
                            is FeatureMenuState.NavigationState -> {
                                activity?.hideFullLoading()
                                onNavigateTo(navigation = state.navigation)
                            }
                            is FeatureMenuState.ResourceState -> {
                                onHandleResource(resource = state.resource)
                            }
                            is FeatureMenuState.HideLoadingPage -> {
                                activity?.hideFullLoading()
                            }
                            is FeatureMenuState.ShowLoadingPage -> {
                                activity?.showFullLoading()
                            }
                            else -> {}
                        }
                    }
                    // Any handled state except ShowLoadingPage is followed by an Idle action so
                    // the view model can reset. ShowLoadingPage is excluded so the overlay stays
                    // up until a later state hides it. For example, a NavigationState hides
                    // loading, navigates, then sends Idle.
                    if (state !is FeatureMenuState.Idle && state !is FeatureMenuState.ShowLoadingPage) actionFeatureMenu.trySend(
                        FeatureMenuAction.Idle
                    )
                }
                .collect()
        })
    }

    /**
     * Only SUCCESS has an effect. A null or empty list makes takeIf return null, so the section
     * first turns visible and then goes back to gone. A non-empty list replaces the adapter's
     * items.
     */
    fun onHandleResource(resource: Resource<List<ConfigMenuModel>?>) {
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.visible(vParent)
                resource.data?.takeIf { it.isNotEmpty() }?.apply {
                    adapter.clear()
                    adapter.addItems(this)
                } ?: ViewUtils.gone(vParent)
            }
            else -> {}
        }
    }

    private fun setupList(rvMenu: RecyclerView) {
        rvMenu.apply {
            val flexboxLayoutManager = MaxColumnFlexboxLayoutManager(
                context, 4
            ).apply {
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.STRETCH
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            layoutManager = flexboxLayoutManager
            adapter = this@FeatureMenuSectionView.adapter
            // The decoration is added only when none exists, so repeated setupSection calls do not
            // stack the spacing.
            if (itemDecorationCount.isLessThanOrEqual(0)) addItemDecoration(
                FlexboxItemDecoration(
                    context
                ).apply {
                    setOrientation(FlexboxItemDecoration.HORIZONTAL)
                    setDrawable(ContextCompat.getDrawable(rvMenu.context, R.drawable.empty_space_12))
                }
            )
        }
    }

    /**
     * WithData data is cast to DataModel, and any other type throws. The title style is set before
     * FirstLoad is sent, so the adapter already knows it when items arrive.
     */
    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Empty -> ViewUtils.gone(vParent)
            is ViewState.WithData<*> -> {
                (state.data as DataModel).apply {
                    adapter.isTitleBold = style.boldTitle
                    actionFeatureMenu.trySend(FeatureMenuAction.FirstLoad(this))
                }
            }
            ViewState.Init -> ViewUtils.gone(vParent)
            else -> {}
        }
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        // vParent is lateinit, so onHandleResource or onViewStateChanged would throw if either ran
        // before this assignment.
        vParent = rootView.findViewById(R.id.vFeatureMenu)
        rvMenu = rootView.findRecycleView(R.id.rvMenu)
    }

    /**
     * Carried inside the FirstLoad action to the view model. In this class, only style.boldTitle
     * is read directly.
     */
    class DataModel(
        val menuConfigName: String,
        val source: String,
        val style: Style,
    ) {
        class Style(
            val boldTitle: Boolean = false
        )
    }
}
