/*
 * Base activity that fetches FAQComponent from the application and passes it to subclasses through
 * injectComponent. If the application lacks FAQComponentProvider, initInjector throws instead.
 */
package id.co.brasaren.feature.faq.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class FAQActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is FAQComponentProvider) {
            throw Exception(
                "Make application implement ${FAQComponentProvider::class.java.simpleName}"
            )
        }

        injectComponent((application as FAQComponentProvider).provideFAQComponent())
    }

    abstract fun injectComponent(component: FAQComponent)
}
