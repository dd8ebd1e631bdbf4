package id.co.brasaren.base.layout.coin.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextAppearance
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils.Percentage
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.fullRounded
import id.co.brasaren.base.style.utils.solidWithStroke
import id.co.brasaren.base.style.utils.stroke

/**
 * Percentage options with a single highlighted position; selection is kept in the adapter, not in
 * the items.
 */
class BrasarenCoinSelectionMatchParentAdapter : BaseAdapter<Percentage, BrasarenCoinSelectionMatchParentAdapter.VH>(R.layout.cell_coin_brasaren_selection_match_parent) {

  /**
   * Starts with the first item highlighted; null means no item is highlighted.
   */
  var selected: Int? = 0
  var previousSelected: Int? = null

  var radius: Int = 50
  var colorTheme: ColorTheme = ColorTheme()
  var textStyle: Int? = null

  var customPadding: Int? = null
  var customPaddingVertical: Int? = null
  var customPaddingHorizontal: Int? = null

  override fun createView(view: View, viewType: Int): VH = VH(view)

  override fun onBindView(holder: VH, item: Percentage, pos: Int) {
    holder.v.findViewById<LinearLayout>(R.id.vParent).onClick {
      // Rebind both the old and new rows so only one shows as selected; a null previous selection
      // rebinds row 0.
      previousSelected = selected
      selected = pos
      notifyItemChanged(previousSelected.orZero())
      notifyItemChanged(selected.orZero())
      onItemClick?.invoke(item, pos)
    }
    holder.v.findViewById<TextView>(R.id.tvTitle)?.apply {
      text = item.title
      contentDescription = item.contentDesc

      // Unselected look; combined solid/stroke colours take precedence over the backgroundDefault
      // pair when set.
      if (selected == null || pos != selected) {
        val colorState = colorTheme.backgroundDefault.second

        colorTheme.combineBackgroundColorDefault?.let {
          setTextBackground(this, it)
        } ?: run {
          // A true first fills the shape, a false one draws only its outline.
          if (colorTheme.backgroundDefault.first) fullRounded(colorState, radius) else stroke(colorState, radius)
        }
      } else {
        val colorState = colorTheme.backgroundSelected.second

        colorTheme.combineBackgroundColorSelected?.let {
          setTextBackground(this, it)
        } ?: run {
          if (colorTheme.backgroundSelected.first) fullRounded(colorState, radius) else stroke(colorState, radius)
        }
      }
      textStyle?.let { updateTextAppearance(it) }
      updateTextColor(if (selected == null || pos != selected) colorTheme.fontDefault else colorTheme.fontSelected)
      // These run in order, so a later setting wins and zeroes the other axis: customPadding 8
      // with customPaddingVertical 4 ends as 0, 4, 0, 4 dp.
      customPadding?.let {
        setPadding(it.dp, it.dp, it.dp, it.dp)
      }
      customPaddingVertical?.let {
        setPadding(0.dp, it.dp, 0.dp, it.dp)
      }
      customPaddingHorizontal?.let {
        setPadding(it.dp, 0.dp, it.dp, 0.dp)
      }
    }
  }

  class VH(val v: View) : RecyclerView.ViewHolder(v)

  /**
   * This class is used to apply theme
   *
   * [fontDefault] use this font default color text. default is colorPrimary.
   * [fontSelected] use this font selected color text. default is white color.
   * [backgroundDefault] use this background default color. the [first] is value of background, default is false.
   * value of first is to determine whether the background is full rounded or stroke.
   * [backgroundSelected] use this background selected color. the [first] is value of background, default is true.
   * value of the first is to determine whether the background is full rounded or stroke.
   * [combineBackgroundColorDefault] use this background default color which have full rounded and stroke. default is null.
   * the first index is solid
   * the second index is stroke color.
   * [combineBackgroundColorSelected] use this background selected color which have full rounded and stroke. default is null.
   * the first index is solid
   * the second index is stroke color.
   */
  class ColorTheme(
    var fontDefault: Int = R.color.colorPrimary,
    var fontSelected: Int = R.color.white,
    var backgroundDefault: Pair<Boolean, Int> = Pair(false, R.color.bluePrimary),
    var backgroundSelected: Pair<Boolean, Int> = Pair(true, R.color.bluePrimary),
    var combineBackgroundColorDefault: Pair<Int?, Int?>? = null,
    var combineBackgroundColorSelected: Pair<Int?, Int?>? = null,
  )

  /**
   * Solid with stroke when both colours are given, otherwise whichever one exists; with both null
   * the background is left as is.
   */
  private fun setTextBackground(view: View, combiningColors: Pair<Int?, Int?>) {
    if (combiningColors.first != null && combiningColors.second != null) view.solidWithStroke(combiningColors.first.orZero(), combiningColors.second.orZero(), radius)
    else if (combiningColors.first != null) view.fullRounded(combiningColors.first.orZero(), radius)
    else if (combiningColors.second != null) view.stroke(combiningColors.second.orZero(), radius)
  }
}
