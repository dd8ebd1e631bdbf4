/*
 * Base activity whose initInjector builds a new ScreenerSubComponent from the application's
 * factory and passes it to the subclass's injectComponent.
 */
package id.co.brasaren.feature.discovery.screener.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class ScreenerActivity : BrasarenActivity() {
    override fun initInjector() {
        // The cast below needs this check; without it an application lacking the provider fails
        // with this message.
        if (application !is ScreenerSubComponentProvider) {
            throw Exception("Make application implement ScreenerSubComponentProvider")
        }

        injectComponent(
            (application as ScreenerSubComponentProvider).provideSubScreenerComponent().create()
        )
    }

    abstract fun injectComponent(component: ScreenerSubComponent)
}
