/*
 * Shows the user's watchlist groups in an editable list and hands every add, edit and delete
 * action to the view model, which calls back through StockWatchlistEditView to render loading,
 * results, dialogs and errors. The SHOW_ADD and ACTIVE_WATCHLIST extras go to the view model
 * before onReady is called. When an update reports whether the active watchlist was deleted, that
 * flag is kept on the activity's own intent and copied into the result intent on back press.
 */
package sen.com.stock.pages.stockWatchlistEdit

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import sen.com.stock.R
import sen.com.stock.di.WatchlistActivity
import sen.com.stock.di.WatchlistComponent
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSFragment

class StockWatchlistEditActivity : WatchlistActivity(), StockWatchlistEditView {

    private val vm by viewModels<ViewModelStockWatchlistEdit>()

    private val adapter by lazy {
        StockWatchlistEditAdapter()
    }

    override fun injectComponent(component: WatchlistComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.stock_watchlist_edit_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int = R.color.text

    override fun showToolbar(): Boolean = true

    override fun initView() {
        setTitle(R.string.STOCK_WATCHLIST_EDIT_TITLE)

        // Both run before onReady below, so the view model already has this view and lifecycle
        // when it starts.
        vm.setLifecycle(this)
        vm.attachView(this)

        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, true, false)
        adapter.onDeleteClicked = { item, pos -> vm.onDeleteClicked(item, pos) }
        adapter.onEditClicked = { item, pos -> vm.onEditClicked(item, pos) }

        findViewById<Button>(R.id.btnAdd).onClick {
            vm.onAddClicked()
        }

        // Missing extras fall back to false and -1, and both are set before onReady so the view
        // model can read them on its first run.
        vm.openAdd = intent.getBooleanExtra("SHOW_ADD", false)
        vm.activeWatchlist = intent.getIntExtra("ACTIVE_WATCHLIST", -1)
        vm.onReady()
    }

    override fun showLoadingData() {
        // Clearing first leaves the loader as the only row while data is fetched.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(groups: List<StockWatchlistGroup>) {
        adapter.hideLoader()
        // Cleared again after the loader is hidden so only the new groups remain, including on a
        // reload started by the retry button.
        adapter.clear()
        adapter.addItems(groups)
    }

    override fun failedLoadData(error: Throwable?) {
        adapter.hideLoader()
        // Retry just calls onReady again, repeating the start-up step.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun showAddDialog(data: List<String>) {
        val sheet = StockWatchlistAddBoSFragment()
        sheet.currentList = data
        // The sheet's result is not used here; onAddConfirm takes no arguments, unlike the edit
        // path below.
        sheet.onSuccess = {
            vm.onAddConfirm()
        }
        sheet.show(supportFragmentManager, "WATCHLIST_ADD")
    }

    override fun showEditDialog(item: StockWatchlistGroup, pos: Int, data: List<String>) {
        val sheet = StockWatchlistAddBoSFragment()
        sheet.relatedPos = pos
        sheet.initialData = item
        sheet.currentList = data
        // Unlike the add path, the value the sheet hands back is forwarded to the view model.
        sheet.onSuccess = {
            vm.onEditConfirmed(it)
        }
        sheet.show(supportFragmentManager, "WATCHLIST_EDIT")
    }

    override fun showUpdatingGroup() {
        showFullLoading()
    }

    override fun showDeleteDialog(group: StockWatchlistGroup) {
        BrasarenPopUp(this)
            .withTitle(getString(R.string.STOCK_WATCHLIST_DELETE_ALERT_TITLE, group.name))
            .withDescription(R.string.STOCK_WATCHLIST_DELETE_ALERT_DESC)
            .withImage(R.drawable.img_cancel_confirm)
            .withNegativeButton(R.string.CANCEL) { }
            .withPositiveButton(R.string.DELETE) {
                vm.onDeleteConfirm(group)
            }
            .show()
    }

    override fun successUpdateGroup(activeWatchlistDeleted: Boolean) {
        hideFullLoading()
        // Kept on the activity's own intent rather than returned now; onBackPressed reads it back
        // when it builds the result.
        intent.putExtra("ACTIVE_WATCHLIST_DELETED", activeWatchlistDeleted)
    }

    override fun failedUpdateGroup(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error)
    }

    override fun errorMaxWatchlist(maxSize: Int) {
        BrasarenPopUp(this)
            .withTitle(R.string.STOCK_WATCHLIST_ERROR_MAX_GROUP_TITLE)
            .withDescription(getString(R.string.STOCK_WATCHLIST_ERROR_MAX_GROUP_DESC, maxSize))
            .withPositiveButton(R.string.UNDERSTAND) { }
            .show()
    }

    override fun onBackPressed() {
        val data = Intent()
        // Falls back to false when no successful update stored the flag, so the result on back
        // press always carries this extra.
        data.putExtra("ACTIVE_WATCHLIST_DELETED", intent.getBooleanExtra("ACTIVE_WATCHLIST_DELETED", false))
        setResult(Activity.RESULT_OK, data)
        super.onBackPressed()
    }
}
