/*
 * Screen for editing one watchlist group, either by arranging its items (drag, move up or down, or
 * a chosen sort) or by ticking items to delete, with the activity acting as a passive view for
 * StockWatchlistGroupPresenter. initView wires the presenter, the drag helper and the adapter
 * callbacks, then calls presenter.onReady, which the retry in failedLoadData also calls. Each
 * reorder coming from the adapter is sent to presenter.onCustomSort as the whole list with nulls
 * dropped, and check changes go to onCheckDeleteUpdated or onCheckAllClicked. The presenter sends
 * mode, sort and change state back through setupMode, setupSelectedSortType, showHasChanges and
 * updateCheckAll, and a successful save shows a toast and closes the screen.
 */
package sen.com.stock.pages.stockWatchlistGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.interfaces.StartDragListener
import id.co.brasaren.base.android.utils.ItemMoveCallback
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.bases.BrasarenDialog
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheetOption
import id.co.brasaren.base.layout.bottomSheet.BottomSheetOptionItem
import id.co.brasaren.base.layout.dialogs.BrasarenListDialog
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlist

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_watchlist_group_activity.*

import sen.com.stock.R
import sen.com.stock.di.WatchlistActivity
import sen.com.stock.di.WatchlistComponent
import sen.com.stock.utils.Mode
import sen.com.stock.utils.SortType

class StockWatchlistGroupActivity : WatchlistActivity(), StockWatchlistGroupView, StartDragListener {

    @Inject
    lateinit var presenter: StockWatchlistGroupPresenter

    /**
     * Handed to presenter.entryPoint in initView.
     */
    private val ENTRY_POINT = "watchlist rearrange page"
    /**
     * Lazy, so the touch callback, the RecyclerView and every callback set in initView all share
     * this one adapter instance.
     */
    private val adapter by lazy {
        StockWatchlistGroupAdapter()
    }
    
