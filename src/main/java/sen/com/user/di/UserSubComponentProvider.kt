/*
 * Implemented by the application to hand InjectionUserActivity and InjectionUserFragment the
 * UserSubComponent factory.
 */
package sen.com.user.di

interface UserSubComponentProvider {
    fun provideUserSubComponentFactory(): UserSubComponent.Factory
}
