/*
 * Renders numbered instruction steps: each string item is one step's text, and its number is the
 * position plus one, so position 0 shows "1". The item, the "&copy;" token, a copy icon tinted
 * with the interactive color and a click handler are passed to withImage. The handler invokes
 * onBtnCopyClick with the rdnNumber given at construction, not with the step text. The result is
 * then styled with strongStyle, and LinkMovementMethod lets clickable spans in the text receive
 * taps.
 */
package sen.com.payment.fragments.depositInstructionDetails

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.strongStyle
import id.co.brasaren.base.android.extentions.withImage
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.findTextView
import sen.com.payment.R

class AdaDepositInstructionDetailsStep(
    private val rdnNumber: String,
    layout: Int = R.layout.cell_deposit_instruction_numbering,
) : BaseAdapter2<String>(layout) {

    var onBtnCopyClick: ((String) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        with(holder) {
            findTextView(v, R.id.tvNumber)?.text = (pos + 1).toString()

            val line3DrawableWithColor: Drawable? =
                ImageUtils.getDrawable(
                    v.context,
                    R.drawable.v3_ic_copy_paste_outline,
                    R.color.v3_interactive_enabled
                )

            // The bounds are set from the intrinsic size so the drawable has a size when it is
            // drawn inside text.
            line3DrawableWithColor?.setBounds(
                0,
                0,
                line3DrawableWithColor.intrinsicWidth,
                line3DrawableWithColor.intrinsicHeight
            )

            // If the drawable cannot be loaded, text is null, and strongStyle receives null for
            // that step.
            val text = line3DrawableWithColor?.let {
                item.withImage(
                    "&copy;",
                    it
                ) {
                    onBtnCopyClick?.invoke(rdnNumber)
                }
            }

            findTextView(v, R.id.tvItem)?.run {
                this.text = item.strongStyle(text)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}
