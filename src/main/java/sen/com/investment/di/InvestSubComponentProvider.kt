/*
 * Lets the application supply the factory that builds InvestSubComponent instances.
 */
package sen.com.investment.di

interface InvestSubComponentProvider {
    fun provideInvestSubComponentFactory(): InvestSubComponent.Factory
}
