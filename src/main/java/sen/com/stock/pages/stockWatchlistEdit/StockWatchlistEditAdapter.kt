/*
 * Binds each watchlist group to a row with its name and with edit and delete icons that pass the
 * tapped group and its bound position to callbacks set by the activity. Default groups show a
 * label in place of the icons, and the selected group's name is set in bold.
 */
package sen.com.stock.pages.stockWatchlistEdit

import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistGroup
import sen.com.stock.R

class StockWatchlistEditAdapter : BaseAdapter2<StockWatchlistGroup>(R.layout.cell_stock_watchlist_edit) {

    var onEditClicked: ((StockWatchlistGroup, Int) -> Unit)? = null
    var onDeleteClicked: ((StockWatchlistGroup, Int) -> Unit)? = null

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: StockWatchlistGroup, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle)?.run {
            text = item.name
        }

        holder.v.findViewById<ImageView>(R.id.ivEdit)?.run {
            // The position is captured at bind time, so it is the row's index when it was last
            // bound.
            onClick {
                onEditClicked?.invoke(item, pos)
            }
        }

        holder.v.findViewById<ImageView>(R.id.ivDelete)?.run {
            onClick {
                onDeleteClicked?.invoke(item, pos)
            }
        }

        // Only an explicit default == false shows and enables the icons; a null default hides them
        // as a default group does.
        ViewUtils.enableIf(
            item.default == false,
            holder.v.findViewById<ImageView>(R.id.ivEdit),
            holder.v.findViewById<ImageView>(R.id.ivDelete)
        )
        ViewUtils.visibleOrGone(
            item.default == false,
            holder.v.findViewById<ImageView>(R.id.ivEdit),
            holder.v.findViewById<ImageView>(R.id.ivDelete)
        )

        // Shown only for default == true, so a group whose default is null shows neither this
        // label nor the icons.
        ViewUtils.visibleOrGone(item.default == true, holder.v.findViewById<TextView>(R.id.tvDefault))

        // Set on every bind, so a recycled row does not keep the bold style of a previously
        // selected group.
        TextViewCompat.setTextAppearance(
            holder.v.findViewById<TextView>(R.id.tvTitle),
            if (item.selected == true) R.style.Body_Bold else R.style.Body
        )
    }
}
