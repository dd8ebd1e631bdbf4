/*
 * View contract driven by PThemeWatchlist, covering the loading, empty, success and failure states
 * of loading and deleting watchlist entries, plus navigation and the deposit modal.
 */
package sen.com.fund.fragments.themeWatchlist

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface VThemeWatchlist : BaseView {
    /**
     * lastItemCount is null on the first load, before any result size is known.
     */
    fun showLoadingWatchlist(lastItemCount: Int?)
    fun successLoadWatchlist(funds: ArrayList<ThemeFund>)
    fun failedLoadWatchlist(message: String)
    fun showDeletingWatchlist()
    fun successDeleteWatchlist(pos: Int, fundName: String?)
    fun failedDeleteWatchlist(message: String)
    fun toThemeFundDetailsPage(id: Int)
    fun toSearchThemeFundPage()
    fun showNoData(show: Boolean)
    fun showDepositModal(
        fundID: Int,
        fundBundleID: Int,
        minAmount: Double,
        returns: Double,
        fundName: String?
    )
}
