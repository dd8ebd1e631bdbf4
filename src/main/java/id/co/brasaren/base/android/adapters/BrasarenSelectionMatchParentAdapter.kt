package id.co.brasaren.base.android.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.fullRounded
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.solidWithStroke
import id.co.brasaren.base.style.utils.stroke

/**
 *
 * BrasarenSelectionMatchParentAdapter
 *
 * Custom adapter for brasaren selection
 *
 * @property textStyle style for the text
 * @property colorTheme custom colortheme for the view
 * @property customPadding custom padding in (all side) for (dp)
 * @property customPaddingVertical custom padding in vertical position for (dp)
 * @property customPaddingHorizontal custom padding in horizontal position for (dp)
 * @property accessibilityId accessibility text
 * @property radius radius corner for the view
 *
 * @constructor Create empty Brasaren selection adapter
 *
 */
class BrasarenSelectionMatchParentAdapter : BaseAdapter<String, BrasarenSelectionMatchParentAdapter.VH>(R.layout.cell_brasaren_selection_match_parent) {
    /**
     * The row that was highlighted before the latest click. It is kept only so that the click
     * handler can redraw that row.
     */
    @JvmField var previousSelected: Int? = null
    /**
     * Starts at 0, so the first row is highlighted before any click. Setting it to null draws
     * every row with the default colors.
     */
    @JvmField var selected: Int? = 0 // starts first
    @JvmField var textStyle: Int? = null
    @JvmField var colorTheme: ColorTheme = ColorTheme()
    /**
     * The corner radius passed to every fullRounded, stroke and solidWithStroke call in this
     * adapter.
     */
    @JvmField var radius: Int = 50

    @JvmField var customPadding : Int? = null
    @JvmField var customPaddingVertical : Int? = null
    var customPaddingHorizontal : Int? = null
    @JvmField var accessibilityId : Int? = null

    // Setter-style calls that the screens use next to the properties.
    fun getPreviousSelected() = previousSelected
    fun setSelected(selected: Int?) { this.selected = selected }
    fun setTextStyle(textStyle: Int?) { this.textStyle = textStyle }
    fun setColorTheme(colors: ColorTheme) { colorTheme = colors }
    fun setRadius(radius: Int) { this.radius = radius }
    fun setCustomPadding(padding: Int?) { customPadding = padding }
    fun setCustomPaddingVertical(padding: Int?) { customPaddingVertical = padding }
    fun setAccessibilityId(accessibilityId: Int?) { this.accessibilityId = accessibilityId }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    @Suppress("ComplexMethod")
    override fun onBindView(holder: VH, item: String, pos: Int) {
        holder.v.findViewById<LinearLayout>(R.id.vParent).let { parent ->
            accessibilityId?.let {
                // The string resource receives the row position as its format argument.
                parent.contentDescription = holder.v.context.getString(it, pos)
            }
            parent.onClick {
                // Both the old row and the new row are redrawn. orZero turns a null previous
                // selection into row 0, so row 0 gets redrawn in that case.
                previousSelected = selected
                selected = pos
                notifyItemChanged(previousSelected.orZero())
                notifyItemChanged(selected.orZero())
                // Runs after selected has been updated, so the callback already sees the new
                // position.
                onItemClick?.invoke(item, pos)
            }
        }

        holder.v.findViewById<TextView>(R.id.tvTitle)?.let { textView ->
            textView.text = item
            selected?.let{
                if(pos == it){
                    colorTheme.backgroundSelected.apply {
                        val color = this.second
                        // A combined pair, when set, overrides the backgroundSelected pair
                        // entirely.
                        colorTheme.combineBackgroundColorSelected?.let {
                            setTextBackground(textView, it)
                        } ?: kotlin.run {
                            // A first value of true fills the shape with the color. False draws
                            // only an outline.
                            if (this.first) {
                                textView.fullRounded(color, radius)
                            } else {
                                textView.stroke(color, radius)
                            }
                        }
                    }
                } else {
                    colorTheme.backgroundDefault.apply {
                        val color = this.second
                        colorTheme.combineBackgroundColorDefault?.let {
                            setTextBackground(textView, it)
                        } ?: kotlin.run {
                            if (this.first) {
                                textView.fullRounded(color, radius)
                            } else {
                                textView.stroke(color, radius)
                            }
                        }
                    }
                }
            } ?: kotlin.run {
                // With no selection, every row takes the default look.
                colorTheme.backgroundDefault.apply {
                    val color = this.second
                    colorTheme.combineBackgroundColorDefault?.let {
                        setTextBackground(textView, it)
                    } ?: kotlin.run {
                        if (this.first) {
                            textView.fullRounded(color, radius)
                        } else {
                            textView.stroke(color, radius)
                        }
                    }
                }
            }

            // Text color is applied after the appearance, so the theme color overrides any color
            // the appearance carries.
            textStyle?.let {
                textView.updateTextAppearance(it)
            }

            // change color text
            textView.updateTextColor(
                selected?.let {
                    if(pos == it){
                        colorTheme.fontSelected
                    } else {
                        colorTheme.fontDefault
                    }
                } ?: kotlin.run{
                    colorTheme.fontDefault
                }
            )

            // Each setPadding replaces all four sides, so the last non-null option wins, except
            // that the horizontal option keeps the vertical value. For example, vertical 8 plus
            // horizontal 12 ends as 12, 8, 12, 8 dp.
            customPadding?.let {
                textView.setPadding(it.getDp(), it.getDp(),it.getDp(), it.getDp())
            }
            customPaddingVertical?.let {
                textView.setPadding(0.getDp(), it.getDp(),0.getDp(), it.getDp())
            }
            customPaddingHorizontal?.let {
                textView.setPadding(it.getDp(), customPaddingVertical.orZero().getDp(),it.getDp(), customPaddingVertical.orZero().getDp())
            }

        }

    }

