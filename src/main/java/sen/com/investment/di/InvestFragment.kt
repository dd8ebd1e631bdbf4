/*
 * Base fragment that injects the host application's InvestComponent. requireActivity throws when
 * the fragment is not attached, so this must run while attached.
 */
package sen.com.investment.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InvestFragment : BrasarenFragment() {

    override fun initInjector() {
        val app = requireActivity().application
        if (app is InvestComponentProvider)
            injectComponent(app.provideInvestComponent())
        else
            throw Exception("Make application implement InvestComponentProvider")
    }

    abstract fun injectComponent(component: InvestComponent)
}
