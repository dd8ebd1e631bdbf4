/*
 * Declares an open StockWatchlist subtype that adds no members of its own.
 */
package id.co.brasaren.core.stock.model

import id.co.brasaren.core.stock.model.watchlist.StockWatchlist

open class StockIndexMember: StockWatchlist()
