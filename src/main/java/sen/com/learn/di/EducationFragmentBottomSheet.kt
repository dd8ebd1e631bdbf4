/*
 * Base bottom sheet that gets an EducationSubComponent through the application's factory and hands
 * it to subclasses through injectComponent.
 */
package sen.com.learn.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class EducationFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {
    override fun initInjector() {
        // requireActivity throws if the sheet is not attached, so injection has to run while it is
        // attached.
        if (requireActivity().application !is EducationSubComponentProvider) {
            throw Exception("Make application implement EducationSubComponentProvider")
        }
        injectComponent(
            (requireActivity().application as EducationSubComponentProvider)
                .provideEducationSubComponentFactory()
                .create()
        )
    }

    abstract fun injectComponent(component: EducationSubComponent)
}
