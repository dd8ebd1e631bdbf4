/*
 * Creates a new StockManager on every invocation, caching nothing.
 */
package id.co.brasaren.core.stock.manager

/**
 * Supplies the [StockManager] instance.
 */
internal object StockManagerFactory: () -> StockManager {
    override fun invoke(): StockManager {
        return StockManager()
    }
}
