/*
 * Implemented by the application, so screener activities and fragments can obtain the subcomponent
 * factory.
 */
package id.co.brasaren.feature.discovery.screener.di

interface ScreenerSubComponentProvider {

    fun provideSubScreenerComponent(): ScreenerSubComponent.Factory

}
