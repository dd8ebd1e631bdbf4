/*
 * Four private slots share one pattern: start replaces the slot, get creates a registry on demand
 * so it never returns null, and complete ends the slot's registry and clears it.
 */
package id.co.brasaren.base.network.lifecycle

import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * One registry per stock stream. start makes a fresh registry; complete ends the stream's
 * lifecycle, which closes its socket, and forgets the registry.
 */
object BrasarenLifecycleRegistry {
    private var orderBookLifecycleRegistry: LifecycleRegistry? = null
    private var priceLifecycleRegistry: LifecycleRegistry? = null
    private var tradeLifecycleRegistry: LifecycleRegistry? = null
    private var watchlistLifecycleRegistry: LifecycleRegistry? = null

    /**
     * Replaces any registry already held. The old one is not completed here.
     */
    fun startOrderBookLifecycleRegistry() { orderBookLifecycleRegistry = LifecycleRegistry() }
    fun startPriceLifecycleRegistry() { priceLifecycleRegistry = LifecycleRegistry() }
    fun startTradeLifecycleRegistry() { tradeLifecycleRegistry = LifecycleRegistry() }
    fun startWatchlistLifecycleRegistry() { watchlistLifecycleRegistry = LifecycleRegistry() }

    /**
     * Creates and stores a registry when none is held, so repeated gets return the same instance
     * until complete. A get after complete starts a fresh registry.
     */
    fun getOrderBookLifecycleRegistry() = orderBookLifecycleRegistry ?: LifecycleRegistry().also { orderBookLifecycleRegistry = it }
    fun getPriceLifecycleRegistry() = priceLifecycleRegistry ?: LifecycleRegistry().also { priceLifecycleRegistry = it }
    fun getTradeLifecycleRegistry() = tradeLifecycleRegistry ?: LifecycleRegistry().also { tradeLifecycleRegistry = it }
    fun getWatchlistLifecycleRegistry() = watchlistLifecycleRegistry ?: LifecycleRegistry().also { watchlistLifecycleRegistry = it }

    /**
     * onComplete runs before the slot is cleared. On an empty slot nothing happens.
     */
    fun completeOrderBookLifecycleRegistry() { orderBookLifecycleRegistry?.onComplete(); orderBookLifecycleRegistry = null }
    fun completePriceLifecycleRegistry() { priceLifecycleRegistry?.onComplete(); priceLifecycleRegistry = null }
    fun completeTradeLifecycleRegistry() { tradeLifecycleRegistry?.onComplete(); tradeLifecycleRegistry = null }
    fun completeWatchlistLifecycleRegistry() { watchlistLifecycleRegistry?.onComplete(); watchlistLifecycleRegistry = null }
}
