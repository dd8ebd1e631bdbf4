/*
 * Supplies StockSubComponent; each call may create a fresh @PerFeature scope or reuse one.
 */
package sen.com.stock.di

interface StockSubComponentProvider {
    fun provideStockSubComponent(): StockSubComponent
}
