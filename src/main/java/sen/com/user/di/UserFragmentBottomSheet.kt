/*
 * Bottom-sheet base that builds a brand-new DaggerUserComponent, with only a ContextModule
 * supplied, each time injection runs, instead of asking the application.
 */
package sen.com.user.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.storage.di.ContextModule

abstract class UserFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    override fun initInjector() {
        // Because each call builds a separate component, singleton-scoped objects here are not
        // shared with the application's component.
        injectComponent(
            DaggerUserComponent.builder()
                .contextModule(ContextModule(requireContext()))
                .build()
        )
    }

    abstract fun injectComponent(component: UserComponent)
}
