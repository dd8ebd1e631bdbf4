/*
 * Contract the Application implements so auto-trade screens can obtain their component.
 */
package sen.com.stock.di

interface AutoTradeComponentProvider {
    fun provideAutoTradeComponent(): AutoTradeComponent
}
