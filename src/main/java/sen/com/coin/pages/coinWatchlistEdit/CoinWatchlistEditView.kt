/*
 * Callbacks the watchlist-edit screen implements so its view model can report loading groups, the
 * add, edit and delete dialogs, the group limit and group updates.
 */
package sen.com.coin.pages.coinWatchlistEdit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinWatchlistGroup

interface CoinWatchlistEditView : BaseView {
    fun showLoadingData()
    fun failedLoadData(throwable: Throwable)
    fun successLoadData(data: List<CoinWatchlistGroup>)

    fun showDeleteDialog(item: CoinWatchlistGroup)

    fun errorMaxWatchlist(max: Int)
    fun showAddDialog(existingGroupName: List<String>)
    fun showEditDialog(item: CoinWatchlistGroup, position: Int, existingGroupName: List<String>)

    fun showUpdatingGroup()
    fun failedUpdateGroup(throwable: Throwable)
    fun successUpdateGroup()
}
