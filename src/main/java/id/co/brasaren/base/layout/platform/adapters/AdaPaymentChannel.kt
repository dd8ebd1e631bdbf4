/*
 * Renders payment channels as selectable rows, with at most one selected at a time, tracked by
 * selectedPos. Active channels can be clicked, and inactive ones are greyed out with their click
 * handling removed. A click on the row or on its radio button runs one shared path: it moves
 * selectedPos, rebinds the old and new rows so their radio states update, then calls onItemClick.
 * A section header appears wherever pgType differs from the previous item, so the list must arrive
 * grouped by type for each type to get one header.
 */
package id.co.brasaren.base.layout.platform.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.radiobutton.MaterialRadioButton
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.platform.utils.getAvailableCash
import id.co.brasaren.base.style.utils.ViewUtils

class AdaPaymentChannel :
    BaseAdapter2<PaymentChannelModel>(R.layout.cell_payment_channel) {

    /**
     * Index of the selected row, with -1 meaning none. It is changed only by the row click
     * handler, and every bind compares it with pos to check or uncheck the radio button.
     */
    var selectedPos = -1

    override fun loadingItemCount() = 3
    override fun loadingLayout() = R.layout.cell_loader_payment_channel

    override fun onBindView(holder: BaseViewHolder, item: PaymentChannelModel, pos: Int) {

        holder.v.findViewById<ImageView>(R.id.ivImage).loadFull(item.pgLogo)
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.pgName

        if (item.status.equals("ACTIVE")) {
            holder.v.findViewById<TextView>(R.id.tvTitle)
                .updateTextColor(R.color.text)
            holder.v.findViewById<TextView>(R.id.tvSubTitle)
                .updateTextColor(R.color.text_secondary)

            holder.v.findViewById<View>(R.id.vContent).onClick {
                // Clicking the row that is already selected does nothing, so there is no rebind
                // and no repeated callback.
                if (selectedPos != pos) {
                    val prevPos = selectedPos
                    selectedPos = pos
                    // This skips the initial -1 and any stale index beyond the current item count.
                    // For example, with row 2 selected, a click on row 5 rebinds rows 2 and 5, so
                    // 2 unchecks and 5 checks.
                    if (prevPos >= 0 && prevPos < itemCount) {
                        notifyItemChanged(prevPos)
                    }
                    notifyItemChanged(pos)
                    onItemClick?.invoke(item, pos)
                }
            }
        } else {
            holder.v.findViewById<TextView>(R.id.tvTitle)
                .updateTextColor(R.color.text_inactive)
            holder.v.findViewById<TextView>(R.id.tvSubTitle)
                .updateTextColor(R.color.text_inactive)
            // The listener is cleared because row views are reused, and a row that was bound as
            // active would otherwise keep its old click handler.
            holder.v.findViewById<View>(R.id.vContent)
                .setOnClickListener(null)
        }

        ViewUtils.enableIf(
            item.status.equals("ACTIVE"),
            holder.v.findViewById<View>(R.id.rbSelected),
            holder.v.findViewById<View>(R.id.vContent),
        )

        holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected).isChecked =
            selectedPos == pos
        // Checking the radio button is routed to a row click so that selection logic lives in one
        // place. The selectedPos guard stops a rebind of the already selected row from clicking it
        // again.
        holder.v.findViewById<MaterialRadioButton>(R.id.rbSelected)
            .setOnCheckedChangeListener { _, checked ->
                if (checked && selectedPos != pos) {
                    holder.v.findViewById<View>(R.id.vContent).performClick()
                }
            }


        // The how-to-pay text is pipe-separated, so "A|B" shows as two lines and null shows as
        // empty.
        holder.v.findViewById<TextView>(R.id.tvDescription).text =
            item.howToPay.orEmpty().split("|").joinToString(separator = "\n")

        val availableCash = item.getAvailableCash()
        // The subtitle is shown when either value exists, and the rupiah cash amount takes
        // precedence over pgDescription.
        ViewUtils.visibleOrGone(
            !item.pgDescription.isNullOrEmpty() || availableCash != null,
            holder.v.findViewById<TextView>(R.id.tvSubTitle)
        )
        holder.v.findViewById<TextView>(R.id.tvSubTitle).text =
            availableCash?.toRupiah() ?: item.pgDescription

        holder.v.findViewById<TextView>(R.id.tvSection).text =
            getSectionTitle(
                context = holder.v.findViewById<TextView>(R.id.tvSection).context,
                type = item.pgType.orEmpty()
            )

        // The section header is shown only where the payment type changes
        val showSection = if (pos == 0) {
            true
        } else {
            // For types INSTANT, INSTANT, RDN, headers appear at positions 0 and 2. A null
            // previous item counts as a type change unless this item's pgType is also null.
            val prevItem = getItem(pos - 1)
            prevItem?.pgType != item.pgType
        }

        ViewUtils.visibleOrGone(
            showSection,
            holder.v.findViewById<TextView>(R.id.tvSection)
        )
    }

    /**
     * "OTHERS" and "XXX" share one title. Any other value, including the empty string that a null
     * pgType becomes, gets the unknown title.
     */
    private fun getSectionTitle(context: Context, type: String): String {
        val res = when (type) {
            "INSTANT" -> R.string.PAYMENT_LIST_TITLE_TYPE_INSTANT
            "RDN" -> R.string.PAYMENT_LIST_TITLE_TYPE_RDN
            "VIRTUAL_ACCOUNT" -> R.string.PAYMENT_LIST_TITLE_TYPE_VIRTUAL_ACCCOUNT
            "OTHERS" -> R.string.PAYMENT_LIST_TITLE_TYPE_OTHERS
            "XXX" -> R.string.PAYMENT_LIST_TITLE_TYPE_OTHERS
            else -> R.string.PAYMENT_LIST_TITLE_TYPE_UNKNOWN
        }
        return context.getString(res)
    }
}
