/*
 * Base fragment that pulls the FundComponent from its activity's application for injectComponent;
 * requireActivity throws if the fragment is not attached.
 */
package sen.com.fund.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class FundFragment : BrasarenFragment() {

    override fun initInjector() {
        val application = requireActivity().application
        if (application !is FundComponentProvider)
            throw Exception("Make application implement FundComponentProvider")

        injectComponent(application.provideFundComponent())
    }

    abstract fun injectComponent(component: FundComponent)
}
