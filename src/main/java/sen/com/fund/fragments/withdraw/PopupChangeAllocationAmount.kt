/*
 * Lets the user edit the withdraw amount of one allocation in an alert dialog and hands the edited
 * allocation to a callback. Edits go to newAllocation, so allocation is only read. Each amount
 * change recomputes the remaining balance and validity, then updates the error text, the text
 * colour and whether the confirm button is enabled. The labels and the confirm button start from
 * values taken directly from allocation.
 */
package sen.com.fund.fragments.withdraw

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import sen.com.fund.R

class PopupChangeAllocationAmount(val context: Context, var allocation: DetailsAllocation, val onClick: (DetailsAllocation) -> Unit) {

    /**
     * Built from allocation with clone when the popup is constructed. The watcher writes into it,
     * and the confirm button passes it on.
     */
    var newAllocation = DetailsAllocation().clone(allocation)

    fun show() {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.popup_change_allocation_amount, null)
        val dialog = dialogBuilder.setView(contentView).create()

        // Removes the dialog's title bar and makes its window background transparent, so only the
        // inflated layout is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        contentView.run {
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            val btnPositive = findViewById<Button>(R.id.btnPositive)
            val btnNegative = findViewById<Button>(R.id.btnNegative)
            val tilAmount = findViewById<TextInputLayout>(R.id.tilAmount)
            val etAmount = findViewById<EditText>(R.id.etAmount)
            val tvTotalAmount = findViewById<TextView>(R.id.tvTotalAmount)
            val tvAfterWithdraw = findViewById<TextView>(R.id.tvAfterWithdraw)
            val tvMinBalance = findViewById<TextView>(R.id.tvMinBalance)

            tvTitle.text = allocation.name

            btnNegative.onClick { dialog.dismiss() }

            // Passes on newAllocation as the last amount change left it. If the amount was never
            // edited, it is still the value cloned from allocation.
            btnPositive.onClick {
                onClick.invoke(newAllocation)
                dialog.dismiss()
            }

            // The amount is filled in before the watcher is attached. The starting labels and
            // button state are therefore computed separately, further below.
            etAmount.setText(allocation.withdrawAmount.toRupiah())

            etAmount.watchMoney {
                newAllocation.withdrawAmount = it
                newAllocation.afterWithdraw = newAllocation.totalFundAmount - newAllocation.withdrawAmount

                tvAfterWithdraw.text = newAllocation.afterWithdraw.toRupiah()

                // For example, total 1,000,000 with minimalBalance 100,000 and input 950,000 gives
                // afterWithdraw 50,000. That is below 100,000, so the amount is invalid. A null
                // minimalBalance counts as 0.
                val aboveLimit = it > newAllocation.totalFundAmount
                val belowLimit = newAllocation.afterWithdraw < (newAllocation.minimalBalance ?: 0.0)

                // An input of 0 is always valid, even when the limits would otherwise fail.
                newAllocation.validAmount = (!aboveLimit && !belowLimit) || it == 0.0

                ViewUtils.enableIf(newAllocation.validAmount, btnPositive)

                // Any amount above the total also leaves a negative afterWithdraw. Both flags can
                // then be true, and the "too large" message wins because it is checked first.
                tilAmount.error = when {
                    aboveLimit -> this@PopupChangeAllocationAmount.context.getString(R.string.WITHDRAW_SECTION_ERROR_AMOUNT_TOO_LARGE)
                    belowLimit -> this@PopupChangeAllocationAmount.context.getString(R.string.WITHDRAW_SECTION_ERROR_AMOUNT_TOO_LOW)
                    else -> null
                }

                tvAfterWithdraw.setTextColor(ContextCompat.getColor(this@PopupChangeAllocationAmount.context, if(newAllocation.validAmount) R.color.text else R.color.redPrimary))
            }

            // The initial check reads the stored afterWithdraw rather than recomputing it. It also
            // has no exception for a zero amount.
            val aboveLimit = allocation.withdrawAmount > allocation.totalFundAmount
            val belowLimit = allocation.afterWithdraw < (allocation.minimalBalance ?: 0.0)

            ViewUtils.enableIf(!belowLimit && !aboveLimit, btnPositive)

            tvAfterWithdraw.text = (allocation.totalFundAmount - allocation.withdrawAmount).toRupiah()
            tvTotalAmount.text = allocation.totalFundAmount.toRupiah()
            // When minimalBalance is null, the label gets null text.
            tvMinBalance.text = allocation.minimalBalance?.toRupiah()
        }

        dialog.show()
    }
}
