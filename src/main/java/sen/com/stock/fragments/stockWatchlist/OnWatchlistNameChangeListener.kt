/*
 * Declares a one-method callback that receives a watchlist name.
 */
package sen.com.stock.fragments.stockWatchlist

interface OnWatchlistNameChangeListener {
    fun onChange(watchlistName: String)
}
