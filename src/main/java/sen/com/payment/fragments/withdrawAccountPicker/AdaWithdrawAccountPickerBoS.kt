/*
 * Renders each withdraw account as a row with a radio button and keeps one selection by position.
 * Tapping the row or checking its radio button both run the row's click handler, which updates
 * selectedPos, redraws the old and new rows, then reports the item through onItemClick.
 */
package sen.com.payment.fragments.withdrawAccountPicker

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.payment.model.WithdrawAccount
import sen.com.payment.R

class AdaWithdrawAccountPickerBoS : BaseAdapter2<WithdrawAccount>(R.layout.cell_withdraw_account_picker) {

    /**
     * -1 means no row is selected, which is also what the fragment passes when the preselected
     * account is not in the list.
     */
    var selectedPos = -1

    override fun loadingItemCount(): Int = 1
    override fun loadingLayout(): Int = R.layout.cell_loader_withdraw_account_picker

    override fun onBindView(holder: BaseViewHolder, item: WithdrawAccount, pos: Int) {
        val tvAccountType = holder.v.findViewById<TextView>(R.id.tvTitle)
        tvAccountType.text = tvAccountType.context.getString(R.string.WITHDRAW_ACCOUNT_TYPE, item.accountTypeDisplay())

        val tvAccountInfo = holder.v.findViewById<TextView>(R.id.tvAccountInfo)
        tvAccountInfo.text = tvAccountInfo.context.getString(R.string.WITHDRAW_ACCOUNT_INFO, item.bankAccountName, item.accountNo)

        val tvAccountHolder = holder.v.findViewById<TextView>(R.id.tvAccountHolder)
        tvAccountHolder.text = item.accountName

        val rbSelected = holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected)
        // Detaching the listener first stops the isChecked change on a recycled row from firing
        // the previous binding's listener.
        rbSelected.setOnCheckedChangeListener(null)
        rbSelected.isChecked = (selectedPos == pos)
        rbSelected.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && selectedPos != pos) {
                // Sends a radio check through the row's click handler so both paths share one
                // selection logic.
                holder.v.findViewById<ConstraintLayout>(R.id.vContent).performClick()
            }
        }

        val vContent = holder.v.findViewById<ConstraintLayout>(R.id.vContent)
        vContent.onClick {
            if (selectedPos != pos) {
                val oldPos = selectedPos
                selectedPos = pos
                // Skips the old-row redraw when nothing was selected before. For example,
                // selecting row 2 after row 0 redraws rows 0 and 2, while a first pick from -1
                // redraws only the new row.
                if (oldPos in 0 until itemCount) {
                    notifyItemChanged(oldPos)
                }
                notifyItemChanged(pos)

                onItemClick?.invoke(item, pos)
            }
        }
    }

}
