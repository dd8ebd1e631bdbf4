/*
 * Base fragment that gets a new UserSubComponent through the hosting activity's application and
 * injects itself with it. It also turns a NavigationPayload into an activity launch.
 */
package sen.com.user.di

import android.os.Bundle
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class InjectionUserFragment : BrasarenFragment() {
    override fun initInjector() {
        // requireActivity() throws if the fragment is not attached, so initInjector must run while
        // it is attached.
        if (requireActivity().application !is UserSubComponentProvider) {
            throw Exception("Make application implement UserSubComponentProvider")
        }
        injectComponent(
            (requireActivity().application as UserSubComponentProvider).provideUserSubComponentFactory().create())
    }

    open fun onNavigateTo(navigation: NavigationPayload<Bundle>) {
        // A blank route is ignored and nothing is launched.
        if (navigation.route.isBlank()) return
        // When needResult is set, the launch goes through resultLauncher so the result returns
        // here. Otherwise it is a plain openActivity that passes isFinishedActivity through
        // StartOptions.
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

    abstract fun injectComponent(component: UserSubComponent)
}
