/*
 * Implemented by the application to hand bottom sheets a factory for FundSubComponent.
 */
package sen.com.fund.di

interface FundSubComponentProvider {
    fun provideFundSubComponent(): FundSubComponent.Factory
}
