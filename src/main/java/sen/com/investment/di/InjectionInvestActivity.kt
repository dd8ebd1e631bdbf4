/*
 * Base activity whose initInjector builds a new InvestSubComponent from the application's factory
 * and passes it to the subclass's injectComponent. It throws if the application does not implement
 * InvestSubComponentProvider.
 */
package sen.com.investment.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionInvestActivity : BrasarenActivity() {

    override fun initInjector() {
        val app = application
        if (app is InvestSubComponentProvider)
            app.provideInvestSubComponentFactory().create().also {
                injectComponent(it)
            }
        else
            throw Exception("Make application implement InvestSubComponentProvider")
    }

    abstract fun injectComponent(component: InvestSubComponent)
}
