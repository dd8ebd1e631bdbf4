/*
 * Base fragment that reaches the shared EducationComponent through its host activity's application
 * and passes it to injectComponent. Because it uses requireActivity, this has to run while the
 * fragment is attached.
 */
package sen.com.learn.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class LearnFragment : BrasarenFragment() {
    override fun initInjector() {
        if (requireActivity().application !is EducationComponentProvider) {
            throw Exception("Make application implement LearnComponentProvider")
        }
        injectComponent(
            (requireActivity().application as EducationComponentProvider).provideLearnComponent()
        )    }

    abstract fun injectComponent(component: EducationComponent)
}
