/*
 * Shows a stock's historical figures in a list, with year and quarter pickers, acting as the view
 * that a presenter drives. initView connects the presenter to this activity's lifecycle and to
 * this view, passes it the code from the first path segment, and calls onReady. The presenter then
 * reports progress through the view callbacks below. The year and quarter pickers send the user's
 * choices back to the presenter. One adapter shows, in turn, the loader, the rows or the error
 * with a retry button.
 */
package sen.com.stock.pages.stockDetailsHistorical

import android.view.View
import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.spotlight
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockHistorical
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_details_historical_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockDetailsHistoricalActivity : StockActivity(), StockDetailsHistoricalView {
    @Inject
    lateinit var presenter: StockDetailsHistoricalPresenter

    private val adapter by lazy { StockHistoricalAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_details_historical_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun toolbarElevation(): Int? = 4

    override fun initView() {
        // Lifecycle and view are attached before setCode and onReady, so any callback these
        // trigger already has a view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCode(getFirstPathSegment())
        setupRecyclerView(rvList, adapter)
        adapter.setOnItemClick { item, _ ->
            val desc = item.desc
            // A row opens a popup only when it has a non-empty description; the popup title falls
            // back to the label when the title is null.
            if (!desc.isNullOrEmpty()) {
                BrasarenPopUp(this)
                    .withTitle(item.title ?: item.label)
                    .withDescription(item.desc)
                    .withNegativeButton(R.string.UNDERSTAND)
                    .show()
            }
        }
        presenter.onReady()
    }

    override fun setupCode(code: String) {
        setTitle(R.string.STOCK_HISTORICAL_TITLE)
        setSubTitle(code)
    }

    override fun setupQuarterAllSelected(isQuarterAllSelected: Boolean) {
        // The year picker and its label show only while the "all quarters" selection is active.
        ViewUtils.visibleOrInvisible(isQuarterAllSelected, tvLabelYear, vYear)
    }

    /**
     * The list is cleared before the loader appears, so old rows never sit beside it.
     */
    override fun showLoadingData() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockHistorical>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The error row's retry button reloads through presenter.refresh.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.refresh() }
    }

    override fun showSpotLight() {
        rvList.requestFocus()
        // post defers the lookup until the list has laid out, so row 0's view can exist; if there
        // is no row or no tvName, no spotlight is shown.
        rvList.post {
            val view = rvList.layoutManager?.findViewByPosition(0)
            val tvName = view?.findViewById<View>(R.id.tvName)
            if (tvName != null) {
                val item = SpotlightItem()
                item.view = tvName
                item.titleRes = R.string.STOCK_HISTORICAL_SPOTLIGHT_TITLE
                item.descRes = R.string.STOCK_HISTORICAL_SPOTLIGHT_DESC
                spotlight(item, false)
            }
        }
    }

    override fun showLoadingAvailableYear() {
        // Both pickers stay disabled until years load; after a failure they stay disabled, and
        // retry reruns onReady.
        ViewUtils.disable(vYear, vQuarter)
    }

    override fun successLoadAvailableYear() {
        ViewUtils.enable(vYear, vQuarter)
    }

    override fun failedLoadAvailableYear(error: Throwable) {
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showErrorNoData() {
        alertAndFinish(getString(R.string.STOCK_HISTORICAL_ERROR_NO_DATA_DESC), R.string.BACK)
    }

    override fun setupAvailableYear(years: List<Int>, selected: Int) {
        // The index is bounds-checked, so -1 or an empty list leaves the label unchanged; menu ids
        // are list indices.
        if (selected >= 0 && selected < years.size) {
            tvYear.text = years[selected].toString()
        }
        // The click handler captures this call's years and selected index, so the highlighted
        // entry only changes when this method runs again.
        vYear.onClick {
            BrasarenPopUpMenu(vYear)
                .withMenus(years.mapIndexed { index, year -> PopUpMenu(index, year.toString()) })
                .withSelectedId(selected)
                .onItemClick {
                    // The title is parsed back into the year; a non-numeric title gives null.
                    presenter.onYearSelected(it.id, it.title.toIntOrNull())
                    tvYear.text = it.title
                }
                .show()
        }
    }

    override fun setupQuarter(quarterList: Array<String>, selected: Int) {
        if (selected >= 0 && selected < quarterList.size) {
            tvQuarter.text = quarterList[selected]
        }
        vQuarter.onClick {
            BrasarenPopUpMenu(vQuarter)
                .withMenus(quarterList.mapIndexed { index, year -> PopUpMenu(index, year) })
                .withSelectedId(selected)
                .onItemClick {
                    // Only the index is passed to the presenter; the label text is set locally.
                    presenter.onQuarterSelected(it.id)
                    tvQuarter.text = it.title
                }
                .show()
        }
    }

    override fun showToolbar(): Boolean = true
}
