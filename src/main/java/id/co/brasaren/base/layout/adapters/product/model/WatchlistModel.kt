/*
 * Models watchlist rows as a sealed hierarchy where each row exposes a string watchlistIdentifier:
 * separators carry only that, asset rows share display fields, and bond rows keep their own.
 */
package id.co.brasaren.base.layout.adapters.product.model

sealed class WatchlistModel(val watchlistIdentifier: String) {

    class WatchlistSeparator(watchlistIdentifier: String) : WatchlistModel(watchlistIdentifier)

    /**
     * Its properties are open, so the crypto and global data classes override them and reads
     * return their values; the id passed here becomes watchlistIdentifier.
     */
    open class AssetWatchlist(
        id: String,
        open val icon: String,
        open val title: String,
        open val price: String,
        open val returnChange: String,
        open val returnChangeColor: Int
    ) : WatchlistModel(id)

    data class CryptoWatchlist(
        val id: String,
        override val icon: String,
        override val title: String,
        val subtitle: String,
        override val price: String,
        override val returnChange: String,
        val returnChangePct: String,
        override val returnChangeColor: Int
    ) : AssetWatchlist(id, icon, title, price, returnChange, returnChangeColor)

    data class GlobalWatchlist(
        val id: String,
        override val icon: String,
        override val title: String,
        override val price: String,
        override val returnChange: String,
        override val returnChangeColor: Int
    ) : AssetWatchlist(id, icon, title, price, returnChange, returnChangeColor)

    /**
     * Extends WatchlistModel directly rather than AssetWatchlist, so it lacks price and
     * returnChange; isinCode serves as watchlistIdentifier.
     */
    data class BondsWatchlist(
        val isinCode: String,
        val icon: String,
        val title: String,
        val subtitle: String,
        val yieldPerAnnual: String,
        val tenor: String
    ) : WatchlistModel(isinCode)

}
