/*
 * Shows one day's realized profit and loss, broken down per stock. The date, type and total amount
 * come from intent extras. The type and date are handed to the presenter, which loads the list
 * page by page and reports back through the PNLDetailsView callbacks, and those callbacks drive
 * the adapter's loader, rows and error row. The presenter is attached in initView before
 * setupViews starts the first load, so the callbacks always have a view. Tapping a row opens stock
 * details for that code, carrying the date and its distance in days.
 */
package sen.com.stock.pages.profitAndLost.details

import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.utils.StockUtils

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.pages.profitAndLost.model.PNLDetailsModel

class PNLDetailsActivity : StockActivity(), PNLDetailsView {

    @Inject
    lateinit var presenter: PNLDetailsPresenter

    private val adapter by lazy { PNLDetailsAdapter() }

    /**
     * Date string from EXTRAS_DATE in yyyy-MM-dd form; empty until setupViews runs, and read later
     * by the row click handler.
     */
    private var dateTitle = ""

    override fun contentView(): Int = R.layout.pnl_details_activity

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun initView() {
        // Placeholder title; setupViews replaces it with the formatted date.
        setTitle(R.string.DEPOSITO_WITHDRAW_TITLE)
        // Attach before setupViews, because loadPaginationData there calls the view callbacks
        // straight away.
        presenter.attachView(this)
        presenter.setLifecycle(this.lifecycle)
        findViewById<ImageFilterView>(R.id.ivPnlDetailsInfo).onClick {
            presenter.trackClickTooltipEvent()
            showRealizedPNLInfo()
        }
        // The handler reads dateTitle when a row is tapped, not when it is set, so it sees the
        // value setupViews stores after this assignment.
        adapter.onItemClicked = { item, _ ->
            openActivity(
                "stock_details/${item.stockCode}",
                bundleOf(
                    "SOURCE" to "pnl daily detail page",
                    "stockCode" to item.stockCode,
                    "pnlDate" to dateTitle,
                    "CUSTOM_PROPERTIES" to CustomProperties(
                        mapOf(
                            "pnl date" to dateTitle,
                            "date_distance" to "${StockUtils.getDateDistance(dateTitle)} in days"
                        )
                    )
                )
            )
        }
        setupViews()
    }

    private fun showRealizedPNLInfo() {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16_surface)
            .withCustomView(R.layout.bottom_sheet_stock_pnl_details_realized) { view, dialog ->
                view.findViewById<Button>(R.id.btnPositive).onClick {
                    dialog?.dismiss()
                }
            }.show()
    }

    private fun setupViews() {
        // A missing amount shows as zero and takes whatever colour getNumberColorV2 gives for 0.0.
        val amount = intent.getDoubleExtra(EXTRAS_AMOUNT, 0.0)
        // A missing date becomes an empty string, which is still sent as the query range and used
        // for the title.
        dateTitle = intent.getStringExtra(EXTRAS_DATE) ?: ""
        val type = intent.getStringExtra(EXTRAS_TYPE) ?: ""
        // The query must be set before loading, or the request would go out with the presenter's
        // empty type and range.
        presenter.setQuery(type,dateTitle)
        presenter.loadPaginationData()
        with(ViewUtils) {
            findViewById<RecyclerView>(R.id.rvPnlDetails).setupRecyclerView(adapter)
        }
        findViewById<TextView>(R.id.tvPnlTotal).apply {
            text = amount.toRupiah(sign = true)
            // Fully qualified because the imported StockUtils is a different class, used only for
            // the date distance.
            updateTextColor(sen.com.stock.utils.StockUtils.getNumberColorV2(amount))
        }
        // Converts yyyy-MM-dd into day, full month name and year for the toolbar title.
        setTitle(dateTitle.formatDate("yyyy-MM-dd","dd MMMMM yyyy"))
    }

    override fun showLoadingPnlDetailsList() {
        adapter.showLoader()
    }

    override fun successGetPnlDetailsList(data: List<PNLDetailsModel>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    /**
     * The page number decides how a failure is shown.
     */
    override fun failedGetPnlDetailsList(message: String, page: Int) {
        adapter.hideLoader()
        // If the first page fails, there is no list to put an error row in, so a no-internet sheet
        // is shown and its retry calls onReady.
        if (page == 1) {
            noInternetBottomSheet { presenter.onReady() }
        } else {
            // A failure on a later page keeps the loaded rows and adds an inline error with a
            // retry that requests the same page again.
            adapter.showError(message, getString(R.string.TRY_AGAIN)) { presenter.loadPaginationData() }
        }
    }

    override fun showToolbar(): Boolean = true

    /**
     * Intent keys that callers must fill when starting this screen.
     */
    companion object {
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        const val EXTRAS_DATE = "EXTRAS_DATE"
        const val EXTRAS_AMOUNT = "EXTRAS_AMOUNT"
    }
}
