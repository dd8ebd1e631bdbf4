/*
 * Binds each transaction in the deposit confirmation list to a card showing the fund name,
 * reference code, amount and transfer bank details, and wires the card's actions. The amount and
 * the bank account number can be copied to the clipboard. The transaction-number info icon opens a
 * popup tooltip. copyClipboard is the shared helper: it marks the account number as sensitive
 * where the platform allows, and shows its own toast only on older Android versions.
 */
package sen.com.transaction.pages.depositConfirm

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.formatString
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import sen.com.transaction.R

class DepositConfirmAdapter: BaseAdapter<TransactionModel, DepositConfirmAdapter.VH>(R.layout.cell_deposit_confirm) {
    /**
     * Looks up the cell's views once per holder, so binding only sets text and listeners.
     */
    class VH(v: View): RecyclerView.ViewHolder(v) {
        val tvFundName = v.findViewById<TextView>(R.id.tvFundName)
        val tvTransactionRef = v.findViewById<TextView>(R.id.tvTransactionRef)
        val tvBankDetails = v.findViewById<TextView>(R.id.tvBankDetails)
        val tvBankDetails2 = v.findViewById<TextView>(R.id.tvBankDetails2)
        val btnCopyBankAccount = v.findViewById<TextView>(R.id.btnCopyBankAccount)
        val tvBankAccountNo = v.findViewById<TextView>(R.id.tvBankAccountNo)
        val btnCopyAmount = v.findViewById<TextView>(R.id.btnCopyAmount)
        val tvAmount = v.findViewById<TextView>(R.id.tvAmount)
        val ivInfoTransactionNumber = v.findViewById<ImageView>(R.id.ivInfoTransactionNumber)
        val tvTransactionNumberLabel = v.findViewById<TextView>(R.id.tvTransactionNumberLabel)
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: TransactionModel, pos: Int) {
        holder.tvFundName.text = item.fund.name
        holder.tvTransactionRef.text = item.refCode
        holder.tvAmount.text = item.amount.toRupiah()
        holder.tvBankDetails.text = item.fund.transferBankName
        // The second bank line puts the bank name and the beneficiary on separate lines.
        holder.tvBankDetails2.text = "${item.fund.transferBankName}\n${item.fund.beneficiaryName}"
        holder.tvBankAccountNo.text = item.fund.bankAccountNo

        onClick(holder.btnCopyAmount, holder.tvAmount) {
            // Copies the amount through formatString(0) rather than the rupiah text shown in
            // tvAmount; the button and the amount text are both passed to the same handler.
            holder.tvAmount.context.copyClipboard(item.amount.formatString(0))
        }

        onClick(holder.btnCopyBankAccount, holder.tvBankAccountNo) {
            // The account number is copied with the sensitive flag; the context comes from
            // tvAmount, which is in the same cell as the tapped views.
            holder.tvAmount.context.copyClipboard(item.fund.bankAccountNo, true)
        }

        onClick(holder.ivInfoTransactionNumber, holder.tvTransactionNumberLabel) {
            BrasarenPopUp(holder.tvAmount.context)
                .withDescription(R.string.DEPOSIT_CONFIRM_TRANSACTION_NUMBER_TOOLTIP)
                .withNegativeButton(R.string.OK)
                .show()
        }
    }

    private fun Context.copyClipboard(text: String, isSensitive: Boolean = false) {
        // The as? cast gives null if the service is missing; then nothing is copied, but the toast
        // below can still appear.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        // Description extras can only be set from API 24, so older devices copy without the
        // sensitive hint.
        if (isSensitive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE,true)
            }
        clipboard?.setPrimaryClip(clip)
        // From Android 13 the system shows its own copy confirmation, so the toast is limited to
        // earlier versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            Toast.makeText(this, getString(R.string.COPIED), Toast.LENGTH_SHORT).show()
    }
}
