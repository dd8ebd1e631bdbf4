/*
 * Runs the screen where a user builds or edits a custom screener's indicator filters, working as a
 * one-way loop with its view model. Every user event becomes a ScreenerFilterAction sent on
 * actionChannel, which initView drains into the view model's processAction. The view model answers
 * through the data flow, and stateObserver renders each state: loading, the two lists, navigation,
 * the name and back prompts, or a snackbar. The indicator list and the category list are kept in
 * step through sectionsPosition, so scrolling highlights a category and tapping a category scrolls
 * to its first indicator.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.colorTextAndFont
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.smoothSnapToPosition
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerActivity
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.adapter.ScreenerCategoryAdapter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.adapter.ScreenerFilterAdapter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.BlankIndicatorSection
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreenerFiltersIndicatorActivity : ScreenerActivity() {

    // Suppresses category syncing while a category click scrolls the filter list
    var isSectionScrolledClicked = false

    private val screenerFiltersViewModel: ScreenerFiltersIndicatorViewModel by viewModels()
    /**
     * Created with no capacity argument, so it is a rendezvous channel: trySend succeeds only
     * while the collector started in initView is waiting to receive, and an action sent while the
     * previous one is still being handled is not buffered.
     */
    val actionChannel: Channel<ScreenerFilterAction> = Channel()

    /**
     * On API 33+ the typed getParcelableExtra overload is used; older versions read an untyped
     * Parcelable and safe-cast it. Either way the result is null when the extra is missing or of
     * another type, and a null id later selects CREATE mode.
     */
    private val payload: ScreenerFilterIndicatorPayload? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("PAYLOAD", ScreenerFilterIndicatorPayload::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PAYLOAD") as? ScreenerFilterIndicatorPayload
        }
    }

    private val adapter: ScreenerFilterAdapter by lazy {
        // Each edit inside an indicator row reaches the view model as a
        // ChangeSectionDataScreenerFilterAction carrying the row's mode and new value.
        ScreenerFilterAdapter { mode, value ->
            actionChannel.trySend(
                ScreenerFilterAction.ChangeSectionDataScreenerFilterAction(mode, value)
            )
        }.apply {
            // RecyclerView only accepts setHasStableIds before the adapter has observers, so it
            // must run here, before setupViews attaches the adapter.
            setHasStableIds(true)
        }
    }
    private val categoryAdapter: ScreenerCategoryAdapter by lazy {
        ScreenerCategoryAdapter().apply {
            // A tap scrolls the indicator list to the first non-blank section of the tapped
            // category. For example, sections [Blank, RSI, MACD] pick RSI, and if RSI sits at
            // adapter position 5 the list snaps to 5. Nothing happens if the category has only
            // blank sections or its code is not in the indicator list.
            setOnItemClick { item, _ ->
                val section = item.sections.firstOrNull { it !is BlankIndicatorSection }
                section?.let { it ->
                    val allPositions = adapter.allItems
                    val indicator = allPositions.firstOrNull {
                        it?.code == section.code
                    }
                    indicator?.let {
                        // indexOf matches by equality, so if two equal items exist the first
                        // position is used.
                        val index = allPositions.indexOf(it)
                        if (index > -1) {
                            // Set before scrolling so onScrolled leaves the tapped category active
                            // during the animated scroll; onScrollStateChanged clears it once the
                            // list is idle.
                            isSectionScrolledClicked = true
                            // Posting defers the snap until after any pending layout of the list.
                            findViewById<RecyclerView>(R.id.rvFilter).post {
                                findViewById<RecyclerView>(R.id.rvFilter).smoothSnapToPosition(index)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Limit used both for the name field's max value and for enabling the save button.
     */
    private val maxLengthNameInput = 20

    // Category name -> adapter positions of its indicators
    private val sectionsPosition = HashMap<String, Set<Int>>()

    /**
     * When the launched screen returns RESULT_OK, this screen also returns RESULT_OK and closes.
     * Any other result leaves it open.
     */
    private val screenerPreviewResult = registerForActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun contentView() = R.layout.screener_filters_indicator_activity

    /**
     * Order matters: the channel collector and state observers start before PageLoadAction is
     * sent, so the first state emitted for the load has a collector ready.
     */
    override fun initView() {
        actionChannel.consumeAsFlow()
            .onEach { screenerFiltersViewModel.processAction(it) }
            .launchIn(lifecycleScope)

        stateObserver()
        setupViews()

        actionChannel.trySend(
            ScreenerFilterAction.PageLoadAction(
                mode = if (payload?.id == null) {
                    ScreenerFiltersIndicatorViewModel.Mode.CREATE
                } else {
                    ScreenerFiltersIndicatorViewModel.Mode.EDIT
                },
                payload = payload
            )
        )
    }

    /**
     * Does not call super, so the system back press never closes the screen directly; closing
     * happens only through the BackState the view model emits in reply.
     */
    override fun onBackPressed() {
        actionChannel.trySend(ScreenerFilterAction.BackPressedScreenerFilterAction)
    }

    private fun setupViews() {
        setupToolbar()

        // The returned layout manager is captured by the scroll listener to read the first visible
        // position.
        val linearLayoutManager = ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvFilter), adapter, false)
        findViewById<RecyclerView>(R.id.rvFilter).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val positionScroll = linearLayoutManager.findFirstVisibleItemPosition()

                    // During a category-tap scroll the active category stays as tapped, rather
                    // than following the rows passing by.
                    if (isSectionScrolledClicked) return

                    if (positionScroll == RecyclerView.NO_POSITION) return

                    // Finds the category whose position set contains the top visible row. If
                    // several sets contained it, firstOrNull would take whichever comes first in
                    // HashMap iteration order.
                    val sectionName = sectionsPosition
                        .filterValues { it.contains(positionScroll) }
                        .keys
                        .firstOrNull()

                    sectionName?.let {
                        categoryAdapter.setActiveCategoryBySectionName(it)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isSectionScrolledClicked = false
                    }
                }
            }
        )

        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvCategory), categoryAdapter, false)

        findViewById<MaterialButton>(R.id.btnPreview).onClick {
            screenerFiltersViewModel.recordPreviewCustomScreener()
            // The record call runs before the preview action is sent.
            actionChannel.trySend(ScreenerFilterAction.PreviewScreenerFilterAction)
        }
    }

    private fun setupToolbar() {
        // Toolbar elevation is 12 converted with the px extension.
        findViewById<ConstraintLayout>(R.id.screenerToolbar).elevation = 12.px.toFloat()

        findViewById<ImageView>(R.id.ivBack).onClick {
            actionChannel.trySend(ScreenerFilterAction.BackPressedScreenerFilterAction)
        }

        findViewById<TextView>(R.id.tvAction).apply {
            text = getString(R.string.SAVE)
            visibility = View.VISIBLE

            this.onClick {
                actionChannel.trySend(ScreenerFilterAction.SaveScreenerFilterAction)
            }
        }
    }

    /**
     * If nothing changed the screen just finishes. Otherwise a sheet offers Save, which sends the
     * same save action as the toolbar, or Back, which finishes and discards the edits.
     */
    private fun onShowBackStepPrompt(isDataNotModified: Boolean) {
        if (isDataNotModified) {
            finish()
            return
        }

        BottomSheetPlain(this)
            .withTitle(R.string.CUSTOM_SCREENER_BACK_POP_UP_TITLE)
            .withCloseButton()
            .withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, _ ->
                v.findTextView(R.id.text)?.apply {
                    setText(getString(R.string.CUSTOM_SCREENER_BACK_POP_UP_MESSAGE))
                }
            }
            .withDoubleActionButton(
                positiveRes = R.string.SAVE,
                onPositiveClick = {
                    actionChannel.trySend(ScreenerFilterAction.SaveScreenerFilterAction)
                },
                negativeRes = R.string.BACK,
                onNegativeClick = {
                    this.finish()
                }
            )
            .show()
    }

    private fun stateObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            // Shows how many registered indicators pass isValid, with that count drawn in the
            // market red color within the localized sentence.
            screenerFiltersViewModel.getRegisteredIndicators().onEach { data ->
                findViewById<TextView>(R.id.tvIndicators).text = colorTextAndFont(
                    getString(
                        R.string.CUSTOM_SCREENER_INDICATORS_NUMBER,
                        data.list.filter { it.isValid() }.size
                    ),
                    "${data.list.filter { it.isValid() }.size}",
                    ContextCompat.getColor(this@ScreenerFiltersIndicatorActivity, R.color.v3_market_red),
                    null
                )
            }.collect()
        }

        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            screenerFiltersViewModel.data.onEach { state ->
                when (state) {
                    is ScreenerFilterState.ResourceState -> {
                        val resource = state.resource
                        // Any resource state clears the error view; the full-screen loader is
                        // shown only while the status is LOADING.
                        onActiveBackgroundTask(
                            isActive = resource.status == Status.LOADING
                        )

                        when (resource.status) {
                            Status.SUCCESS -> {
                                resource.data?.let {
                                    // Categories are flattened into one list of sections, and
                                    // blank sections are dropped before filling the indicator
                                    // adapter. A null data on SUCCESS is treated as a page error.
                                    val indicatorItems = it.flatMap { category -> category.sections }

                                    adapter.run {
                                        hideLoader()
                                        clear()
                                        addItems(
                                            indicatorItems.filter { indicatorCategory ->
                                                indicatorCategory !is BlankIndicatorSection
                                            }
                                        )
                                    }
                                } ?: onShowPageError()

                                resource.data?.let { categories ->
                                    val categoryItem = categories.toMutableList()
                                    // The first category starts highlighted, matching the
                                    // indicator list, which starts at its top.
                                    categoryItem.firstOrNull()?.isSelected = true
                                    categoryAdapter.run {
                                        clear()
                                        addItems(categoryItem)
                                    }

                                    // Built after the indicator adapter is refilled so positions
                                    // refer to the current list. For example, categories A[RSI,
                                    // MACD] and B[EMA] with list [RSI, MACD, EMA] give A→{0,1} and
                                    // B→{2}. Each SUCCESS overwrites entries by category name
                                    // without removing names no longer present.
                                    val allPositions = adapter.allItems

                                    categoryItem.forEach { category ->
                                        val positions = mutableSetOf<Int>()

                                        category.sections.forEach { section ->
                                            val indicator = allPositions.firstOrNull {
                                                it?.code == section.code
                                            }
                                            indicator?.let {
                                                val index = allPositions.indexOf(it)
                                                if (index > -1) {
                                                    positions.add(index)
                                                }
                                            }
                                        }

                                        sectionsPosition[category.categoryName] = positions
                                    }
                                }
                            }

                            // Both a null SUCCESS payload and an ERROR status end in the same
                            // error view.
                            Status.ERROR -> onShowPageError()
                            else -> {}
                        }
                    }

                    is ScreenerFilterState.NavigationState -> onNavigateTo(state.navigation)

                    is ScreenerFilterState.SavingState -> onShowScreenerNamePopup()

                    is ScreenerFilterState.BackState -> onShowBackStepPrompt(state.filterIsNotModified)

                    is ScreenerFilterState.ShowSnackbarState -> snackbar(state.message)

                    else -> {}
                }
                // After every emitted state, whatever its kind, an Idle action is sent back to the
                // view model.
                actionChannel.trySend(ScreenerFilterAction.Idle)
            }.collect()
        }
    }

    /**
     * Hides content and the loader and shows the error view. Its button sends a refresh action,
     * which takes the load back through LOADING.
     */
    private fun onShowPageError() {
        hideFullLoading()
        gone(findViewById<ConstraintLayout>(R.id.vContent))
        visible(findViewById<LinearLayout>(R.id.vError))
        findViewById<Button>(R.id.btnAction).onClick {
            actionChannel.trySend(ScreenerFilterAction.RefreshScreenerFilterAction)
        }
    }

    private fun onNavigateTo(navigationPayload: NavigationPayload<Bundle>) {
        // A blank route is ignored. When a result is needed, the route opens through
        // screenerPreviewResult so an OK result can close this screen too.
        navigationPayload.route.ifBlank { null }?.let { route ->
            if (navigationPayload.needResult) {
                this@ScreenerFiltersIndicatorActivity.openActivityWithLauncher(
                    route,
                    screenerPreviewResult,
                    navigationPayload.payload
                )
            } else {
                // When the payload asks to finish this activity, StartOptions gets -1 as its
                // second value; otherwise it gets null.
                this@ScreenerFiltersIndicatorActivity.openActivity(
                    route,
                    navigationPayload.payload,
                    StartOptions(
                        navigationPayload.isFinishedActivity,
                        if (navigationPayload.isFinishedActivity) {
                            -1
                        } else {
                            null
                        }
                    )
                )
            }
        }
    }

    /**
     * Opens an expanded sheet for naming the screener, prefilled with the payload's name if any.
     * The counter and the button's enabled state follow the text: length 0 or above 20 disables
     * saving, and 1 to 20 enables it.
     */
    private fun onShowScreenerNamePopup() {
        val bs = BottomSheetPlain(this).withTheme(R.style.TransparentBackgroundInputDialog)
        bs.withTitle(getString(R.string.MY_SCREENER_RENAME_TITLE))
            .withCloseButton {

            }.withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .withCustomView(R.layout.bottom_sheet_change_indicator_name) { v, dialog ->
                val btn = v.findButton(R.id.btnAction)
                val counter = v.findTextView(R.id.tvCharCounter)
                val etName = v.findViewById<MajestyEditText>(R.id.etName)
                if (etName != null) {
                    etName.editText?.let {
                        etName.setMaxValue(maxLengthNameInput)
                        // Only the right padding of the inner text field is changed, to 75dp.
                        it.setPadding(it.paddingLeft, it.paddingTop, 75.dp, it.paddingBottom)
                        it.hint = getString(R.string.CUSTOM_SCREENER_DEFAULT_MINIMUM_CHARACTER_PLACEHOLDER, maxLengthNameInput)
                    }

                    etName.setText(payload?.screenerName.orEmpty())

                    counter?.setText("${etName.editText?.text?.length}/$maxLengthNameInput")

                    // A null payload or name makes the length null, which is never in the range,
                    // so the button starts disabled.
                    btn?.isEnabled = payload?.screenerName?.length in 1..maxLengthNameInput
                }
                etName?.watchText { text ->
                    btn?.isEnabled = text.length in 1..maxLengthNameInput
                    counter?.setText("${text.length}/$maxLengthNameInput")
                }

                btn?.onClick {
                    screenerFiltersViewModel.recordSaveCustomScreenerEditName()
                    // A missing field gives an empty name; the sheet is dismissed right after the
                    // action is sent.
                    val value = etName?.getValue().orEmpty()
                    actionChannel.trySend(ScreenerFilterAction.SaveScreenerWithNameAction(value))
                    dialog?.dismiss()
                }
            }.show()
    }

    /**
     * The error view is always hidden and the content always shown; only the full-screen loader
     * depends on isActive.
     */
    private fun onActiveBackgroundTask(isActive: Boolean) {
        gone(findViewById<LinearLayout>(R.id.vError))
        if (!isActive) {
            visible(findViewById<ConstraintLayout>(R.id.vContent))
            hideFullLoading()
        } else {
            visible(findViewById<ConstraintLayout>(R.id.vContent))
            showFullLoading()
        }
    }

    override fun injectComponent(component: ScreenerSubComponent) {
        // The view model gets its dependencies from the screener subcomponent here.
        component.inject(screenerFiltersViewModel)
    }
}
