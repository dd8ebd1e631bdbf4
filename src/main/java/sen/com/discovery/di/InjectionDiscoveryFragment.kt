/*
 * Fragment counterpart of InjectionDiscoveryActivity. initInjector reads the application through
 * requireActivity(), so it throws when the fragment is detached, and it hands a fresh
 * DiscoverySubComponent to injectComponent.
 */
package sen.com.discovery.di

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionDiscoveryFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is DiscoverySubComponentProvider) {
            throw Exception("Make application implement DiscoverySubComponentProvider")
        }
        injectComponent(
            (requireActivity().application as DiscoverySubComponentProvider)
                .provideDiscoverySubComponentFactory()
                .create()
        )
    }

    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        // Blank routes return early, so nothing is opened.
        if (navigation.route.isBlank()) return
        // Here the launcher comes before the route, the reverse of the activity version's call.
        if (navigation.needResult) openActivityWithLauncher(
            resultLauncher,
            navigation.route,
            navigation.payload
        )
        else openActivity(
            navigation.route,
            navigation.payload,
            StartOptions(navigation.isFinishedActivity)
        )
    }

    abstract fun injectComponent(component: DiscoverySubComponent)
}
