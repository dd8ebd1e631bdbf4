/*
 * Base activity whose initInjector creates a fresh AuthSubComponent from the application's factory
 * and passes it to injectComponent.
 */
package sen.com.auth.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionAuthActivity : BrasarenActivity() {

    override fun initInjector() {
        // Copying into a local val lets the is-check smart-cast it, so no explicit cast is needed.
        val application = application
        if (application !is AuthSubComponentProvider) {
            throw Exception("Make application implement AuthSubComponentProvider")
        }

        injectComponent(application.provideAuthSubComponentFactory().create())
    }

    override fun initView() {
        setupPresenter()
    }

    abstract fun injectComponent(component: AuthSubComponent)
    abstract fun setupPresenter()
}
