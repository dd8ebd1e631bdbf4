/*
 * Activity base for discovery screens. It builds a new DiscoverySubComponent from the
 * application's factory on every initInjector call and passes it to injectComponent, throwing if
 * the application does not provide the factory.
 */
package sen.com.discovery.di

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionDiscoveryActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is DiscoverySubComponentProvider) {
            throw Exception("Make application implement DiscoverySubComponentProvider")
        }
        injectComponent((application as DiscoverySubComponentProvider).provideDiscoverySubComponentFactory().create())
    }

    /**
     * A blank route is ignored. With needResult the route is opened through resultLauncher;
     * otherwise StartOptions carries isFinishedActivity.
     */
    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        if (navigation.route.isBlank()) return
        if (navigation.needResult) openActivityWithLauncher(
            navigation.route,
            resultLauncher,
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