    /**
     * If both colors are null, nothing is applied, and the view keeps whatever background it
     * already had.
     */
    private fun setTextBackground(view: View, combiningColors: Pair<Int?, Int?>) {
        if (combiningColors.first != null && combiningColors.second != null) {
            view.solidWithStroke(combiningColors.first.orZero(), combiningColors.second.orZero(), radius  )
        } else if (combiningColors.first != null) {
            view.fullRounded(combiningColors.first.orZero(), radius)
        } else if (combiningColors.second != null) {
            view.stroke(combiningColors.second.orZero(), radius)
        }
    }

    /**
     * Child views are looked up on every bind rather than cached in the holder.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Color theme
     *
     * @property fontDefault Font color default. Default value is colorPrimary.
     * @property fontSelected Font color selected. Default value is white.
     * @property backgroundDefault Background color default. Default value is bluePrimary.
     * @property backgroundSelected Background color selected. Default value is bluePrimary.
     * @property combineBackgroundColorDefault Combine background color default. Default value is null.
     * @property combineBackgroundColorSelected Combine background color selected. Default value is null.
     * @property backgroundDefault and [backgroundSelected], the first value is to select whether it will be fullRounded or stroke only. Are using boolean with true equals to fullRounded.
     * @property combineBackgroundColorDefault and [combineBackgroundColorSelected], the first value is to fill the color of a rounded rectangle, the second is to set a stroke with or
     * without colors. When set, it takes priority over [backgroundDefault] and [backgroundSelected].


     * @constructor Create empty Color theme
     *
     */
    class ColorTheme(
        var fontDefault: Int = R.color.colorPrimary,
        var fontSelected: Int = R.color.white,
        var backgroundDefault: Pair<Boolean, Int> = Pair(false, R.color.bluePrimary),
        var backgroundSelected: Pair<Boolean, Int> = Pair(true, R.color.bluePrimary),
        var combineBackgroundColorDefault: Pair<Int?, Int?>? = null,
        var combineBackgroundColorSelected: Pair<Int?, Int?>? = null,
    )
}
