/*
 * Binds stock group members into swipeable list rows. Each row shows the code, name, price,
 * colored change, optional logo, notations and multiplier views. The buy button, details area and
 * watchlist icon route taps to `onBuyClick`, `onItemClick` and `onWatchlistClicked`. Before a
 * callback fires, the buy and details taps first reset the swipe. `showWatchlist` switches every
 * row between the numbers block and the watchlist icon. One recycled view pool is shared by every
 * row's nested notation list.
 */
package sen.com.discovery.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatIconPrefix
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.helper.StockODTHelper
import id.co.brasaren.base.layout.utils.ColorUtil
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.getPx
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.stock.model.stockDetails.StockNotation
import ru.rambler.libs.swipe_layout.SwipeLayout
import sen.com.discovery.R
import sen.com.discovery.utils.MapperUtils
import sen.com.stock.utils.SpecialNotationHelper

class AdaIndexMember : BaseAdapter<StockGroupMember, AdaIndexMember.VH>(R.layout.cell_index_member) {
    /**
     * Shared by all nested notation lists, so their child views can be reused across rows instead
     * of being kept per row.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    /**
     * Read on every bind, so a change only affects rows bound after it.
     */
    var showWatchlist: Boolean = false
    /**
     * A string resource id applied as each row's content description; when null, the row's
     * description is left as it was.
     */
    var accesibilityId: Int? = null


    var onBuyClick: ((stockCode: String, pos: Int) -> Unit)? = null
    var onWatchlistClicked: ((item: StockGroupMember, pos: Int) -> Unit)? = null
    override fun loadingLayout() = R.layout.cell_loader_index_item
    override fun loadingItemCount() = 10
    override fun createView(view: View, viewType: Int) = VH(view)

    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: VH, item: StockGroupMember, pos: Int) {
        // Views are looked up on each bind, because `VH` caches nothing but the root view.
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.code
        holder.v.findViewById<TextView>(R.id.tvDescription).text = item.name
        holder.v.findViewById<TextView>(R.id.tvPrice).text = item.price.format(2)
        holder.v.findViewById<TextView>(R.id.tvPrice).updateTextColor(R.color.text)
        holder.v.findViewById<TextView>(R.id.tvChanges).text = item.change.formatIconPrefix(holder.v.context, 2)
            .append(" ( ${item.changePct.toPercent(2, true)} )")
        holder.v.findViewById<TextView>(R.id.tvChanges).updateTextColor(ColorUtil.getMarketColor(item.change))

        accesibilityId?.run {
            holder.v.contentDescription = holder.v.context.getString(this)
        }

        // A logo URL loads with the default logo as placeholder and makes the logo visible again.
        // This matters because a recycled row may have hidden it earlier.
        item.iconUrl?.run {
            val ivLogo = holder.v.findViewById<AppCompatImageView>(R.id.ivLogo)
            ivLogo.loadFull(this, R.drawable.img_company_logo_default, R.drawable.img_company_logo_default)
            ViewUtils.visible(ivLogo)
        }
        if (item.iconUrl == null) {
            ViewUtils.visibleOrGone(false, holder.v.findViewById<AppCompatImageView>(R.id.ivLogo))
        }

        // For click event on the swipe buy option
        holder.v.findViewById<RelativeLayout>(R.id.btnBuy).onClick {
            // The swipe is reset before the callback, so the row does not stay open after a buy
            // tap.
            holder.v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
            onBuyClick?.invoke(item.code, pos)
        }

        // Only trigger on click event from the swipe item
        holder.v.findViewById<ConstraintLayout>(R.id.vDetails)?.run {
            onClick {
                holder.v.findViewById<SwipeLayout>(R.id.vParent).animateReset()
                onItemClick?.invoke(item, pos)
            }
            // Padding is converted with `getPx`: 12 horizontally and 8 vertically.
            setPadding(getPx(12), getPx(8), getPx(12), getPx(8))
        }

        item.notations?.also { notations ->
            holder.v.findViewById<RecyclerView>(R.id.rvNotations)?.also {
                // Notations are converted through `MapperUtils` into `StockNotation` items before
                // being handed to the shared notation helper.
                setupNotationChildAdapter(it.context, it, with(MapperUtils) { notations.transform() })
            }
        }
        val fragmentView = holder.v.findTextView(R.id.tvMultiplierValue)
        // The multiplier is set up only when the layout has the value text view.
        if (fragmentView != null) {
            holder.v.findViewById<FrameLayout>(R.id.vMultiplier).also {
                StockODTHelper.setupMultiplier(it, fragmentView, item.multiplier)
            }
        }
        holder.v.findViewById<FrameLayout>(R.id.vMultiplierReturn)?.also {
            StockODTHelper.setupMultiplierReturn(it, item.multiplierReturn)
        }

        // The numbers block and the watchlist icon are mutually exclusive: exactly one of them is
        // visible per row.
        ViewUtils.visibleOrGone(!showWatchlist, holder.v.findViewById<LinearLayout>(R.id.vNumbers))
        val ivWatchlist = holder.v.findViewById<ImageView>(R.id.ivWatchlist)
        ViewUtils.visibleOrGone(showWatchlist, ivWatchlist)
        // The listener is replaced on each bind, so it always reports the item and position
        // currently bound.
        ivWatchlist.onClick {
            onWatchlistClicked?.invoke(item, pos)
        }

    }

    private fun setupNotationChildAdapter(context: Context, view: RecyclerView, notations: List<StockNotation>) {
        // The shared pool is attached before the helper configures the list, so its views come
        // from that pool.
        view.setRecycledViewPool(viewPool)
        SpecialNotationHelper.setupNotationAdapter(context, view, notations)
    }
}
