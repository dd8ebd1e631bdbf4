/*
 * Base activity that gets a new UserSubComponent from the application's factory during injector
 * setup and hands it to the subclass.
 */
package sen.com.user.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionUserActivity : BrasarenActivity() {
    override fun initInjector() {
        // If the application does not implement the provider, this fails fast with a generic
        // Exception.
        if (application !is UserSubComponentProvider) {
            throw Exception("Make application implement UserSubComponentProvider")
        }
        injectComponent((application as UserSubComponentProvider).provideUserSubComponentFactory().create())
    }

    abstract fun injectComponent(component: UserSubComponent)
}
