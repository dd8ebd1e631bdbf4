/*
 * Shows a realized profit-and-loss dashboard: a summary card with a total and a period picker,
 * above a list of months whose rows each hold a nested daily list. The class implements the view
 * callbacks a presenter drives (loading, success and failure for the total, the monthly list and
 * each daily list) and leaves the user-event hooks abstract for subclasses. Daily updates are
 * routed into the nested list of the visible month row, which is found by tags built from the row
 * position. Month taps open the details screen only after setupDetailsPageAction is called with
 * false.
 */
package sen.com.stock.fragments.profitAndLost.dashboard

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.RadioStringAdapter
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findRecyclerView
import kotlinx.android.synthetic.main.pnl_dashboard_fragment.*
import kotlinx.android.synthetic.main.pnl_dashboard_summary_content.*
import kotlinx.android.synthetic.main.pnl_product_activation_content.*
import sen.com.stock.R
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.profitAndLost.adapter.PNLDailyDetailsAdapter
import sen.com.stock.fragments.profitAndLost.adapter.PNLMonthlyDetailsAdapter
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.model.PNLMonthlyDetailsModel
import sen.com.stock.utils.StockUtils

abstract class PNLDashboardFragment : StockFragment(), PNLDashboardView {

    /**
     * The same lazily created instance serves the screen list, the monthly callbacks and the retry
     * action. It also holds each month's daily rows.
     */
    val adapter by lazy { PNLMonthlyDetailsAdapter() }

    override fun contentView(): Int = R.layout.pnl_dashboard_fragment

    override fun initView() {
        setupViews()
    }

    private fun setupViews() {
        ViewUtils.setupRecyclerView(rvPNL, adapter)

        rvPNL.setupLoadMore { onLoadMore() }

        tvSummaryDateSelected.onClick { onPeriodClicked() }

        // The subclass hook runs before the info sheet opens.
        ivSummaryNotice.onClick {
            onTooltipClicked()
            showRealizedPNLInfo()
        }
    }

    override fun setupDetailsPageAction(detailsHidden: Boolean) {
        // When details are hidden, this call assigns no handler, so any handler set by an earlier
        // call stays in place.
        if (detailsHidden) return

        // The hook receives the date or an empty string, while the extras carry the item's raw
        // date and type.
        adapter.onDateItemClicked = { item, _ ->
            onDateItemClicked(item.date.orEmpty())
            openActivity("stock_profit_and_lost_details", Bundle().apply {
                putString("EXTRAS_DATE", item.date)
                putString("EXTRAS_TYPE", item.type)
                putDouble("EXTRAS_AMOUNT", item.amount.orZero())
            })
        }
    }

    override fun updateTotalRealizedPeriodTitle(title: String) {
        tvSummaryDateSelected.text = title
    }

    override fun showLoadingGetTotalRealized() {
        ViewUtils.visible(vSummaryShimmer)
        ViewUtils.gone(vSummary)
    }

    override fun successGetTotalRealized(amount: Double, date: String) {
        ViewUtils.visible(vSummary)
        ViewUtils.gone(vSummaryShimmer)
        tvSummaryAmount.apply {
            text = amount.toRupiah(true)
            updateTextColor(StockUtils.getNumberColorV2(amount))
        }
        tvSummaryDate.text = date
    }

    /**
     * The summary is shown again, but the amount and date keep whatever text they last had.
     */
    override fun failedGetTotalRealized(message: String) {
        ViewUtils.visible(vSummary)
        ViewUtils.gone(vSummaryShimmer)
    }

    override fun showLoadingGetMonthlyRealizedList() {
        adapter.showLoader()
    }

    override fun successGetMonthlyRealizedList(data: List<PNLMonthlyDetailsModel>) {
        adapter.hideLoader()
        // Items are appended, so successive load-more pages accumulate.
        adapter.addItems(data)
    }

    override fun showLoadingGetDailyRealizedList(pos: Int) {
        getChildAdapter(pos)?.showLoader()

        // The error box is hidden so a retry shows only the loader.
        getChildError(pos)?.visibility = View.GONE
    }

    override fun successGetDailyRealizedList(pos: Int, data: List<PNLDailyDetailsModel>) {
        // The rows are kept on the month first, so a month that is not on screen shows them when
        // it is bound again; only the shown row's list is updated here.
        adapter.addChildData(pos, data)
        getChildAdapter(pos)?.apply {
            hideLoader()
            // Clearing first makes a reload replace the visible daily rows rather than append to
            // them.
            clear()
            addItems(data)
        }
    }

