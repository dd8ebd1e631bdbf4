/*
 * Binds each ThemeFund into a swipeable watchlist row that shows its name, type, manager image and
 * historical return for the current duration. Taps on the details area, the delete button and the
 * buy button go to nullable callbacks that the owning screen sets. Because duration is read inside
 * onBindView, changing it affects only rows that are bound afterwards.
 */
package sen.com.fund.fragments.themeWatchlist

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R
import sen.com.fund.R.id as ViewId
import ru.rambler.libs.swipe_layout.SwipeLayout

class AdaThemeWatchlist(
    var duration: FundFilterYear
) : BaseAdapter2<ThemeFund>(R.layout.cell_theme_watchlist) {
    var onDeleteClick: ((fund: ThemeFund, pos: Int) -> Unit)? = null
    var onBuyClick: ((fund: ThemeFund, pos: Int) -> Unit)? = null

    override fun onBindView(
        holder: BaseViewHolder,
        item: ThemeFund,
        pos: Int
    ) {
        holder.v.run {
            findViewById<TextView>(ViewId.tvTitle).text = item.fundName
            findTextView(ViewId.tvDescription)?.text = item.type
            // The return is looked up by duration.key and can be null when returnsHistorical is
            // null or has no entry for that key; the same value drives both the text and its
            // colour.
            val profit = item.returnsHistorical?.get(duration.key)
            findTextView(ViewId.tvReturnTitle)?.run {
                text = context.getString(duration.label)
            }

            findTextView(ViewId.tvBottomReturn)?.run {
                text = profit.toPercent(2, true)
                updateTextColor(CommonUtils.getNumberColor(profit))
            }

            findViewById<ImageView>(ViewId.ivFund).loadCircle(item.managerImage)

            // pos is captured when the row is bound, so callbacks receive the adapter position at
            // that moment.
            findViewById<ConstraintLayout>(ViewId.vDetails).onClick {
                onItemClick?.invoke(item, pos)
            }

            findViewById<TextView>(ViewId.btnDelete).onClick {
                // The swiped row is closed before the callback runs, so it does not stay open
                // after the action.
                findViewById<SwipeLayout>(ViewId.vParent).animateReset()
                onDeleteClick?.invoke(item, pos)
            }

            findViewById<TextView>(ViewId.btnBuy).onClick {
                findViewById<SwipeLayout>(ViewId.vParent).animateReset()
                onBuyClick?.invoke(item, pos)
            }

            // Right swipe and the delete button both follow item.watchlist and are set on every
            // bind, so a recycled row never keeps the previous item's state.
            findViewById<SwipeLayout>(ViewId.vParent).run {
                setRightSwipeEnabled(item.watchlist)
            }
            ViewUtils.visibleOrGone(item.watchlist, findViewById<TextView>(ViewId.btnDelete))
        }
    }

    /**
     * This placeholder cell layout is used while the adapter's loader is shown.
     */
    override fun loadingLayout(): Int? = R.layout.cell_loader_theme_watchlist

    override fun loadingItemCount(): Int = 5
}
