/*
 * Base activity that requires the application to provide EducationComponent and passes it to
 * subclasses through injectComponent.
 */
package sen.com.learn.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class LearnActivity : BrasarenActivity() {
    override fun initInjector() {
        if (application !is EducationComponentProvider) {
            throw Exception("Make application implement LearnComponentProvider")
        }
        injectComponent(
            (application as EducationComponentProvider).provideLearnComponent()
        )
    }

    abstract fun injectComponent(component: EducationComponent)
}
