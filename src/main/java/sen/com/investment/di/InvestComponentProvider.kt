/*
 * Lets the application supply the InvestComponent used by invest screens.
 */
package sen.com.investment.di

interface InvestComponentProvider {
    fun provideInvestComponent(): InvestComponent
}
