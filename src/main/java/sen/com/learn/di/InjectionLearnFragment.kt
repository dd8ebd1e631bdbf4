/*
 * Base fragment that builds an EducationSubComponent from the host activity's application and
 * passes it to injectComponent.
 */
package sen.com.learn.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InjectionLearnFragment : BrasarenFragment() {
    override fun initInjector() {
        // requireActivity throws when the fragment is detached, so this has to run while it is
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
