/*
 * Fragment version of ScreenerActivity: it reaches the application through the host activity and
 * injects a newly created subcomponent.
 */
package id.co.brasaren.feature.discovery.screener.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class ScreenerSubFragment: BrasarenFragment() {
    override fun initInjector() {
        // requireActivity throws when the fragment is not attached, so injection must run while it
        // is attached.
        val application = requireActivity().application
        if(application !is ScreenerSubComponentProvider)
            throw Exception("Make application implement ScreenerComponentProvider")

        injectComponent(
            application.provideSubScreenerComponent().create()
        )
    }

    abstract fun injectComponent(component: ScreenerSubComponent)
}