    override fun failedGetDailyRealizedList(pos: Int, message: String) {
        getChildAdapter(pos)?.hideLoader()
        getChildError(pos)?.apply {
            visibility = View.VISIBLE
            // Retry calls loadDailyData again with the same position and that month's date. If
            // loadDailyData is null, nothing happens.
            onActionButtonClicked {
                adapter.loadDailyData?.invoke(pos, adapter.getItem(pos)?.date.orEmpty())
            }
        }
    }

    override fun showPeriodPickerBottomSheet(periodList: List<String>, selectedPos: Int) {
        BottomSheetPlain(requireContext()).apply {
            withPeekView()
            withTitle("Pilih Periode Waktu")
            withCloseButton()
            withCustomView(R.layout.popup_pnl_period) { view, dialog ->
                view.findRecyclerView(R.id.periodList)?.let {
                    // This local adapter shadows the fragment's adapter field inside this block.
                    val adapter = RadioStringAdapter(R.layout.simple_string_radio_list_item_v2).apply {
                        showSelected = true
                        // The tapped index goes to the subclass, and the sheet then closes.
                        // selectedPos only marks the current choice.
                        setOnItemClick { _, pos ->
                            onPeriodSelected(pos)
                            dialog?.dismiss()
                        }
                        this.selectedPos = selectedPos
                        addItems(periodList)
                    }
                    ViewUtils.setupRecyclerView(it, adapter, true)
                }
            }
        }.show()
    }

    private fun showRealizedPNLInfo() {
        val dialog = BrasarenBottomSheet(requireContext())
        dialog.withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        dialog.withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16_surface)
        dialog.withCustomView(R.layout.bottom_sheet_stock_pnl_details_realized) { view, dismiss ->
            val btnPositive: Button = view.findViewById(R.id.btnPositive)
            btnPositive.onClick {
                dismiss?.dismiss()
            }
        }

        dialog.show()
    }

    private fun getChildAdapter(pos: Int): PNLDailyDetailsAdapter? {
        return try {
            // The result is null when the row at pos is not laid out or when any step throws, for
            // example a failed cast. For pos 3, the nested list is looked up by the tag
            // "dailyList3".
            rvPNL.findViewHolderForAdapterPosition(pos)?.let {
                (it as BaseAdapter2.BaseViewHolder).v.findViewWithTag<RecyclerView>("dailyList$pos")?.adapter as PNLDailyDetailsAdapter?
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun getChildError(pos: Int): InformationBox? {
        return try {
            // This uses the same lookup as getChildAdapter with the tag "dailyError" plus the
            // position, for example "dailyError3" for pos 3.
            rvPNL.findViewHolderForAdapterPosition(pos)?.let {
                (it as BaseAdapter2.BaseViewHolder).v.findViewWithTag<InformationBox>("dailyError$pos")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The activation view replaces the app bar, the list label and the month list.
     * hideActivationState reverses this.
     */
    override fun showActivationState() {
        ViewUtils.visible(vActivationState)
        ViewUtils.gone(appbar, tvSummaryListLabel, rvPNL)
    }

    override fun hideActivationState() {
        ViewUtils.visible(appbar, tvSummaryListLabel, rvPNL)
        ViewUtils.gone(vActivationState)
    }

    /**
     * This only fills the activation content from resource ids and does not change visibility, so
     * the no-argument showActivationState must also be called. Each call replaces the button's
     * click action, and a null callback makes the button do nothing.
     */
    protected fun showActivationState(image: Int, title: Int, desc: Int, button: Int, onActivationButtonClicked: (() -> Unit)? = null) {
        pnlActivationImage.setImageResource(image)
        pnlActivationTitle.text = getString(title)
        pnlActivationDesc.text = getString(desc)
        pnlActivationButton.text = getString(button)

        pnlActivationButton.onClick {
            onActivationButtonClicked?.invoke()
        }
    }

    /**
     * These hooks pass user events to the subclass: paging, month taps, opening the period picker,
     * a picked period index and the tooltip.
     */
    abstract fun onLoadMore()
    abstract fun onDateItemClicked(date: String)
    abstract fun onPeriodClicked()
    abstract fun onPeriodSelected(pos: Int)
    abstract fun onTooltipClicked()
}
