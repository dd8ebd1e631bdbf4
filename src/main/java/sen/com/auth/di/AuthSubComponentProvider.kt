/*
 * Contract the application implements to supply the subcomponent factory.
 */
package sen.com.auth.di

interface AuthSubComponentProvider {

    fun provideAuthSubComponentFactory(): AuthSubComponent.Factory

}
