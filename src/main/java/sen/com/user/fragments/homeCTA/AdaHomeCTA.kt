/*
 * Binds CTA cards into a RecyclerView, setting each card's colors, images, texts and close
 * controls from its CTA fields. Text colors are chosen from the luminance of the card's background
 * color. The host assigns onActionClicked and onCloseClicked, which receive the CTA and the
 * position it was bound at. Tapping the card or its action text fires the first callback, and
 * tapping either close view fires the second. When the layout has no action text view, the action
 * text is folded into the description instead. While loading, a single loader cell is shown.
 */
package sen.com.user.fragments.homeCTA

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.calculateLuminance
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.parseColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.fullRoundedInt
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.user.model.CTA
import sen.com.user.R

/**
 * Cells inflate cell_home_cta_2; VH holds only the root view, so every child is looked up again on
 * each bind.
 */
class AdaHomeCTA : BaseAdapter<CTA, AdaHomeCTA.VH>(R.layout.cell_home_cta_2) {
    var selected: Int = 0
    /**
     * Stays null until the host sets it, and while null, taps do nothing; the position passed is
     * the one given to onBindView.
     */
    var onActionClicked: ((CTA, Int) -> Unit)? = null
    var onCloseClicked: ((CTA, Int) -> Unit)? = null

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * One placeholder row is requested, drawn with the layout from loadingLayout.
     */
    override fun loadingItemCount(): Int {
        return 1
    }

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_home_cta
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Most lookups are null-safe so one binding serves layouts that lack some views. vParent is
     * the exception and must exist, since it is used without a null check.
     */
    override fun onBindView(view: VH, item: CTA, position: Int) {
        // A non-empty color string goes through Color.parseColor, which throws
        // IllegalArgumentException on a malformed value. An empty or null color falls back to
        // bluePrimary.
        view.v.findView(R.id.vThemeColor)?.also {
            if (!item.color.isNullOrEmpty()) {
                it.setBackgroundColor(Color.parseColor(item.color))
            } else {
                it.setBackgroundColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.bluePrimary
                    )
                )
            }
        }
        // With an image, the slider view is shown and loaded with a gray rounded placeholder.
        if (!item.image.isNullOrEmpty()) {
            ViewUtils.visible(view.v.findViewById<ImageView>(R.id.ivSliderImage))
            view.v.findViewById<ImageView>(R.id.ivSliderImage)?.loadFull(
                item.image,
                R.drawable.bg_gray_round
            )
        } else {
            // Without an image, the view is hidden, its width is set to 0 and a layout pass is
            // requested.
            ViewUtils.gone(view.v.findViewById<ImageView>(R.id.ivSliderImage))
            view.v.findViewById<ImageView>(R.id.ivSliderImage)?.layoutParams?.width = 0
            view.v.findViewById<ImageView>(R.id.ivSliderImage)?.requestLayout()
        }
        view.v.findImageView(R.id.ivBackgroundImage)?.also {
            // Visibility follows backgroundImage, but loadLong runs either way, even with a null
            // or empty value.
            ViewUtils.visibleOrGone(!item.backgroundImage.isNullOrEmpty(), it)
            it.loadLong(item.backgroundImage, false)
        }
        // parseColor returns a nullable Int. Pure white gets the bg_card_cta drawable, any other
        // value gets a rounded fill (8 is passed to fullRoundedInt), and null becomes transparent.
        val bgColor = parseColor(item.backgroundColor)
        // calculateLuminance yields a color resource id, resolved here; this value is used only
        // for the appended action span.
        val textColor = ContextCompat.getColor(view.v.context, calculateLuminance(bgColor))
        view.v.findViewById<ConstraintLayout>(R.id.vParent).apply {
            // Clipping to the outline keeps children, such as the background image, inside the
            // rounded background.
            this.clipToOutline = true
            if (bgColor == Color.WHITE) {
                this.updateBackgroundDrawable(R.drawable.bg_card_cta)
            } else {
                this.fullRoundedInt(
                    bgColor ?: Color.TRANSPARENT,
                    8
                )
            }
            // A tap anywhere on the card fires the same action callback as the action text.
            onClick { onActionClicked?.invoke(item, position) }
        }


        // The action text is shown only when item.action is non-empty, even if actionText is set.
        // Its color passes bluePrimary as darkColor, while the title uses the default.
        view.v.findTextView(R.id.tvSliderAction)?.also {tvAction->
            tvAction.text = item.actionText
            ViewUtils.visibleOrGone(!item.action.isNullOrEmpty(), tvAction)
            tvAction.updateTextColor(calculateLuminance(bgColor, darkColor = R.color.bluePrimary))
            tvAction.onClick { onActionClicked?.invoke(item, position) }
        }

        view.v.findTextView(R.id.tvSliderTitle)?.also {tvTitle ->
            tvTitle.text = item.title
            tvTitle.updateTextColor(calculateLuminance(bgColor))
        }
        view.v.findTextView(R.id.tvSliderDescription)?.also {
            it.updateTextColor(calculateLuminance(bgColor, darkColor = R.color.text_blue_primary_dark))
            // no action view in this layout, so the action text is appended to the description
            if (view.v.findTextView(R.id.tvSliderAction) == null){
                // Example: description "Top up now" and actionText "Deposit" give "Top up now
                // Deposit >". Both spans start at the old length, so " Deposit >", including the
                // leading space, becomes bold and takes textColor.
                val text = SpannableStringBuilder().append(item.description)
                if(!item.actionText.isNullOrEmpty()) {
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    val boldFrom = text.length
                    val linkFrom = text.length
                    val span = ForegroundColorSpan(textColor)
                    text.append(" ${item.actionText} >")
                    text.setSpan(span, linkFrom, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    text.setSpan(boldSpan, boldFrom, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                it.text = text
            }else{
                it.text = item.description
            }
        }

        view.v.findTextView(R.id.tvClose)?.also {tvClose->
            ViewUtils.visibleOrGone(item.sticky != true, tvClose)
            tvClose.updateTextColor(calculateLuminance(bgColor, darkColor = R.color.text_inactive))
            // Both tvClose and ivClose report to onCloseClicked, so a layout may carry either one
            // or both.
            tvClose.onClick { onCloseClicked?.invoke(item, position) }
        }
        view.v.findImageView(R.id.ivClose)?.also{closeView->
            ViewUtils.visibleOrGone(item.sticky != true, closeView)
            closeView.updateTint(calculateLuminance(bgColor, darkColor = R.color.text_inactive))
            closeView.onClick { onCloseClicked?.invoke(item, position) }
        }
    }
}
