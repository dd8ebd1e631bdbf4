package sen.com.fund.di

/**
 * Implemented by the application to give fund screens their shared FundComponent.
 */
interface FundComponentProvider {
    fun provideFundComponent(): FundComponent
}
