/*
 * Binds a vertical timeline of transaction status updates, one row per TransactionUpdateModel,
 * showing a localized status title, a description with the update time and a status icon.
 * transType decides whether the deposit or the withdrawal string mappings are used for both the
 * title and the description. It is read on every bind, so it should be set before rows are bound,
 * and rows already on screen keep their old text until rebound. Connector lines above and below
 * each row are hidden at the ends so the path starts and stops with the list.
 */
package sen.com.transaction.pages.transactionProgress

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.layout.platform.model.transaction.TransactionUpdateModel
import id.co.brasaren.base.style.utils.ViewUtils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sen.com.transaction.R

class TransactionProgressAdapter : BaseAdapter<TransactionUpdateModel, TransactionProgressAdapter.VH>(R.layout.cell_transaction_progress) {

    /**
     * Only the exact value "DEPOSIT" selects the deposit mappings; any other string falls through
     * to the withdrawal mappings.
     */
    var transType = "DEPOSIT"

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Layout and count handed to BaseAdapter for its loading placeholder rows, separate from the
     * real cell layout.
     */
    override fun loadingLayout(): Int? = R.layout.cell_loader_transaction_progress

    override fun loadingItemCount(): Int {
        return 2
    }


    /**
     * Looks up the cell's views once per inflated cell so binding only sets content.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val ivCheck: ImageView = v.findViewById(R.id.ivCheck)
        val vPathBottom: View = v.findViewById(R.id.vPathBottom)
        val vPathTop: View = v.findViewById(R.id.vPathTop)
        val tvStatus: TextView = v.findViewById(R.id.tvStatus)
        val tvDescription: TextView = v.findViewById(R.id.tvDescription)
    }

    /**
     * Matching is exact and case-sensitive; any unlisted code yields the literal "Unknown" rather
     * than a string resource.
     */
    private fun getDepositStatusText(context: Context, status: String): String {
        return when (status) {
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_CONFIRMED)
            "PROOF_UPLOADED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_PROOF_UPLOADED)
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_IN_PROGRESS)
            "PAYMENT_ACCEPTED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_PAYMENT_ACCEPTED)
            "WAITING_PAYMENT" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_WAITING_PAYMENT)
            "FINAL_CHECKING" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_FINAL_CHECKING)
            "CANCELED" -> context.getString(R.string.TRANSACTION_STATUS_DEPOSIT_CANCELED)
            else -> {
                "Unknown"
            }
        }
    }

    /**
     * Withdrawals know only four codes, so deposit-only codes such as "WAITING_PAYMENT" show
     * "Unknown" here.
     */
    private fun getWithdrawStatusText(context: Context, status: String): String {
        return when (status) {
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_IN_PROGRESS)
            "RECEIVED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_RECEIVED)
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_CONFIRMED)
            "CANCELED" -> context.getString(R.string.TRANSACTION_STATUS_WITHDRAWAL_CANCELED)
            else -> {
                "Unknown"
            }
        }
    }

    /**
     * date arrives already formatted; only "CANCELED" passes a second format argument,
     * cancelledReason, which may be null.
     */
    private fun getDepositDescription(context: Context, status: String, date: String, cancelledReason: String?): String {
        return when (status) {
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_CONFIRM, date)
            "PROOF_UPLOADED" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_PROOF_UPLOADED, date)
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_IN_PROGRESS, date)
            "PAYMENT_ACCEPTED" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_PAYMENT_ACCEPTED, date)
            "WAITING_PAYMENT" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_WAITING_PAYMENT, date)
            "FINAL_CHECKING" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_FINAL_CHECKING, date)
            "CANCELED" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_CANCELED, date, cancelledReason)
            "REJECTED" -> context.getString(R.string.TRANSACTION_PROGRESS_DESC_REJECTED, date)
            else -> {
                "Unknown"
            }
        }
    }

    /**
     * "CANCELED" returns the formatted date by itself, with no template around it.
     */
    private fun getWithdrawDescription(context: Context, status: String, date: String): String {
        return when (status) {
            "IN_PROGRESS" -> context.getString(R.string.TRANSACTION_PROGRESS_W_DESC_IN_PROGRESS, date)
            "RECEIVED" -> context.getString(R.string.TRANSACTION_PROGRESS_W_DESC_RECEIVED, date)
            "CONFIRMED" -> context.getString(R.string.TRANSACTION_PROGRESS_W_DESC_CONFIRMED, date)
            "CANCELED" -> date
            else -> {
                "Unknown"
            }
        }
    }

    override fun onBindView(holder: VH, item: TransactionUpdateModel, pos: Int) {
        // The first row hides its top connector and the last row hides its bottom one; with a
        // single row both are hidden.
        ViewUtils.visibleOrInvisible(pos != 0, holder.vPathTop)
        ViewUtils.visibleOrInvisible(pos != itemCount - 1, holder.vPathBottom)

        holder.tvStatus.text = if (transType == "DEPOSIT") {
            getDepositStatusText(holder.tvStatus.context, item.status)
        } else {
            getWithdrawStatusText(holder.tvStatus.context, item.status)
        }

        // times are shown in UTC+7
        holder.tvDescription.text = if (transType == "DEPOSIT") {
            // The timestamp is read as UTC, then seven hours are added before formatting, so 17:30
            // UTC shows as 00:30 on the following day.
            val date = DateTime(item.time, DateTimeZone.UTC).plusHours(7).toString("dd MMM YYYY, HH:mm")
            getDepositDescription(holder.ivCheck.context, item.status, date, item.cancelledReason)
        } else {
            // Withdrawal rows use the same UTC+7 conversion and pattern inline, but pass no cancel
            // reason.
            getWithdrawDescription(holder.ivCheck.context, item.status, DateTime(item.time, DateTimeZone.UTC).plusHours(7).toString("dd MMM YYYY, HH:mm"))
        }
        // A cancelled update gets the red close icon; every other status, including unknown ones,
        // gets the checklist icon.
        holder.ivCheck.load(
                if (item.status == "CANCELED" || item.status == "CANCELED") R.drawable.ic_24_close_red
                else R.drawable.ic_checklist_rounded
        )
    }
}
