/*
 * Base activity injected from the application's shared UserComponent, not from a new subcomponent.
 * The application must implement UserComponentProvider, or initInjector throws.
 */
package sen.com.user.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class UserActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is UserComponentProvider) {
            throw Exception("Make application implement UserComponentProvider")
        } else {
            injectComponent((application as UserComponentProvider).provideUserComponent())
        }
    }

    abstract fun injectComponent(component: UserComponent)
}
