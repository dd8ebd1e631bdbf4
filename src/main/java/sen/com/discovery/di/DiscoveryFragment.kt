/*
 * Fragment counterpart of DiscoveryActivity. initInjector reads the application through the
 * hosting activity, so it throws if the fragment is not attached, and it also throws when
 * DiscoveryComponentProvider is not implemented.
 */
package sen.com.discovery.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class DiscoveryFragment : BrasarenFragment() {

    override fun initInjector() {
        val application = requireActivity().application
        if (application !is DiscoveryComponentProvider)
            throw Exception("Make application implement DiscoveryComponentProvider")

        injectComponent(application.provideDiscoveryComponent())
    }

    abstract fun injectComponent(component: DiscoveryComponent)
}