    override fun injectComponent(component: WatchlistComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_watchlist_group_activity
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun initView() {
        // The view is attached first, so anything the presenter sends to the view during setMode
        // or onReady has a target.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setMode(getFirstPathSegment())
        presenter.entryPoint = ENTRY_POINT

        // Dragging is started explicitly via requestDrag, not by long press
        touchHelper = ItemTouchHelper(object : ItemMoveCallback(adapter) {
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }
        })
        touchHelper?.attachToRecyclerView(rvList)
        // The adapter calls requestDrag on this activity, so dragging starts only from its own
        // handles and goes through touchHelper.
        adapter.dragListener = this
        setupRecyclerView(rvList, adapter, true, true)

        // After the adapter has moved an item, its full list becomes the new custom order. The
        // scroll is posted so it runs after the RecyclerView has laid out the changed list.
        adapter.onMoveUpClicked = {
            val items = adapter.allItems
            presenter.onCustomSort(items.filterNotNull())
            rvList.post {
                rvList.smoothScrollToPosition(0)
            }
        }

        // Works like move up but scrolls to the last position, itemCount - 1, so with 5 items it
        // scrolls to position 4.
        adapter.onMoveDownClicked = {
            val items = adapter.allItems
            presenter.onCustomSort(items.filterNotNull())
            rvList.smoothScrollToPosition(adapter.itemCount - 1)
        }

        adapter.onDragComplete = {
            presenter.onCustomSort(it.filterNotNull())
        }
        vSort.onClick {
            presenter.onSortClicked()
        }
        // Select all ticks or unticks every adapter item and then reports the state to the
        // presenter.
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            adapter.setChecked(isChecked)
            presenter.onCheckAllClicked(isChecked)
        }
        // Items without a code are ignored, because the presenter tracks deletions by code.
        adapter.onCheckedChanged = { item, checked ->
            item.code?.let { code -> presenter.onCheckDeleteUpdated(code, checked)}
        }
        presenter.onReady()
    }

    override fun updateCheckAll(checked: Boolean) {
        // The listener is removed while the box is set from code, so this change does not call
        // adapter.setChecked and onCheckAllClicked, which would overwrite the individual ticks
        // that led the presenter here.
        if (cbSelectAll.isChecked == checked) return
        cbSelectAll.setOnCheckedChangeListener(null)
        cbSelectAll.isChecked = checked
        // This must match the listener set in initView, or select all behaves differently after
        // the first update.
        cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            adapter.setChecked(isChecked)
            presenter.onCheckAllClicked(isChecked)
        }
    }

    override fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper?.startDrag(viewHolder)
    }

    override fun showGroupName(name: String?) {
        setSubTitle(name)
    }

    /**
     * The gear icon lets the presenter offer a mode change. Click handlers are swapped so that
     * only the button shown in the current mode reaches onActionClicked.
     */
    override fun setupMode(mode: Mode) {
        adapter.changeMode(mode)
        showRightIcon(R.drawable.v3_ic_gear_outline) {
            presenter.onModeChangeClicked()
        }
        when (mode) {
            Mode.ARRANGE -> {
                setTitle(R.string.STOCK_WATCHLIST_ARRANGE_TITLE)
                visible(vSort, btnAction)
                ViewUtils.gone(vDelete)
                btnAction.setText(R.string.STOCK_WATCHLIST_ARRANGE_BUTTON_ACTION)
                btnAction.onClick {
                    presenter.onActionClicked()
                }
                btnDelete.removeOnClick()
                btnAction.animate()
            }
            Mode.DELETE -> {
                setTitle(R.string.STOCK_WATCHLIST_DELETE_TITLE)
                ViewUtils.gone(vSort, btnAction)
                btnAction.removeOnClick()
                btnDelete.onClick {
                    presenter.onActionClicked()
                }
                visible(vDelete)
            }
        }
    }

    override fun showModeOptions(nameRes: List<Int>, selected: Int) {
        BrasarenListDialog(this).apply {
            withMode(BrasarenDialog.Mode.BOTTOMSHEET)
            // which is the index of the tapped entry in nameRes and is passed unchanged to the
            // presenter.
            withData(nameRes.toIntArray(), {_, which ->
                presenter.onModeSelected(which)
            })
            withSelectedData(selected)
            show()
        }
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(watchlist: List<StockWatchlist?>) {
        adapter.hideLoader()
        // The list is cleared before adding, so a reload replaces the items instead of appending
        // them.
        adapter.clear()
        adapter.addItems(watchlist.filterNotNull())
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    /**
     * Dragging is allowed only in POSITION sort. Alphabet sorts highlight the control but lock
     * dragging, and any other type shows it grey. notifyDataSetChanged rebinds the rows so their
     * handles follow the new dragable value.
     */
    override fun setupSelectedSortType(type: SortType) {
        when (type) {
            SortType.ALPHABET_ASC, SortType.ALPHABET_DESC -> {
                tvSort.updateTextColor(R.color.bluePrimary)
                ivSort.updateTint(R.color.bluePrimary)
                adapter.dragable = false
            }
            SortType.POSITION -> {
                tvSort.updateTextColor(R.color.bluePrimary)
                ivSort.updateTint(R.color.bluePrimary)
                adapter.dragable = true
            }
            else -> {
                tvSort.updateTextColor(R.color.text_secondary)
                ivSort.updateTint(R.color.text_secondary)
                adapter.dragable = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun showHasChanges(hasChanges: Boolean) {
        // The action button is enabled only while the presenter reports unsaved changes.
        ViewUtils.enableIf(hasChanges, btnAction)
    }

    override fun showSortOption(type: SortType, showReset: Boolean) {
        // Only types with display set and a non-empty group are offered. The same filtered list
        // builds the options, maps the picked index back to a SortType and finds the preselected
        // index, so these indexes always line up.
        val sortType = SortType.values().filter { it.display && !it.group.isNullOrEmpty() }
        BrasarenBottomSheetOption(this)
            .withTitle(R.string.STOCK_WATCHLIST_ARRANGE_SORT_BOS_TITLE)
            .withData(ArrayList(sortType.map {
                return@map BottomSheetOptionItem(it.title, it.group!!)
            }))
            .withPositiveButton(R.string.STOCK_WATCHLIST_ARRANGE_SORT_BOS_BUTTON_SELECT, {
                presenter.onSortOptionSelected(sortType[it])
            })
            .withSelectedData(sortType.indexOf(type))
            .isCancelable(true)
            .apply {
                // The reset button is added only when the presenter asks for it.
                if (showReset) {
                    withNegativeButton(R.string.STOCK_WATCHLIST_ARRANGE_SORT_BOS_BUTTON_RESET) {
                        presenter.onResetClicked()
                    }
                }
            }.show()
    }

    override fun showProcessingData() {
        showFullLoading()
    }

    /**
     * The toast text depends on the mode that was saved, and the screen then finishes.
     */
    override fun successProcessData(mode: Mode) {
        hideFullLoading()
        toast(when (mode) {
            Mode.ARRANGE -> R.string.STOCK_WATCHLIST_ARRANGE_MESSAGE_SUCCESS
            Mode.DELETE -> R.string.STOCK_WATCHLIST_DELETE_MESSAGE_SUCCESS
        })
        finish()
    }

    override fun failedProcessData(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error, getString(R.string.TRY_AGAIN))
    }

    override fun onBackPressed() {
        // With unsaved changes the user must confirm before leaving, and only the positive button
        // calls super.onBackPressed.
        if (presenter.hasChanges()) {
            BrasarenPopUp(this)
                .withTitle(R.string.STOCK_WATCHLIST_ARRANGE_POPUP_BACK_TITLE)
                .withDescription(R.string.STOCK_WATCHLIST_ARRANGE_POPUP_BACK_DESC)
                .withNegativeButton(R.string.STOCK_WATCHLIST_ARRANGE_POPUP_BACK_BUTTON_NEGATIVE)
                .withPositiveButton(R.string.STOCK_WATCHLIST_ARRANGE_POPUP_BACK_BUTTON_POSITIVE, {
                    super.onBackPressed()
                }).show()
        } else super.onBackPressed()
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * This is set in initView. Until then it is null, so the ?. calls on it do nothing.
     */
    private var touchHelper: ItemTouchHelper? = null
}
