/*
 * Base activity whose initInjector passes the application's InvestComponent to injectComponent. It
 * throws when the application does not implement InvestComponentProvider.
 */
package sen.com.investment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InvestActivity : BrasarenActivity() {

    override fun initInjector() {
        val app = application
        if (app is InvestComponentProvider)
            injectComponent(app.provideInvestComponent())
        else
            throw Exception("Make application implement InvestComponentProvider")
    }

    abstract fun injectComponent(component: InvestComponent)
}
