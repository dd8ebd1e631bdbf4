/*
 * Implemented by the application so UserActivity and UserFragment can fetch the shared
 * UserComponent.
 */
package sen.com.user.di

interface UserComponentProvider {
    fun provideUserComponent(): UserComponent
}
