/*
 * Binds each watchlist group to a cell that shows its name. Taps on the edit and delete icons go
 * to callbacks that the owning screen sets.
 */
package sen.com.coin.pages.coinWatchlistEdit

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import kotlinx.android.synthetic.main.cell_coin_watchlist_edit.view.*
import sen.com.coin.R

class CoinWatchlistEditAdapter : BaseAdapter2<CoinWatchlistGroup>(R.layout.cell_coin_watchlist_edit){

    /**
     * While left null, taps on that icon do nothing.
     */
    var onEditClicked : ((CoinWatchlistGroup,Int) -> Unit)? = null
    var onDeleteClicked : ((CoinWatchlistGroup,Int) -> Unit)? = null

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: CoinWatchlistGroup, pos: Int) {
        holder.v.apply {
            tvTitle?.text = item.name
            ivEdit?.onClick {
                // pos is the position captured at bind time and is not read again when the tap
                // happens.
                onEditClicked?.invoke(item, pos)
            }
            ivDelete?.onClick {
                onDeleteClicked?.invoke(item, pos)
            }
        }
    }
}
