/*
 * Contract the application implements to expose the shared AuthComponent.
 */
package sen.com.auth.di

interface AuthComponentProvider {

    fun provideAuthComponent(): AuthComponent
}
