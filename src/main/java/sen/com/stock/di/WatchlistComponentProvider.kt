package sen.com.stock.di

/**
 * Implemented by the application to provide [WatchlistComponent]
 * */
interface WatchlistComponentProvider {
    /**
     * Watchlist singletons are shared across screens only if this returns the same instance on
     * every call.
     */
    fun provideWatchlistComponent() : WatchlistComponent
}
