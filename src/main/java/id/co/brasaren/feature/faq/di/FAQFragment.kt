/*
 * Base fragment that injects FAQComponent from the hosting activity's application. It throws when
 * that application does not implement FAQComponentProvider.
 */
package id.co.brasaren.feature.faq.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class FAQFragment : BrasarenFragment() {

    override fun initInjector() {
        // requireActivity throws if the fragment is not attached, so this must run after
        // attachment.
        if (requireActivity().application !is FAQComponentProvider) {
            throw Exception(
                "Make application implement ${FAQComponentProvider::class.java.simpleName}"
            )
        }

        injectComponent(
            (requireActivity().application as FAQComponentProvider).provideFAQComponent()
        )
    }

    abstract fun injectComponent(component: FAQComponent)
}
