/*
 * Base activity whose initInjector checks that the application implements
 * DiscoveryComponentProvider, throwing otherwise, and passes its DiscoveryComponent to the
 * subclass's injectComponent.
 */
package sen.com.discovery.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class DiscoveryActivity : BrasarenActivity() {

    override fun initInjector() {
        val application = application
        if (application !is DiscoveryComponentProvider)
            throw Exception("Make application implement DiscoveryComponentProvider")

        injectComponent(application.provideDiscoveryComponent())
    }

    abstract fun injectComponent(component: DiscoveryComponent)
}
