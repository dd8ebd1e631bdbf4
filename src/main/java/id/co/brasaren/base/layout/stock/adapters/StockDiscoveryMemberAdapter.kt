/*
 * Fills one row of a swipeable stock list and reports taps to callers. Each bind writes the code,
 * name and price, shown to two decimals. It then writes the change with an icon prefix and its
 * percentage, coloured by market direction, and optionally sets up multiplier views and a logo.
 * Buy and detail taps close the swipe before calling onBuyClick or onItemClick. Each row also
 * binds a nested notation list, and all nested lists draw from one shared view pool.
 */
package id.co.brasaren.base.layout.stock.adapters

import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.model.StockDiscoveryMemberModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import ru.rambler.libs.swipe_layout.SwipeLayout

class StockDiscoveryMemberAdapter : BaseAdapter<StockDiscoveryMemberModel, StockDiscoveryMemberAdapter.VH>(R.layout.stock_discovery_member_item) {

  /**
   * Number of placeholder rows requested for the loading state, which uses the layout named by
   * loadingLayout.
   */
  override fun loadingItemCount(): Int = 10

  override fun loadingLayout(): Int? = R.layout.stock_discovery_member_loader

  override fun createView(view: View, viewType: Int) = VH(view)

  /**
   * Receives the tapped item's code and its adapter position; a null value makes the buy tap only
   * close the swipe.
   */
  var onBuyClick: ((String, Int) -> Unit)? = null

  /**
   * Created once per adapter and handed to every row's notation list, so notation item views can
   * be reused across rows.
   */
  private val viewPool = RecyclerView.RecycledViewPool()

  override fun onBindView(holder: VH, item: StockDiscoveryMemberModel, pos: Int) {
    val v = holder.v
    v.findViewById<TextView>(R.id.tvTitle).text = item.code
    v.findViewById<TextView>(R.id.tvDescription).text = item.name
    v.findViewById<TextView>(R.id.tvPrice).text = item.price.format(2)
    v.findViewById<TextView>(R.id.tvPrice).updateTextColor(R.color.text)
    // The absolute change gets an icon prefix and the percentage follows in parentheses, both to
    // two decimals.
    v.findViewById<TextView>(R.id.tvChanges).text =
      item.change.formatIconPrefix(holder.itemView.context, 2).append(" (${item.changePct.toPercent(2, true)})")
    v.findViewById<TextView>(R.id.tvChanges)
      .updateTextColor(ColorUtil.getMarketColor(item.change))

    // Multiplier setup runs only when this row layout contains tvMultiplierValue; otherwise it is
    // skipped.
    v.findTextView(R.id.tvMultiplierValue)?.let {
      StockODTHelper.setupMultiplier(
        v.findViewById(R.id.vMultiplier),
        it,
        item.multiplier
      )
    }
    v.findViewById<FrameLayout>(R.id.vMultiplierReturn)?.let {
      StockODTHelper.setupMultiplierReturn(it, item.multiplierReturn)
    }
    // Rows without an icon URL hide the logo. With a URL, the default company logo is passed as
    // both fallback images.
    item.iconUrl?.let {
      val ivLogo = v.findViewById<AppCompatImageView>(R.id.ivLogo)
      ivLogo.loadFull(
        it,
        R.drawable.img_company_logo_default,
        R.drawable.img_company_logo_default
      )
      ViewUtils.visible(ivLogo)
    } ?: ViewUtils.gone(v.findViewById<AppCompatImageView>(R.id.ivLogo))

    v.findViewById<RelativeLayout>(R.id.btnBuy).onClick {
      // Slides the row back closed before the tap is reported, so a recycled row does not stay
      // swiped open.
      v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
      onBuyClick?.invoke(item.code, pos)
    }

    v.findViewById<ConstraintLayout>(R.id.vDetails).onClick {
      v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
      onItemClick?.invoke(item, pos)
    }

    // Null notations become an empty list, so the nested list is still set up for rows without
    // notations.
    item.notations.orEmpty().let { notations ->
      v.findViewById<RecyclerView>(R.id.rvNotations)?.let { rvNotations ->
        setupNotationChildAdapter(rvNotations.context, rvNotations, notations)
      }
    }
  }

  private fun setupNotationChildAdapter(
    context: Context?,
    rvNotations: RecyclerView,
    specialNotations: List<StockNotationModel>
  ) {
    rvNotations.setRecycledViewPool(viewPool)
    // With a null context this returns after the pool is set and before the notation adapter is
    // set up.
    StockNotationAdapterHelper.setupNotationAdapter(context ?: return, rvNotations, specialNotations)
  }

  class VH(val v: View) : RecyclerView.ViewHolder(v)
}
