/*
 * Screen that lists watchlist groups for editing and acts as the view for
 * CoinWatchlistEditViewModel. It wires adapter icon taps and the add button to the view model.
 * initView attaches the view and passes the SHOW_ADD extra into vm.openAdd before it calls
 * vm.onReady. Results come back through the loading, success and failure callbacks. List results
 * drive the adapter's loader, list and error row, and group updates use the full-screen loader.
 */
package sen.com.coin.pages.coinWatchlistEdit

import androidx.activity.viewModels
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import kotlinx.android.synthetic.main.a_coin_watchlist_edit.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class CoinWatchlistEditActivity : CoinActivity(),CoinWatchlistEditView{


    private val vm: CoinWatchlistEditViewModel by viewModels()
    private val adapter : CoinWatchlistEditAdapter by lazy { CoinWatchlistEditAdapter() }

    override fun injectComponent(component: CoinComponent) {
        // vm is resolved through viewModels() on first access, so the injected instance is the
        // same one that initView attaches.
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.a_coin_watchlist_edit


    override fun initView() {
        setTitle(R.string.WATCHLIST_EDIT_TITLE)
        vm.setLifecycle(this)
        vm.attachView(this)

        setupRecyclerView(rvList, adapter, true, false)

        adapter.onDeleteClicked = {item,pos ->
            vm.onDeleteClicked(item, pos)
        }
        adapter.onEditClicked = {item,pos ->
            vm.onEditClicked(item, pos)
        }
        btnAdd.onClick {
            vm.onAddClicked()
        }

        // A missing extra defaults to false, and the value is set before onReady so it is already
        // in place when loading starts.
        vm.openAdd = intent.getBooleanExtra("SHOW_ADD", false)

        vm.onReady()

    }

    override fun showLoadingData() {
        adapter.clear()
        adapter.showLoader()
    }

    /**
     * The list is cleared before adding, so each successful load replaces all groups instead of
     * appending to them.
     */
    override fun successLoadData(groups: List<CoinWatchlistGroup>) {
        adapter.hideLoader()
        adapter.apply {
            clear()
            addItems(groups)
        }
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // Retrying goes back through vm.onReady and does not use a separate reload path.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    override fun showUpdatingGroup() {
        showFullLoading()
    }

    override fun successUpdateGroup() {
       hideFullLoading()
    }

    override fun failedUpdateGroup(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error)
    }

    override fun errorMaxWatchlist(maxSize: Int) {

    }


    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showAddDialog(data: List<String>) {

    }

    override fun showEditDialog(item: CoinWatchlistGroup, pos: Int, data: List<String>) {

    }

    override fun showDeleteDialog(group: CoinWatchlistGroup) {

    }
}
