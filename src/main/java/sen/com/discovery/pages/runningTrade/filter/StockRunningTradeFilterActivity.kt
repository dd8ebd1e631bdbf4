/*
 * A filter screen for the running-trade feed. It lets the user pick watchlist, portfolio and index
 * groups shown as wrapping chips, enter a minimum price, a maximum price and a volume, tick a
 * confirm box and flip a show-all switch. The activity holds no filter state of its own: every
 * input goes to StockRunningTradeFilterPresenter, which calls back through the
 * StockRunningTradeFilterView methods here to fill the lists, toggle the price alert and the save
 * button, and close the page. initView attaches the presenter, seeds the default groups and calls
 * onReady. The closing intent carries IS_TEMPORARY_FILTER_USED back to the caller.
 */
package sen.com.discovery.pages.runningTrade.filter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.style.utils.HorizontalItemOffsetDecoration
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity
import sen.com.discovery.pages.runningTrade.filter.bottomSheetFilterOptions.RTFilterBottomSheet

class StockRunningTradeFilterActivity : InjectionDiscoveryActivity(), StockRunningTradeFilterView {

    companion object {
        /**
         * This id is given to the default "all watchlist" and "all portfolio" groups built in
         * initView, so they carry an id that differs from the groups the presenter loads.
         */
        const val SHOW_ALL_ITEM_ID = "-1"
        /**
         * The same key reads the incoming boolean extra in initView and writes the result extra in
         * finishPage.
         */
        const val IS_TEMPORARY_FILTER_USED = "IS_TEMPORARY_FILTER_USED"
    }

    @Inject
    lateinit var presenter: StockRunningTradeFilterPresenter

    /**
     * Each chip list has its own adapter instance. The lazy delegate creates it on first access,
     * which is in initView.
     */
    private val watchlistAdapter: StockRunningTradeFilterAdapter by lazy {
        StockRunningTradeFilterAdapter()
    }

    private val portfolioAdapter: StockRunningTradeFilterAdapter by lazy {
        StockRunningTradeFilterAdapter()
    }

    private val indexAdapter: StockRunningTradeFilterAdapter by lazy {
        StockRunningTradeFilterAdapter()
    }

    override fun contentView() = R.layout.stock_running_trade_filter_activity

    override fun tintColor() = R.color.v3_text_primary

    override fun toolbarColor() = R.color.v3_background_primary

    override fun showToolbar() = true

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun initView() {
        setTitle(R.string.FILTER)

        // The presenter is attached before any other presenter call, so its callbacks reach this
        // view. It also gets the activity lifecycle.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        findViewById<RecyclerView>(R.id.rvWatchlist).run {
            setupRecyclerView(this, watchlistAdapter)
        }
        findViewById<RecyclerView>(R.id.rvPortfolio).run {
            setupRecyclerView(this, portfolioAdapter)
        }
        findViewById<RecyclerView>(R.id.rvIndex).run {
            setupRecyclerView(this, indexAdapter)
        }
        // The default groups are handed over before onReady, so they are in place when the first
        // data load runs.
        presenter.setDefaultWatchlistItems(
            RunningTradeFilterCacheModel.Group(
                getString(R.string.DISCOVERY_ALL_WATCHLIST),
                SHOW_ALL_ITEM_ID
            )
        )
        presenter.setDefaultPortfolioItems(
            RunningTradeFilterCacheModel.Group(
                getString(R.string.DISCOVERY_ALL_PORTFOLIO),
                SHOW_ALL_ITEM_ID
            )
        )

        watchlistAdapter.setOnItemClick { item, _ ->
            presenter.onWatchlistItemClicked(item)
        }
        portfolioAdapter.setOnItemClick { item, _ ->
            presenter.onPortfolioItemClicked(item)
        }
        indexAdapter.setOnItemClick { item, _ ->
            presenter.onIndexItemClicked(item)
        }
        presenter.onReady()

