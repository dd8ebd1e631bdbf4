/*
 * Binds one row per month of profit and loss, each expandable to a nested daily list built with
 * PNLDailyDetailsAdapter. The model's expand flag holds the expansion state and is reapplied on
 * every bind. Daily rows load lazily: tapping a month that has a total but no data calls
 * loadDailyData, and addChildData later stores the list into that month's model. All nested lists
 * share one recycled view pool.
 */
package sen.com.stock.fragments.profitAndLost.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findRecyclerView
import id.co.brasaren.base.style.utils.findTextView

import sen.com.stock.R
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.model.PNLMonthlyDetailsModel
import sen.com.stock.utils.StockUtils

class PNLMonthlyDetailsAdapter : BaseAdapter2<PNLMonthlyDetailsModel>(R.layout.cell_pnl_monthly_details_item) {
    /**
     * Shared by every nested daily list so its row views can be reused across months.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Passed to each nested daily adapter as its onItemClick, so setting it also shows the daily
     * rows' arrows and makes them clickable.
     */
    var onDateItemClicked: ((PNLDailyDetailsModel, Int) -> Unit)? = null
    /**
     * Receives the month's position and its date string, which is empty when date is null.
     */
    var loadDailyData: ((Int, String) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: PNLMonthlyDetailsModel, pos: Int) {
        with(holder.v) {
            // Tags embed the bound position so that the tag lookups below find this row's own
            // views. For example, position 2 gives daily2, arrow2, dailyList2 and dailyError2.
            val dailyTag = "daily$pos"
            val arrowTag = "arrow$pos"
            val dailyListTag = "dailyList$pos"
            val dailyErrorTag = "dailyError$pos"

            findView(R.id.pnlDailyView)?.tag = dailyTag
            findImageView(R.id.pnlArrow)?.tag = arrowTag
            findRecyclerView(R.id.pnlDailyDetails)?.tag = dailyListTag
            findView(R.id.pnlDailyError)?.tag = dailyErrorTag

            findView(R.id.pnlMonthlyView)?.onClick {
                // A fetch is requested only while data is null and the month has a total. A month
                // with a null total never fetches and shows the empty state instead.
                if (item.data == null && item.total != null) {
                    loadDailyData?.invoke(pos, item.date ?: "")
                }
                val daily = findView(R.id.pnlDailyView)

                // Toggles only if the daily view still carries the tag set during this bind.
                if (dailyTag == daily?.tag) {
                    if (item.expand.not()) {
                        // The flag changes together with the views so that a later rebind shows
                        // the same state.
                        item.expand = true

                        this.findViewWithTag<View>(dailyTag).visibility =
                                View.VISIBLE
                        this.findViewWithTag<ImageView>(arrowTag)?.setImageResource(R.drawable.v3_ic_chevron_up_outline)
                    } else {
                        item.expand = false
                        this.findViewWithTag<View>(dailyTag).visibility = View.GONE
                        this.findViewWithTag<ImageView>(arrowTag)?.setImageResource(R.drawable.v3_ic_chevron_down_outline)
                    }
                }
            }

            findTextView(R.id.pnlPeriod)?.text = item.period
            findTextView(R.id.pnlRealizedValue)?.let { pnlRealizedValue ->
                pnlRealizedValue.text = if (item.total == null) {
                    pnlRealizedValue.context.getString(R.string.STOCK_PNL_SUMMARY_MONTHLY_EMPTY_AMOUNT)
                } else {
                    item.total?.toRupiah()
                }
                pnlRealizedValue.updateTextColor(StockUtils.getNumberColorV2(item.total))
            }

            // Each bind creates a fresh daily adapter, filled with the month's days, or with an
            // empty list while data is still null.
            this.findViewWithTag<RecyclerView>(dailyListTag)?.let {
                it.setRecycledViewPool(viewPool)
                val adapter = PNLDailyDetailsAdapter().apply {
                    addItems(item.data.orEmpty())
                    onItemClick = onDateItemClicked
                }
                ViewUtils.setupRecyclerView(it, adapter, true)
            }

            // Reapplies the stored flag because a recycled row may carry views from a month in the
            // opposite state.
            if (item.expand) {
                this.findViewWithTag<View>(dailyTag).visibility = View.VISIBLE
                this.findViewWithTag<ImageView>(arrowTag)?.setImageResource(R.drawable.v3_ic_chevron_up_outline)
            } else {
                this.findViewWithTag<View>(dailyTag).visibility = View.GONE
                this.findViewWithTag<ImageView>(arrowTag)?.setImageResource(R.drawable.v3_ic_chevron_down_outline)
            }

            // Not-yet-loaded (null) daily data does not count as empty
            val isShowEmptyState: Boolean = item.data?.isEmpty() == true || item.total == null
            // The empty state appears when loaded data is empty or the total is null. For example,
            // a total of 0 with data not yet loaded hides it, and a null total always shows it.
            findView(R.id.pnlDailyDetailsEmptyImage)?.visibility = if (isShowEmptyState) View.VISIBLE else View.GONE
            findView(R.id.pnlDailyDetailsEmptyTitle)?.visibility = if (isShowEmptyState) View.VISIBLE else View.GONE
            findView(R.id.pnlDailyDetailsEmptyDesc)?.visibility = if (isShowEmptyState) View.VISIBLE else View.GONE

        }
    }

    override fun loadingItemCount(): Int {
        // Eight placeholder rows from the monthly loader layout.
        return 8
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_pnl_monthly_details_item_loader
    }

    fun addChildData(pos: Int, childData: List<PNLDailyDetailsModel>) {
        // Out-of-range positions are ignored; for example, position 5 in a four-item list returns
        // without a change.
        if (!(pos in items.indices)
        ) {
            return
        }
        // Sets the month's data in place and writes the model back into items; no notify call is
        // made here.
        val monthlyItem = getItem(pos)
        monthlyItem?.data = childData
        items[pos] = monthlyItem
    }

}
