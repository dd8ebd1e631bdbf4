package sen.com.stock.di

/**
 * Implemented by the application to provide [StockComponent]
 * */
interface StockComponentProvider {
    fun provideStockComponent() : StockComponent
}
