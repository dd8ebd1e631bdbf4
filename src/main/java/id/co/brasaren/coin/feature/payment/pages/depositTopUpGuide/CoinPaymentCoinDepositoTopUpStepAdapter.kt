/*
 * Renders numbered top-up steps from plain strings. In each step, the placeholder is replaced by
 * accountNumber, and the copy marker becomes a clickable icon that passes that number to
 * onBtnCopyClick. Both properties are read at bind time, so set them before the list binds.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide

import android.text.method.LinkMovementMethod
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.strongStyle
import id.co.brasaren.base.android.extentions.withImage
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.coin.feature.payment.R

class CoinPaymentCoinDepositoTopUpStepAdapter(
    layout: Int = R.layout.coin_payment_coin_deposit_top_up_numbering_item
) : BaseAdapter2<String>(layout) {

    var onBtnCopyClick: ((accountNumber: String) -> Unit)? = null
    var accountNumber = ""

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        val COPY_PATTERN = holder.v.context.getString(R.string.COPY_PATTERN)
        // A non-blank accountNumber selects the RDN pattern and a blank one selects the generic
        // account pattern. In the blank case that pattern is replaced with an empty string.
        val pattern = holder.v.context.getString(
            if (accountNumber.isNotBlank()) R.string.RDN_NUMBER_PATTERN else R.string.ACCOUNT_NUMBER_PATTERN
        )

        holder.v.findTextView(R.id.tvNumber)?.apply {
            // Numbering is 1-based, so position 0 shows "1".
            text = (pos + 1).toString()
        }

        val text = item.replace(pattern, accountNumber)

        val copyBtn =
            ImageUtils.getDrawable(holder.v.context, R.drawable.v3_ic_copy_paste_outline, R.color.v3_interactive_enabled)?.apply {
                // A drawable's default bounds are empty, so without this call it would have no
                // size inside the text.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }

        // Clickable copy icon placed at the copy pattern in the step text
        val styledText = copyBtn?.let {
            text.withImage(
                tag = COPY_PATTERN,
                icon = it,
                onClick = {
                    onBtnCopyClick?.invoke(accountNumber)
                }
            )
        }

        holder.v.findTextView(R.id.tvItem)?.apply {
            this.text = text.strongStyle(styledText)
            // Clickable spans only respond to taps when this movement method is set.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
