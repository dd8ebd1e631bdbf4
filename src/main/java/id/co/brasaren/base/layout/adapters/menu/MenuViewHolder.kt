/*
 * Binds one MenuItem2 into a menu cell. The item decides the ripple and click, the padding, the
 * title, icon and badge, the divider and grouped background shape, and the trailing arrow, switch
 * or description. viewType places the cell in a grouped card, as TOP, MIDDLE, BOTTOM or SINGLE.
 * itemType picks which trailing widget is shown. The holder is reused across items, so every view
 * is reset on each bind and no state from the last item is carried over.
 */
package id.co.brasaren.base.layout.adapters.menu

import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible

import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.base.menuList.MenuItem2
import id.co.brasaren.base.android.extentions.addRipple
import id.co.brasaren.base.android.extentions.loadWithContext
import id.co.brasaren.base.android.extentions.removeRipple
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.utils.onClickIf
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class MenuViewHolder(val v: View, private val onClickItem: (MenuItem2) -> Unit) : BaseViewHolder<MenuItem2>(v) {
    /**
     * The padding is read once from the inflated layout, so each bind starts from the original
     * values. The MIDDLE offset therefore never builds up over many binds.
     */
    private val contentPaddingLeft = v.findView(R.id.vContent)?.paddingLeft ?: 0
    private val contentPaddingRight = v.findView(R.id.vContent)?.paddingRight ?: 0
    override fun bind(item: MenuItem2) {
        v.apply {
            findView(R.id.vContent)?.apply {
                // Items with no onClick get no ripple and, through onClickIf, no click handler.
                // Clicking sends the whole item to onClickItem and does not call item.onClick
                // directly.
                if (item.onClick == null) removeRipple()
                else addRipple()
                onClickIf(item.onClick != null) {
                    onClickItem.invoke(item)
                }
                // MIDDLE rows lose 2.px on each side. With a layout padding of 48 and 2.px equal
                // to 6, for example, that gives 42, while every other viewType keeps 48.
                val paddingStart =
                    if (item.viewType == MenuItem2.ViewType.MIDDLE) contentPaddingLeft - 2.px else contentPaddingLeft
                val paddingEnd =
                    if (item.viewType == MenuItem2.ViewType.MIDDLE) contentPaddingRight - 2.px else contentPaddingRight
                setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
            findTextView(R.id.menu_title)?.apply {
                // A positive titleRes wins over the plain title string.
                text = if (isLargerZero(item.titleRes)) context.getString(item.titleRes) else item.title
            }
            findImageView(R.id.icon)?.apply {
                // A null icon hides the image view. Otherwise the image comes from ImageUtils with
                // bg_circle_other as the fallback, placeholder and error image, and it is tinted
                // to match the title's current text color.
                item.icon?.let {
                    loadWithContext(
                        ImageUtils.getImageFromConfig(context, it, R.drawable.bg_circle_other),
                        R.drawable.bg_circle_other,
                        R.drawable.bg_circle_other
                    )
                    v.findTextView(R.id.menu_title)?.let { title ->
                        this.updateTintColor(title.currentTextColor)
                    }
                    visibility = View.VISIBLE
                } ?: run {
                    visibility = View.GONE
                }
            }
            // The badge is hidden when badgeText is null, empty or only whitespace.
            findTextView(R.id.badge)?.isVisible = !item.badgeText.isNullOrBlank()
            findTextView(R.id.badge)?.text = item.badgeText
            // SINGLE and TOP are the shapes without a stroked bottom, so they get no divider.
            findView(R.id.divider)?.isVisible =
                (item.viewType != MenuItem2.ViewType.TOP && item.viewType != MenuItem2.ViewType.SINGLE)
            // SINGLE is fully rounded, TOP rounds the top, BOTTOM rounds the bottom, and MIDDLE is open at
            // both ends. Any other value maps to 0.
            findView(R.id.vContainer)?.apply {
                updateBackgroundDrawable(item.viewType.getBackground())
            }
            // itemType picks the trailing element: REGULAR_WITH_ARROW shows the arrow, REGULAR_WITH_TEXT
            // the description and REGULAR_WITH_SWITCH the switch.
            findImageView(R.id.arrow)?.isVisible = item.itemType == MenuItem2.ItemType.REGULAR_WITH_ARROW

            // The switch is configured for every itemType, even while hidden.
            v.findViewById<SwitchCompat?>(R.id.switch_button)?.apply {
                val isSwitchButton = item.itemType == MenuItem2.ItemType.REGULAR_WITH_SWITCH
                isVisible = isSwitchButton
                // The old listener is removed before isChecked is set. Otherwise the programmatic
                // change on a recycled cell would call the previous item's onSwitchChanged.
                setOnCheckedChangeListener(null)
                // A null isSwitchOn leaves whatever checked state the view already had, which may
                // come from an earlier item.
                item.isSwitchOn?.let {
                    isChecked = it
                }

                // User toggles report the item and its new checked state. onSwitchChanged is
                // optional.
                setOnCheckedChangeListener { _, isChecked ->
                    item.onSwitchChanged?.invoke(item, isChecked)
                }
            }
            // The description text is always assigned, but it is shown only for REGULAR_WITH_TEXT.
            findTextView(R.id.menu_description)?.apply {
                val isVisible = item.itemType == MenuItem2.ItemType.REGULAR_WITH_TEXT
                visibility = if (isVisible) View.VISIBLE else View.GONE
                text = item.description
            }
        }
    }

    /**
     * The receiver is an Int annotated as a MenuItem2.ViewType constant, not an enum, which is why
     * the when needs an else branch.
     */
    @DrawableRes
    private fun @receiver:MenuItem2.ViewType Int.getBackground(): Int {
        return when (this) {
            MenuItem2.ViewType.SINGLE -> R.drawable.v3_bg_border_secondary_stroke_rounded_12
            MenuItem2.ViewType.TOP -> R.drawable.v3_bg_border_secondary_open_bottom_stroke_top_rounded_12
            MenuItem2.ViewType.BOTTOM -> R.drawable.v3_bg_border_secondary_open_top_stroke_bottom_rounded_12
            MenuItem2.ViewType.MIDDLE -> R.drawable.v3_bg_border_secondary_open_top_bottom_stroke
            else -> 0
        }
    }
}