        // Each edit of a field is forwarded to the presenter as a Double. The presenter then
        // decides whether to show the price alert and whether to enable the save button.
        findViewById<MajestyEditText>(R.id.etMinPrice).watchDouble {
            presenter.setMinPrice(it)
        }
        findViewById<MajestyEditText>(R.id.etMaxPrice).watchDouble {
            presenter.setMaxPrice(it)
        }
        findViewById<MajestyEditText>(R.id.etVolume).watchDouble {
            presenter.setVolume(it)
        }
        // Android fires this listener on programmatic changes too. When tickFilterCheckbox changes
        // the state, the presenter receives that value back through setLocalStoredStatus.
        findViewById<CheckBox>(R.id.cbConfirm).setOnCheckedChangeListener { _, isChecked ->
            presenter.setLocalStoredStatus(isChecked)
        }
        findViewById<MaterialButton>(R.id.btnSave).onClick {
            presenter.onSaveClicked()
        }
        presenter.isTemporaryFilterUsed = intent.getBooleanExtra(IS_TEMPORARY_FILTER_USED, false)
        // Only turning the switch on reaches the presenter. Turning it off, by hand or through
        // uncheckButtonShowAll, is ignored.
        findViewById<SwitchCompat>(R.id.swAll).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.onShowAllClicked()
        }
        findViewById<Button>(R.id.btnWatchlistMore).onClick {
            presenter.onWatchlistMoreClicked()
        }
        findViewById<Button>(R.id.btnIndexMore).onClick {
            presenter.onIndexMoreClicked()
        }
    }

    /**
     * The chips flow left to right and wrap onto new rows, with a 4dp horizontal gap. It is called
     * once per list, so each list gets a single decoration.
     */
    private fun setupRecyclerView(v: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        v.layoutManager = layoutManager
        v.adapter = adapter
        v.addItemDecoration(
            HorizontalItemOffsetDecoration(4.dp)
        )
    }

    override fun failedLoadData(message: String) {
        hideFullLoading()
        // The retry action calls onReady again, which repeats the whole initial load.
        alertOrBack(
            this,
            message,
            sen.com.stock.R.string.TRY_AGAIN
        ) { presenter.onReady() }
    }

    override fun showPriceAlert() {
        visible(this, findViewById(R.id.tvAlert))
    }

    override fun hidePriceAlert() {
        gone(this, findViewById(R.id.tvAlert))
    }

    override fun enableSaveButton() {
        enable(this, findViewById(R.id.btnSave))
    }

    override fun disableSaveButton() {
        disable(this, findViewById(R.id.btnSave))
    }

    /**
     * Returns RESULT_OK to the caller, with a flag saying whether the filter is now active.
     */
    override fun finishPage(isFilterEnabled: Boolean) {
        val intent = Intent()
        intent.putExtra(IS_TEMPORARY_FILTER_USED, isFilterEnabled)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showPriceVolumeFields(minPrice: Double, maxPrice: Double, volume: Double) {
        // A zero value leaves the field empty. Other values drop a trailing ".0": 1500.0 shows as
        // "1500", while 12.5 stays "12.5".
        findViewById<MajestyEditText>(R.id.etMinPrice).setText(if (minPrice == 0.0) "" else minPrice.toString()
            .removeSuffix(".0"))
        findViewById<MajestyEditText>(R.id.etMaxPrice).setText(if (maxPrice == 0.0) "" else maxPrice.toString()
            .removeSuffix(".0"))
        findViewById<MajestyEditText>(R.id.etVolume).setText(if (volume == 0.0) "" else volume.toString()
            .removeSuffix(".0"))
    }

    override fun tickFilterCheckbox(isChecked: Boolean) {
        findViewById<CheckBox>(R.id.cbConfirm).isChecked = isChecked
    }

    override fun onBackPressed() {
        // The presenter decides whether leaving needs confirmation. If it does, the sheet is shown
        // and the activity stays open; otherwise the normal back handling runs.
        return if (presenter.checkBackPressed()) {
            showBottomSheetDeleteConfirmation()
        } else {
            super.onBackPressed()
        }
    }

    private fun showBottomSheetDeleteConfirmation() {
        BrasarenBottomSheet(this)
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(sen.com.stock.R.drawable.bg_top_rounded_bottom_sheet_16_surface)
            .withCustomView(R.layout.stock_running_trade_remove_filter_confirmation) { view: View, dialog: BottomSheetDialog? ->
                view.findViewById<Button>(R.id.btnBack).onClick {
                    // Back only closes the sheet and leaves the filter unchanged.
                    dialog?.dismiss()
                }
                view.findViewById<Button>(R.id.btnDelete).onClick {
                    // Delete goes to the presenter. The sheet is not dismissed here.
                    presenter.onDeleteClicked()
                }
            }
            .show()
    }

    override fun setWatchlistItems(items: List<StaggeredButtonViewModel>) {
        // Clearing before adding replaces the list's contents instead of appending to them.
        watchlistAdapter.clear()
        watchlistAdapter.addItems(items)
    }

    override fun setPortfolioItems(items: List<StaggeredButtonViewModel>) {
        portfolioAdapter.clear()
        portfolioAdapter.addItems(items)
    }

    override fun setIndexItems(items: List<StaggeredButtonViewModel>) {
        indexAdapter.clear()
        indexAdapter.addItems(items)
    }

    override fun uncheckButtonShowAll() {
        findViewById<SwitchCompat>(R.id.swAll).isChecked = false
    }

    /**
     * If the switch was off, setting it fires the listener above, which calls onShowAllClicked.
     */
    override fun checkButtonShowAll() {
        findViewById<SwitchCompat>(R.id.swAll).isChecked = true
    }

    override fun showWatchlistBottomSheetOption(items: List<RunningTradeFilterCacheModel.Group>) {
        // A new sheet is built on every call. The group the user taps goes to the presenter, which
        // updates its cached watchlist selection.
        RTFilterBottomSheet(this, items).apply {
            setOnItemClicked {
                presenter.updateWatchlistCacheItems(it)
            }
        }.show()
    }

    override fun showIndexBottomSheetOption(items: List<RunningTradeFilterCacheModel.Group>) {
        // Works like the watchlist sheet, but the tapped group updates the presenter's index
        // selection.
        RTFilterBottomSheet(this, items).apply {
            setOnItemClicked {
                presenter.updateIndexCacheItems(it)
            }
        }.show()
    }

    /**
     * Unlike failedLoadData, the only action here closes the screen. No result is set, so the
     * caller gets the default cancelled result.
     */
    override fun showError(msg: String) {
        alertOrBack(
            this,
            msg,
            getString(R.string.BACK)
        ) { finish() }
    }
}
