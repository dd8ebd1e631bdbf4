/*
 * Shows the user's saved custom screeners in a paged list, with separate loading, empty and error
 * layouts. From each row the user can open, edit, rename or delete a screener. The activity is the
 * view for CustomScreenerLandingViewModel: initView attaches it and calls onReady, and the view
 * model then calls the view-interface methods below to switch layouts and feed items. Every
 * vm.refresh() in this class comes right after itemAdapter.clear(), so a reload appends its first
 * page to an empty list. Changes made on the filters screen come back through
 * screenerFilterResult, which reloads only on RESULT_OK.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.landing

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.bottomSheet.AdaBottomSheetMenu
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetMenu
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetMenuItem
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.screener.UserScreener
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerActivity
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.pages.customScreener.adapter.CustomScreenerEmptyInfoAdapter
import id.co.brasaren.feature.discovery.screener.pages.customScreener.adapter.CustomScreenerItemAdapter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.model.ScreenerFilterIndicatorPayload

class CustomScreenerLandingActivity : ScreenerActivity(), CustomScreenerLandingView {
  /**
   * Injects into the view model rather than the activity; reading vm here creates it through the
   * viewModels delegate if it does not exist yet.
   */
  override fun injectComponent(component: ScreenerSubComponent) {
    component.inject(vm)
  }

  /**
   * Scoped to this activity by viewModels(), so the same instance outlives configuration changes.
   */
  val vm: CustomScreenerLandingViewModel by viewModels()

  /**
   * Assigned only in setupItemRecyclerView, which initView calls before anything can scroll the
   * list.
   */
  private lateinit var scrollListener: EndlessRecyclerViewScrollListener
  private val emptyAdapter by lazy { CustomScreenerEmptyInfoAdapter() }
  /**
   * The constructor callback passes a row's id and name to vm.onIndicatorSelected.
   */
  private val itemAdapter by lazy {
    CustomScreenerItemAdapter { id, name ->
      vm.onIndicatorSelected(id, name)
    }
  }

  /**
   * Reloads from a cleared list only when the filters screen finishes with RESULT_OK; cancelled
   * launches change nothing.
   */
  private val screenerFilterResult = registerForActivityResult { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      itemAdapter.clear()
      vm.refresh()
    }
  }

  override fun tintColor(): Int {
    return R.color.v3_text_primary
  }

  override fun toolbarColor(): Int {
    return R.color.v3_background_primary
  }

  override fun contentView(): Int {
    return R.layout.custom_screener_landing_activity
  }

  /**
   * Attaching the view and building both lists must come before vm.onReady(), because the view
   * model's callbacks into this activity use itemAdapter and the layouts set up here.
   */
  override fun initView() {
    vm.setLifecycle(this)
    vm.attachView(this)
    setTitle(R.string.CUSTOM_SCREENER_LANDING_TITLE_PAGE)
    setupEmptyRecyclerView()
    setupItemRecyclerView()
    setupPullToRefresh()
    setupOnClick()
    vm.onReady()
  }

  private fun setupOnClick() {
    // Retry button: empties the list, then reloads from the first page.
    findViewById<Button>(R.id.btnAction).onClick {
      itemAdapter.clear()
      vm.refresh()
    }
    setupCTA()
  }

  private fun setupCTA() {
    findViewById<MaterialButton>(R.id.btnAddNewStrategy).onClick {
      vm.recordClickCustomScreenerCreation()
      openActivityWithLauncher("screener_filters", screenerFilterResult)
    }
  }

  private fun setupPullToRefresh() {
    findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
      // The swipe spinner is stopped at once; during the reload, the adapter's loader row shows
      // progress instead.
      findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
      itemAdapter.clear()
      vm.refresh()
    }
  }

  private fun setupItemRecyclerView() {
    val layoutManager = ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvCustomScreenerItem), itemAdapter)
    scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
      // Posting defers vm.loadMore() until after the current scroll callback, so the adapter is
      // not changed while RecyclerView is dispatching the scroll.
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        findViewById<RecyclerView>(R.id.rvCustomScreenerItem).post {
          vm.loadMore()
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(-1) is false only at the very top, so the toolbar goes flat when an
        // upward scroll (dy < 0) reaches the top.
        if (!findViewById<RecyclerView>(R.id.rvCustomScreenerItem).canScrollVertically(-1) && dy < 0) {
          setToolbarElevation(0F)
        }
      }

      // Raises the toolbar to a 12px elevation whenever the base listener reports onScrolledUp.
      override fun onScrolledUp() {
        setToolbarElevation(12.px.toFloat())
      }

    }
    findViewById<RecyclerView>(R.id.rvCustomScreenerItem).addOnScrollListener(scrollListener)
    // Tapping a row opens its details, with the numeric id passed as a string.
    itemAdapter.setOnItemClick { model, _ ->
      toScreenerDetails(model.id.toString())
    }
  }

  /**
   * Marks the screener as user-made; path_to_detail_page is a route template whose {:code}
   * placeholder is left for the details screen to fill.
   */
  override fun toScreenerDetails(id: String) {
    openActivity(
      "screener_details",
      bundleOf(
        "SCREENER_ID" to id,
        "SCREENER_BY_USER" to true,
        "path_to_detail_page" to "stock_details/{:code}",
        "ENTRY_POINT" to "custom screener page"
      )
    )
  }

  /**
   * id.toInt() undoes the toString() that callers apply to an Int id, e.g. 42 → "42" → 42; a
   * non-numeric id would throw NumberFormatException.
   */
  override fun toScreenerIndicators(id: String, name: String) {
    openActivityWithLauncher(
      "screener_filters",
      screenerFilterResult,
      bundleOf(
        "PAYLOAD" to ScreenerFilterIndicatorPayload(id.toInt(), name)
      )
    )
  }

  /**
   * Fills the static three-step explainer shown in the empty state; clear() first keeps repeated
   * calls from adding duplicate rows.
   */
  private fun setupEmptyRecyclerView() {
    ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvCustomScreenerInfoNumbering), emptyAdapter)
    // Nested scrolling is turned off so this short list moves with its parent instead of scrolling
    // on its own.
    findViewById<RecyclerView>(R.id.rvCustomScreenerInfoNumbering).isNestedScrollingEnabled = false
    emptyAdapter.clear()
    emptyAdapter.addItems(
      listOf(
        R.string.CUSTOM_SCREENER_EMPTY_1_TITLE to R.string.CUSTOM_SCREENER_EMPTY_1_DESC,
        R.string.CUSTOM_SCREENER_EMPTY_2_TITLE to R.string.CUSTOM_SCREENER_EMPTY_2_DESC,
        R.string.CUSTOM_SCREENER_EMPTY_3_TITLE to R.string.CUSTOM_SCREENER_EMPTY_3_DESC
      )
    )
  }

  /**
   * Loading state: shows the list and bottom bar, hides the empty and error layouts, and adds a
   * loader row to the adapter.
   */
  override fun onLoadingCustomScreenerData() {
    visible(
      findViewById<LinearLayout>(R.id.llBottom),
      findViewById<RecyclerView>(R.id.rvCustomScreenerItem)
    )
    gone(
      findViewById<LinearLayout>(R.id.llEmptyState),
      findViewById<LinearLayout>(R.id.llErrorState)
    )
    itemAdapter.showLoader()
  }

  override fun showNoData() {
    visible(
      findViewById<LinearLayout>(R.id.llBottom),
      findViewById<LinearLayout>(R.id.llEmptyState)
    )
    gone(
      findViewById<LinearLayout>(R.id.llErrorState),
      findViewById<RecyclerView>(R.id.rvCustomScreenerItem)
    )
  }

  /**
   * Removes the loader row before appending, so each new page follows the existing items rather
   * than the spinner.
   */
  override fun showCustomScreenerData(list: List<UserScreener>) {
    itemAdapter.hideLoader()
    itemAdapter.addItems(list)
  }

  /**
   * When offline, only a retry bottom sheet appears and the current layout stays as it is; when
   * online, the error layout replaces the list, bottom bar and empty state.
   */
  override fun failedLoadCustomScreenerData(error: String) {
    if (!isNetworkConnect()) {
      noInternetBottomSheet(getString(R.string.TRY_AGAIN)) {
        itemAdapter.clear()
        vm.refresh()
      }
    } else {
      visible(findViewById<LinearLayout>(R.id.llErrorState))
      gone(
        findViewById<LinearLayout>(R.id.llBottom),
        findViewById<LinearLayout>(R.id.llEmptyState),
        findViewById<RecyclerView>(R.id.rvCustomScreenerItem)
      )
      itemAdapter.hideLoader()
    }
  }

  /**
   * The menu positions 0–3 used in the when block below follow the order of this list, so
   * reordering the items requires reordering the branches too.
   */
  override fun onIndicatorSelected(id: Int, name: String) {
    val adapter = AdaBottomSheetMenu().apply {
      addItems(
        listOf(
          BottomSheetMenuItem(
            R.drawable.v3_ic_visibility_show_outline,
            getString(R.string.MY_SCREENER_MENU_1),
            R.color.v3_text_primary
          ),
          BottomSheetMenuItem(
            R.drawable.v3_ic_edit_outline_packed,
            getString(R.string.MY_SCREENER_MENU_2),
            R.color.v3_text_primary
          ),
          BottomSheetMenuItem(
            R.drawable.v3_ic_edit_outline_packed,
            getString(R.string.MY_SCREENER_MENU_3),
            R.color.v3_text_primary
          ),
          BottomSheetMenuItem(
            R.drawable.ic_remove_red,
            getString(R.string.MY_SCREENER_MENU_4),
            R.color.v3_text_critical
          )
        )
      )
    }
    BottomSheetMenu<BottomSheetMenuItem, AdaBottomSheetMenu>(this)
      .withTitle(getString(R.string.MY_SCREENER_MENU_TITLE))
      .withCloseButton { }
      .withCustomAdapter(adapter) { _, position ->
        when (position) {
          // View: logs the event, then opens the details screen for this id.
          0 -> {
            vm.recordViewCustomScreenerThreeDots()
            toScreenerDetails(id.toString())
          }

          // Edit: opens the filters screen through screenerFilterResult, so a saved edit reloads
          // the list.
          1 -> {
            vm.recordClickCustomScreenerEditScreener()
            toScreenerIndicators(id.toString(), name)
          }

          // Rename takes no analytics event here; it is logged only when the rename is confirmed.
          2 -> onChangeIndicatorName(id, name)
          3 -> {
            vm.recordDeleteCustomScreener()
            onDeleteIndicatorSelected(id, name)
          }
        }
      }.show()
  }

  override fun onChangeIndicatorName(id: Int, name: String) {
    BottomSheetPlain(this)
      .withTheme(R.style.TransparentBackgroundInputDialog)
      .withTitle(getString(R.string.MY_SCREENER_RENAME_TITLE))
      .withCloseButton {}
      .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
      .withCustomView(R.layout.bottom_sheet_change_indicator_name) { v, bs ->
        val button: Button? = v.findButton(R.id.btnAction)
        // The counter, the hint and the button's enabled state all use maxLengthNameInput as their
        // limit.
        val tvCharCounter: TextView? = v.findTextView(R.id.tvCharCounter)
        val instanceName = name
        val etInstanceName: MajestyEditText? = v.findViewById(R.id.etName)

        etInstanceName?.let { etName ->
          etName.editText?.let { editText ->
            etName.setMaxValue(maxLengthNameInput)
            // Reserves 75dp of right padding inside the text field while keeping the other three
            // paddings.
            editText.setPadding(editText.paddingLeft, editText.paddingTop, 75.dp, editText.paddingBottom)
            editText.hint = getString(R.string.CUSTOM_SCREENER_DEFAULT_MINIMUM_CHARACTER_PLACEHOLDER, maxLengthNameInput)
          }

          etName.setText(instanceName)
          tvCharCounter?.text = "${instanceName.length}/$maxLengthNameInput"
          // The button is enabled only for lengths 1 to 20: an empty name, or e.g. 21 characters,
          // disables it; the watcher below applies the same check on every edit.
          button?.isEnabled = instanceName.length in 1..maxLengthNameInput

          etName.watchText {
            button?.isEnabled = it.length in 1..maxLengthNameInput
            tvCharCounter?.text = "${it.length}/$maxLengthNameInput"
          }
        }
        button?.onClick {
          vm.recordClickCustomScreenerEditName()
          // Sends the old name together with the typed value; if the field is missing, the new
          // name falls back to an empty string.
          vm.onRenameItemSelected(id, name, etInstanceName?.getValue().orEmpty())
          bs?.dismiss()
        }
      }
      .show()
  }

  /**
   * btnPositive only dismisses the sheet; only btnNegative asks the view model to delete.
   */
  override fun onDeleteIndicatorSelected(id: Int, name: String) {
    BottomSheetPlain(this)
      .withTitle(getString(R.string.MY_SCREENER_DELETE_TITLE))
      .withCloseButton {}
      .withCustomView(R.layout.bottom_sheet_delete_indicator) { v, bs ->
        v.findButton(R.id.btnPositive)?.onClick {
          bs?.dismiss()
        }
        v.findButton(R.id.btnNegative)?.onClick {
          vm.onDeleteItemSelected(id, name)
          bs?.dismiss()
        }
      }
      .show()
  }

  /**
   * A full-screen loader covers the page until the delete either succeeds or fails.
   */
  override fun showLoadingDeleteIndicator() {
    showFullLoading()
  }

  /**
   * On failure, only the loader is removed; the list keeps its current items.
   */
  override fun failedDeleteIndicator() {
    hideFullLoading()
  }

  /**
   * Reloads the list from scratch so the deleted screener disappears, then shows the deleted name
   * in a snackbar.
   */
  override fun showDeleteIndicatorSuccess(name: String) {
    itemAdapter.clear()
    vm.refresh()
    hideFullLoading()
    val successText = getString(R.string.MY_SCREENER_DELETE_SUCCESS, name)
    snackbar(
      successText,
      findViewById<CoordinatorLayout>(R.id.snackbarContainer),
      R.drawable.bg_snackbar_rounded_surface_inverse,
      R.color.v3_text_inverse_variant
    )
  }

  override fun showLoadingRenameIndicator() {
    showFullLoading()
  }

  /**
   * As with delete, a failed rename removes the loader but leaves the list untouched.
   */
  override fun failedRenameIndicator() {
    hideFullLoading()
  }

  /**
   * Reloads the list so the new name is shown, then confirms it in a snackbar.
   */
  override fun showRenameIndicatorSuccess(name: String) {
    itemAdapter.clear()
    vm.refresh()
    hideFullLoading()
    val successText = getString(R.string.MY_SCREENER_CHANGE_SUCCESS, name)
    snackbar(
      successText,
      findViewById<CoordinatorLayout>(R.id.snackbarContainer),
      R.drawable.bg_snackbar_rounded_surface_inverse,
      R.color.v3_text_inverse_variant
    )
  }

  override fun showToolbar(): Boolean {
    return true
  }

  /**
   * Sets the maximum screener name length used by the rename sheet's input limit, hint, counter
   * and button check.
   */
  internal val maxLengthNameInput = 20
}
